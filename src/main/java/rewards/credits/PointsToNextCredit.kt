package rewards.credits

/**
 * The name the status credit screen gives one "points to the next credit" row.
 */
typealias PointsToNextCredit = PointsToNextCreditViewModel
