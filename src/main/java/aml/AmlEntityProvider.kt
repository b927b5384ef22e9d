package aml

/**
 * Edits the form and builds a save request from the changed fields only.
 */
interface AmlEntityProvider {
    /**
     * Устанавливает список коллекцию гражданств
     */
    fun setCitizenshipList(list: List<String>?)

    /**
     * Возвращает факт готовности формы
     */
    fun isComplete(): Boolean

    /**
     * Возвращает модель запроса
     */
    fun buildRequest(): AmlRequestModel

    /**
     * Возвращает значение профессии
     */
    fun getOccupationValue(): String?

    /**
     * Возвращает факт изменения модели
     */
    fun hasChanges(): Boolean

    /**
     * Sets the occupation by its key.
     */
    fun setOccupation(key: String?)

    /**
     * Sets the country of birth from a country name.
     */
    fun setCountryOfBirth(countryName: String?)

    /**
     * Получает название страны рождения
     */
    fun getCountryOfBirthName(): String?

    /**
     * Получает названия гражданств
     */
    fun getCitizenshipNames(): List<String>?

    /**
     * Флаг наличия страны рождения
     */
    fun isCountryOfBirthDefined(): Boolean

    /**
     * Флаг для ридонли режима
     */
    fun isReadOnly(): Boolean
}
