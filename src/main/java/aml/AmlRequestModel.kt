package aml

/**
 * Внутренняя модель запроса сохранения
 * Содержит только изменённые поля
 */
data class AmlRequestModel(
    var occupation: String?,
    var countryOfBirth: String?,
    var citizenship: List<String>?,
)
