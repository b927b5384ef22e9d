/*
 * Holds one editable container per signup screen, built from a PersonalDetails model, and writes
 * each screen's edits back into that model. setCurrentScreen copies the matching container's data
 * into userModel, and initModels then rebuilds every container from the updated model. The postal
 * address is either a copy of the home address or its own address, depending on sameAddress, which
 * is mirrored on the model as isAgreed. A manual address entry is cached from setDetailsForType
 * until resetDetails. Saving a manual-address screen passes control on to the matching address
 * screen.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain.containers

import app.signup.model2.ContactAddresses as AddressModel
import app.signup.model2.PersonalDetails
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import au.com.belsato.crma.feature.signup.ui.additional.domain.entity.SignUpAdditionalDetails
import au.com.belsato.crma.feature.signup.ui.additional.domain.entity.VerifyAddressManually
import au.com.belsato.crma.utility.runIfDebug
import app.verify.RewardsContainer
import app.signup.title.AddressContainer
import app.signup.title.CitizenshipContainer
import app.signup.title.ContactContainer
import app.signup.title.OccupationContainer
import app.signup.title.TitleSelection
import app.signup.title.UserGenderContainer
import app.signup.validation.ScreenType

class UserDetailsContainer(private val userModel: PersonalDetails) : RewardsContainer {
    lateinit var title: TitleSelection
    lateinit var gender: UserGenderContainer
    lateinit var citizenshipMultiple: CitizenshipContainer
    override val citizenshipContainer get() = citizenshipMultiple
    lateinit var occupation: OccupationContainer
    lateinit var emailPhone: ContactContainer
    lateinit var addressHome: AddressContainer
    lateinit var addressPostal: AddressContainer
    private var manuallyAddress: SignUpAdditionalDetails? = null
    /**
     * This must stay declared above init because initModels reads it. initModels builds
     * addressPostal from userModel before updateAddressModel reads it.
     */
    private var sameAddress: Boolean = userModel.isAgreed
    init {
        initModels()
    }

    private fun initModels() {
        title = TitleSelection(userModel.title)
        gender = UserGenderContainer(userModel.gender)
        citizenshipMultiple = CitizenshipContainer(userModel.contactDetails)
        occupation =OccupationContainer(userModel.phone)
        emailPhone =ContactContainer(userModel.identity,userModel.dateOfBirth)
        addressHome = AddressContainer(userModel.kleberInfo)
        addressPostal = AddressContainer(userModel.kleberDetails)
        // This runs on every rebuild, so while sameAddress is true, the postal address is replaced
        // by a fresh copy of the home address each time.
        updateAddressModel(isSameAddress())
    }


    /**
     * Picks the postal address source: a copy of the home address when same is true, otherwise the
     * postal container's current address. It writes that into kleberDetails, then wraps it in a
     * new postal container.
     */
    private fun updateAddressModel(same: Boolean) {
        val a = if (same) {
            addressHome.getCurrentAddress().copy()
        } else {
            addressPostal.getCurrentAddress()
        }
        userModel.kleberDetails.setVerificationListener(a)

        addressPostal = AddressContainer(a)
    }


    /**
     * Types that match no branch only trigger the rebuild at the end.
     */
    override fun setCurrentScreen(type: ScreenType) {
        if (type == SecondaryScreenType.Title) {
            userModel.title = title.getCurrentData()
        } else if (type == SecondaryScreenType.Gender) {
            userModel.gender = gender.getCurrentGender()
        } else if (type == SecondaryScreenType.Occupation) {
            userModel.setAddress(occupation.getCurrentOccupation())
        } else if (type == SecondaryScreenType.MobilePhoneAndEmail){
            userModel.dateOfBirth = emailPhone.getPhoneContainer().getValue()
            userModel.identity = emailPhone.getEmailContainer().getValue()
        }else if (type == SecondaryScreenType.CitizenshipMultiple){
            userModel.contactDetails.update(citizenshipMultiple.getCurrentData().getValue())
        } else if (type == SecondaryScreenType.HomeAddress) {
            userModel.kleberInfo.setVerificationListener(addressHome.getCurrentAddress())
        } else if (type == SecondaryScreenType.PostalAddress) {
            userModel.kleberDetails.setVerificationListener(addressPostal.getCurrentAddress())
        } else if (type is AddressManuallyType) {
            // With no cached manual entry, an empty Address is applied instead.
            val a = manuallyAddress?.getCurrentStep() ?: AddressModel.Address()
            // Both handled cases reassign next before the recursive save.
            var next : ScreenType = type
            when (type) {
                AddressManuallyType.Residential -> {
                    addressHome.getCurrentAddress().setVerificationListener(a)
                    next = SecondaryScreenType.HomeAddress
                }

                AddressManuallyType.Postal -> {
                    addressPostal.getCurrentAddress().setVerificationListener(a)
                    next = SecondaryScreenType.PostalAddress
                }
            }

            // The recursive call saves the edited address into kleberInfo or kleberDetails and
            // rebuilds the containers. The cache is then dropped, so the next setDetailsForType
            // starts fresh.
            setCurrentScreen(next)
            resetDetails()
        }
        initModels()
    }

    /**
     * Returns the cached manual entry whenever one exists, whatever the type. Otherwise it builds
     * one from the home or postal address model and caches it until resetDetails.
     */
    override fun setDetailsForType(type: ScreenType) : SignUpAdditionalDetails {
        val a = if (manuallyAddress!=null){
            manuallyAddress!!
        }
        else{
            when (type) {
                AddressManuallyType.Residential -> VerifyAddressManually(userModel.kleberInfo as AddressModel.Address)
                AddressManuallyType.Postal -> VerifyAddressManually(userModel.kleberDetails as AddressModel.Address)
                else -> {
                    runIfDebug {
                        TODO(type::class.java.simpleName)
                    }
                    VerifyAddressManually(userModel.kleberInfo as AddressModel.Address)
                }
            }
        }
        manuallyAddress = a
        return a
    }


    override fun resetDetails() {
        manuallyAddress = null
    }
    /**
     * True only when every container reports complete data. listOfNotNull drops null entries, and
     * all on an empty list returns true.
     */
    fun isNoneFlagged(): Boolean {
        val f = listOfNotNull(
            title.hasCurrentData(),
            gender.hasGender(),
            citizenshipMultiple.hasCitizenshipEntries,
            occupation.hasOccupation(),
            emailPhone.isContactValid,
            addressHome.isAddressComplete,
            addressPostal.isAddressComplete
        )
        return f.all { it }
    }

    fun isSameAddress(): Boolean {
        return sameAddress
    }

    /**
     * Records the choice both here and on userModel, and passes an empty Address to the postal
     * container. Postal is then rebuilt: with b true, from a copy of home; with b false, from the
     * postal container's address after that update.
     */
    fun setSameAddress(b: Boolean) {
        sameAddress = b
        userModel.isAgreed =b
        addressPostal.updateAddress( AddressModel.Address())

        updateAddressModel(b)

    }
}
