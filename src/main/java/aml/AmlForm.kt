/*
 * Holds an editable form for occupation, citizenship and country of birth, seeded once from a
 * member profile and then compared against those seed values. Setters turn display names or keys
 * into codes through AmlCountryStore, and the name getters turn codes back into names.
 * buildRequest and hasChanges both compare the current fields with the seed, so the request
 * carries only edited fields. Read-only mode and completeness depend on the AmlState passed at
 * creation.
 */
package aml

import aml.country.AmlCountryStore
import aml2.AmlState
import member.profile.MemberProfile

internal class AmlForm(
    private val _occupation: AmlOccupationData? = null,
    private val _citizenshipList: List<String>? = null,
    private val _countryOfBirth: String? = null,
    private val sourceState: AmlState = AmlState.Idle,
) : AmlEntityProvider {
    private var amlProvider: AmlCountryStore = AmlCountryStore

    private var occupation = _occupation
    private var citizenshipList: List<String>? = _citizenshipList
    private var countryOfBirth: String? = _countryOfBirth
    /**
     * Fixed from the seed at construction, so setCountryOfBirth never changes this flag.
     */
    private val countryOfBirthDefined: Boolean = _countryOfBirth != null


    companion object {
        /**
         * Создает форму на основе профиля пользователя
         */
        fun create(profile: MemberProfile?, state: AmlState): AmlForm {
            // A null profile gives an empty form with the default Idle state, ignoring the state
            // argument.
            if (profile == null) return AmlForm()

            return AmlForm(
                _occupation = AmlCountryStore.findOccupationEntry(profile.occupation),
                _citizenshipList = profile.citizenship?.mapNotNull { AmlCountryStore.matchCitizenshipCountry(it) },
                _countryOfBirth = AmlCountryStore.matchCobCountry(profile.countryOfBirth),
                sourceState = state
            )
        }
    }

    /**
     * Compared case-insensitively: seed "AU" and current "au" give null, so the request leaves the
     * field out.
     */
    private fun getChangedCountryOfBirth(): String? =
        if (!_countryOfBirth.equals(getCountryOfBirth(), ignoreCase = true)) getCountryOfBirth() else null

    /**
     * isSameList treats null and an empty list as equal, so switching between them is not a
     * change.
     */
    private fun getChangedCitizenshipList(): List<String>? =
        if (!_citizenshipList.isSameList(getCitizenshipList())) getCitizenshipList() else null


    private fun getChangedOccupation(): String? =
        if (!_occupation?.key.equals(occupation?.key, ignoreCase = true)) occupation?.key else null

    override fun setCitizenshipList(list: List<String>?) {
        // Names with no matching code are dropped by mapNotNull, and a null list clears
        // citizenship.
        citizenshipList = list?.mapNotNull { amlProvider.findCountryCodeByName(it) }
    }

    /**
     * A read-only form always counts as complete; otherwise occupation needs a non-empty key and
     * value, plus at least one citizenship and a non-empty country of birth.
     */
    override fun isComplete() = isReadOnly() || (occupation.isOccupationComplete() && !getCitizenshipList().isNullOrEmpty() && !getCountryOfBirth().isNullOrEmpty())

    override fun buildRequest() = AmlRequestModel(
        occupation = getChangedOccupation(),
        countryOfBirth = getChangedCountryOfBirth(),
        citizenship = getChangedCitizenshipList()
    )

    override fun getOccupationValue() = occupation?.value

    /**
     * Uses the same three comparisons as buildRequest, so it is true exactly when some request
     * field would be non-null or changed.
     */
    override fun hasChanges(): Boolean =
        _occupation?.key.let { !it.equals(occupation?.key, ignoreCase = true) } ||
                !_citizenshipList.isSameList(getCitizenshipList()) ||
                !_countryOfBirth.equals(getCountryOfBirth(), ignoreCase = true)


    override fun setOccupation(key: String?) {
        // An unknown or null key stores an empty AmlOccupationData rather than null, which fails
        // isOccupationComplete.
        occupation = amlProvider.findOccupationEntry(key) ?: AmlOccupationData()
    }

    override fun setCountryOfBirth(countryName: String?) {
        // A null name or a name with no code leaves countryOfBirth null.
        countryOfBirth = countryName?.let { amlProvider.findCountryCodeByName(it) }
    }

    override fun getCountryOfBirthName(): String? =
        getCountryOfBirth()?.let { amlProvider.findCountryName(it) }

    override fun getCitizenshipNames(): List<String>? =
        getCitizenshipList()?.mapNotNull { amlProvider.findCountryName(it) }

    override fun isCountryOfBirthDefined(): Boolean = countryOfBirthDefined

    override fun isReadOnly(): Boolean = sourceState.isIdle() || sourceState.isVerified()

    fun getCitizenshipList(): List<String>? = citizenshipList

    fun getCountryOfBirth(): String? = countryOfBirth

}
