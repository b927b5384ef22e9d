/*
 * Models a patron record as Gson reads it from JSON, with @SerializedName tying each field to a
 * capitalised key. The top-level class holds nested objects for email, address, phone, contact
 * preferences, names, identifications, general details and loyalty flags. Every parameter defaults
 * to null, so each class gets a no-argument constructor that Gson can use, and keys absent from
 * the JSON stay null.
 */
package app.images

import com.google.gson.annotations.SerializedName

/**
 * Only the three PAS strings and loyaltySchemeParticipation are public. The other fields are
 * private with no getters, so Kotlin code can set them only through this constructor, while Gson
 * reads and writes them by reflection. Entries in identifications may themselves be null.
 */
class PatronProfile(
    @SerializedName("UnifiedPatronNumber")
    private var unifiedPatronNumber: String? = null,

    @SerializedName("Email")
    private var email: Email? = null,

    @SerializedName("Address")
    private var address : Addresses? = null,

    @SerializedName("Phone")
    private var phone: Phones? = null,

    @SerializedName("CommunicationPreferences")
    private var communicationPreferences: CommunicationPreferences? = null,

    @SerializedName("Name")
    private var name: Name? = null,

    @SerializedName("PreferredName")
    private var preferredName: PreferredName? = null,

    @SerializedName("Identifications")
    private var identifications: List<Identification?>? = null,

    @SerializedName("PASOption")
    var pasOption: String? = null,

    @SerializedName("PASDeliveryMethod")
    var pasDeliveryMethod: String? = null,

    @SerializedName("PASNotificationMethod")
    var pasNotificationMethod: String? = null,

    @SerializedName("PatronGeneralInformation")
    private var patronGeneralInformation: GeneralInformation? = null,

    @SerializedName("PatronPicture")
    private var patronPicture: String? = null,

    @SerializedName("PrivacyCollectionStatementFlag")
    private var privacyCollectionStatementFlag: Boolean? = null,

    @SerializedName("LoyaltySchemeParticipation")
    var loyaltySchemeParticipation: LoyaltyScheme? = null
) {
    /**
     * Holds a single object under the Personal key. If Personal is missing, personal stays null
     * rather than becoming an empty detail.
     */
    class Email(
        @SerializedName("Personal")
        private var personal: EmailDetail? = null
    )

    /**
     * Fields typed Any take whatever JSON shape arrives: a String, Double, Boolean, map or list.
     * Reading one therefore needs a type check. A fractional ValidationStatusCode makes Gson
     * throw, because the field is an Int.
     */
    class EmailDetail(
        @SerializedName("Address")
        private var address: String? = null,

        @SerializedName("ValidationStatus")
        private var validationStatus: String? = null,

        @SerializedName("ValidationStatusCode")
        private var validationStatusCode: Int? = null,

        @SerializedName("Domain")
        private var domain: Any? = null,

        @SerializedName("Connected")
        private var connected: Any? = null,

        @SerializedName("Disposable")
        private var disposable: Any? = null,

        @SerializedName("RoleAddress")
        private var roleAddress: Any? = null
    )

    /**
     * Residential and Postal share the AddressDetail shape, and each can be absent and null
     * independently of the other.
     */
    class Addresses (
        @SerializedName("Residential")
        private var residential: AddressDetail? = null,

        @SerializedName("Postal")
        private var postal: AddressDetail? = null
    )
    /**
     * Every value here is a String except Line2, which is typed Any and keeps whatever form Gson
     * produced for it.
     */
    class AddressDetail(
        @SerializedName("CountryCode")
        private var countryCode: String? = null,

        @SerializedName("Line1")
        private var line1: String? = null,

        @SerializedName("Line2")
        private var line2: Any? = null,

        @SerializedName("Suburb")
        private var suburb: String? = null,

        @SerializedName("State")
        private var state: String? = null,

        @SerializedName("Postcode")
        private var postcode: String? = null,

        @SerializedName("ValidationStatus")
        private var validationStatus: String? = null
    )

    /**
     * Mobile and Home both reuse PhoneDetail, so each carries the same number and validation
     * fields.
     */
    class Phones(
        @SerializedName("Mobile")
        private var mobile: PhoneDetail? = null,

        @SerializedName("Home")
        private var home: PhoneDetail? = null
    )

    /**
     * Number, CountryCode and BodyNumber are stored as separate strings, and nothing here joins
     * them or checks them against each other. PhoneStatusCode is an Int, so a fractional value
     * there fails parsing.
     */
    class PhoneDetail(
        @SerializedName("Number")
        private var number: String? = null,

        @SerializedName("CountryCode")
        private var countryCode: String? = null,

        @SerializedName("BodyNumber")
        private var bodyNumber: String? = null,

        @SerializedName("PhoneValidationStatus")
        private var phoneValidationStatus: String? = null,

        @SerializedName("PhoneStatusCode")
        private var phoneStatusCode: Int? = null,

        @SerializedName("KleberResponse")
        private var kleberResponse: String? = null,

        @SerializedName("RidNumber")
        private var ridNumber: String? = null
    )

    /**
     * Each flag is a nullable Boolean, so it has three states: true, false, and null when the key
     * is missing. A null flag does not mean false.
     */
    class CommunicationPreferences(
        @SerializedName("InvalidEmailFlag")
        private var invalidEmailFlag: Boolean? = null,

        @SerializedName("InvalidSMSFlag")
        private var invalidSMSFlag: Boolean? = null,

        @SerializedName("EmailFlag")
        private var emailFlag: Boolean? = null,

        @SerializedName("SMSFlag")
        private var smsFlag: Boolean? = null,

        @SerializedName("GamingMachineMailFlag")
        private var gamingMachineMailFlag: Boolean? = null,

        @SerializedName("MailTo")
        private var mailTo: String? = null,

        @SerializedName("CommunicationStatus")
        private var communicationStatus: String? = null,

        @SerializedName("PromotionalMaterialIndicator")
        private var promotionalMaterialIndicator: String? = null,

        @SerializedName("PhoneFlag")
        private var phoneFlag: Boolean? = null
    )

    /**
     * The IsSingleName key is stored as singleName. PreferredName shares the other keys but has no
     * such flag.
     */
    class Name(
        @SerializedName("IsSingleName")
        private var singleName: Boolean? = null,

        @SerializedName("Title")
        private var title: String? = null,

        @SerializedName("First")
        private var first: String? = null,

        @SerializedName("Last")
        private var last: String? = null,

        @SerializedName("Middle")
        private var middle: String? = null,

        @SerializedName("Suffix")
        private var suffix: String? = null
    )

    /**
     * Uses the same title, first, middle, last and suffix keys as Name, but in a separate object,
     * so the two can hold different values.
     */
    class PreferredName(
        @SerializedName("Title")
        private var title: String? = null,

        @SerializedName("First")
        private var first: String? = null,

        @SerializedName("Last")
        private var last: String? = null,

        @SerializedName("Middle")
        private var middle: String? = null,

        @SerializedName("Suffix")
        private var suffix: String? = null
    )

    /**
     * ExpiryDate stays a raw string, so any date format passes through without being parsed.
     * ValidationResult nests a status and a receipt for this one identification.
     */
    class Identification(
        @SerializedName("Type")
        private var type: String? = null,

        @SerializedName("Number")
        private var number: String? = null,

        @SerializedName("ExpiryDate")
        private var expiryDate: String? = null,

        @SerializedName("TranslatedByStaffId")
        private var translatedByStaffId: String? = null,

        @SerializedName("IssuedState")
        private var issuedState: String? = null,

        @SerializedName("IssuedCountry")
        private var issuedCountry: String? = null,

        @SerializedName("ValidationResult")
        private var validationResult: ValidationResult? = null
    )

    /**
     * Receipt is typed Any, so it keeps the shape Gson builds for it, for example a map when the
     * JSON value is an object.
     */
    class ValidationResult(
        @SerializedName("Status")
        private var status: String? = null,

        @SerializedName("Receipt")
        private var receipt: Any? = null
    )

    /**
     * DateOfBirth is a raw string. Citizenship is a list that can hold several entries, null ones
     * included.
     */
    class GeneralInformation(
        @SerializedName("DateOfBirth")
        private var dateOfBirth: String? = null,

        @SerializedName("ReferredEmployeeID")
        private var referredEmployeeID: Any? = null,

        @SerializedName("MemberHubAccess")
        private var memberHubAccess: Any? = null,

        @SerializedName("Gender")
        private var gender: String? = null,

        @SerializedName("PreferredContactLanguage")
        private var preferredContactLanguage: Any? = null,

        @SerializedName("Occupation")
        private var occupation: String? = null,

        @SerializedName("Citizenship")
        private var citizenship: List<String?>? = null,

        @SerializedName("CountryOfBirth")
        private var countryOfBirth: String? = null
    )

    /**
     * CR, FB and GM each map to a nullable Boolean, so each can be true, false or absent.
     */
    class LoyaltyScheme(
        @SerializedName("CR")
        private var cr: Boolean? = null,

        @SerializedName("FB")
        private var fb: Boolean? = null,

        @SerializedName("GM")
        private var gm: Boolean? = null
        )
}
