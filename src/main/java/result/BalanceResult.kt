package result

/**
 * The available funds of the member's first cashless account.
 */
data class BalanceResult(val amount: Double)
