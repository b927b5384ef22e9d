package aml

/**
 * Внутренняя модель данных профессии
 */
data class AmlOccupationData(
    val key: String? = null,
    val value: String? = null
)
