/*
 * Builds a PatronProfile for a new sign-up from SignUpData, using a private mapper for each
 * section of the profile. invoke reads the model only when it is called and assembles those
 * sections. It adds the loyalty and option fields only when ContentFallback.select returns true.
 * The identification receipt is the ID document's checkId, so it stays null unless something such
 * as AdditionalDataHolder.bindModel has set it beforehand.
 */
package app.verify

import app.config.CountryRegistry
import app.images.PatronProfile
import app.images.PatronProfile.AddressDetail
import app.images.PatronProfile.Addresses
import app.images.PatronProfile.CommunicationPreferences
import app.images.PatronProfile.Email
import app.images.PatronProfile.EmailDetail
import app.images.PatronProfile.GeneralInformation
import app.images.PatronProfile.Identification
import app.images.PatronProfile.LoyaltyScheme
import app.images.PatronProfile.ValidationResult
import app.rewards.copy.ContentFallback
import app.signup.model.AddressRecord
import app.signup.model.EmailField
import app.signup.model.PhoneField
import app.signup.model2.IdDocument
import app.signup.model2.KleberInfo
import app.signup.model2.PersonalDetails
import app.signup.model2.SignUpData

class SignUpRequestMapper(private val userModel: SignUpData) :
    RequestMapper {




    /**
     * A null field, a null value or a blank value gives no email at all; e.g. a value of "  "
     * yields null rather than an empty address.
     */
    private fun mapIdDocument(email: EmailField?): Email? {
        return email?.emailValue?.takeIf { it.isNotBlank() }?.let { value ->
            Email(
                personal = EmailDetail(
                    address = value,
                    validationStatus = email.validationStatus,
                    validationStatusCode = email.validationStatusCode,
                    disposable = email.disposable,
                    connected = email.connected,
                    domain = email.domain,
                    roleAddress = email.roleAddress

                )
            )
        }

    }

    /**
     * Each address is mapped on its own, so both the residential and postal entries are always
     * present.
     */
    private fun mapAddresses(
        registered: KleberInfo,
        postal: KleberInfo
    ) = Addresses(
        residential = mapAddress(registered),
        postal = mapAddress(postal)
    )

    private fun mapAddress(address: KleberInfo) =
        AddressDetail(
            countryCode = address.kleberReference,
            line1 = address.addressLine,
            line2 = address.country,
            suburb = address.suburb,
            state = address.state,
            postcode = address.searchId,
            validationStatus = address.validationStatus.name

        )

    private fun mapContactPreferences(
        signUpData: SignUpData
    ): CommunicationPreferences {
      // When keepInTouch is false, every channel is off, the category and method take the fixed
      // codes "N" and "X", and no communication preference is set.
      return  if(signUpData.marketingPreferences.keepInTouch){
        val gender = if (signUpData.personalDetails.isAgreed)
            "H"
        else
            "O"


          val dateOfBirth = !signUpData.personalDetails.dateOfBirth.number.isNullOrEmpty()
              // A null identity or an empty email value counts as no email, which turns the email
              // flag off.
              val email = !signUpData.personalDetails.identity?.emailValue.isNullOrEmpty()

          // When keepInTouch is true, phone is always on and the status and promotional fields
          // take fixed values.
          CommunicationPreferences(
              emailFlag = email,
              smsFlag = dateOfBirth,
              phoneFlag = true,
              mailTo = gender,
              communicationStatus = "M",
              promotionalMaterialIndicator = "Both"
          )
      } else {
          CommunicationPreferences(
              emailFlag = false,
              smsFlag = false,
              phoneFlag = false,
              mailTo = "N",
              communicationStatus = "X",
              promotionalMaterialIndicator = null
          )
      }

    }

  private fun mapIdentityDocuments(
      idDocument: IdDocument
  ): List<Identification>{

      // Always returns exactly one identification. Its validation status is fixed to "Verified",
      // and receipt carries whatever checkId the document holds at mapping time.
      return listOf(
          Identification(
              type = idDocument.type,
              number = idDocument.number,
              expiryDate = idDocument.expiry,
              issuedState = idDocument.issuedState,
              issuedCountry = idDocument.issuedCountryCode,
              validationResult = ValidationResult(
                  status = "Verified",
                  receipt = idDocument.checkId
              )
          )
      )
  }

    private fun mapConsent(
        consent: Boolean
    ): LoyaltyScheme {

        return LoyaltyScheme(
            gm = consent
        )
    }


    /**
     * title may be null; middle name, suffix and single name are never sent.
     */
    private fun mapName(
        contact: AddressRecord,
        title: String?
    ): app.images.PatronProfile.Name {
        return app.images.PatronProfile.Name(
            title = title,
            singleName = null,
            first = contact.first,
            last = contact.last,
            middle = null,
            suffix = null

        )
    }



    /**
     * citizenship takes the code of each citizenship entry and skips entries whose value is
     * null. An empty map gives an empty list.
     */
    private fun mapPersonalDetails(
        details: PersonalDetails,
        preferredName: String?
    ) = GeneralInformation(
        dateOfBirth = preferredName,
        referredEmployeeID = null,
        memberHubAccess = null,
        gender = details.gender?.name,
        preferredContactLanguage = null,
        occupation = details.phone?.code,
        citizenship = details.contactDetails.citizenshipMap.entries.mapNotNull { it.value?.code },

        countryOfBirth = null
    )


    /**
     * A null phone gives no mobile entry, and home is never set.
     */
    private fun mapPhone(
        phone: PhoneField?
    ) = app.images.PatronProfile.Phones(
        mobile = phone?.let { mapPhoneNumber(it) },
        home = null
    )



    private fun mapPhoneNumber(
        phone: PhoneField
    ): app.images.PatronProfile.PhoneDetail? {
        val phoneValue = phone.number
        val countryCode = phone.countryIso3
        // Without both a country code and a number there is no phone detail, so mobile becomes
        // null.
        if (countryCode == null || phoneValue == null) return null

        // dialing code of the country; may be null
        val countryItem = CountryRegistry.find(countryCode)
        // An unknown country or a missing dialing code gives an empty prefix, so the number is
        // sent as entered.
        val rawDialCode = countryItem?.dialingCode
        // Drops the plus sign from the dialing code; e.g. "+44" with the number "7700900123" gives
        // "447700900123".
        val displayNumber = rawDialCode?.replace("+", "").orEmpty() + phoneValue


        return app.images.PatronProfile.PhoneDetail(
            number = displayNumber,
            countryCode = countryCode,
            bodyNumber = phoneValue,
            phoneValidationStatus = phone.phoneValidationStatus,
            phoneStatusCode = phone.phoneStatusCode,
            kleberResponse = phone.kleberResponse,
            ridNumber = phone.ridNumber
        )
    }

    /**
     * None of the section mappers changes the model, so the order of these steps does not affect
     * the result.
     */
    override fun invoke(): PatronProfile {
        val email = mapIdDocument(email = userModel.personalDetails.identity)
        val addresses = mapAddresses(
            registered = userModel.personalDetails.kleberInfo,
            postal = userModel.personalDetails.kleberDetails
        )
        val phones = mapPhone(phone = userModel.personalDetails.dateOfBirth)
        val name = mapName(contact = userModel.contact, title = userModel.personalDetails.title?.name)
        val preferences = mapContactPreferences(
            userModel
        )
        val idDoc=userModel.idDocument
        val list= mapIdentityDocuments(idDoc)
        val generalInformation = mapPersonalDetails(
            details = userModel.personalDetails,
            preferredName = userModel.contact.birthOfDate
        )
        // unifiedPatronNumber is left null and the privacy flag is true, because this mapper only builds profiles
        // for patrons who are not yet created.
        val profile = PatronProfile(
            email = email,
            address = addresses,
            phone = phones,
            communicationPreferences = preferences,
            name = name,
            identifications = list,
            patronGeneralInformation = generalInformation,
            unifiedPatronNumber = null,
            privacyCollectionStatementFlag = true

        )
        // The loyalty and option fields are set only when this call returns true; otherwise this
        // method leaves them unset.
        if (ContentFallback.select(true, false, false)) {
            // gm carries the loyaltyScheme consent flag unchanged.
            profile.loyaltySchemeParticipation = mapConsent(userModel.marketingPreferences.loyaltyScheme)
            // Sign-ups that agreed to gaming machines get option "IN" with fixed delivery and notification methods.
            // Others get only "NA", and this mapper leaves the other two unset.
            if (userModel.marketingPreferences.gamingMachines) {
                profile.pasOption = "IN"
                profile.pasDeliveryMethod = "CRMA"
                profile.pasNotificationMethod = "NONE"
            } else {
                profile.pasOption = "NA"
            }
        }
        // Returns a new profile on every call; nothing is cached between calls.
        return profile
    }
}
