package aml

/**
 * Внутренняя модель данных профессии
 */
internal data class AmlOccupationData(
    val key: String? = null,
    val value: String? = null
)
