/*
 * Holds a member's profile as read from JSON by Gson: each @SerializedName gives the key a field
 * is filled from, and the nested classes mirror the nested JSON objects for name, address, email
 * and phone. Gson writes fields by reflection, so neither the private setters nor lateinit stop
 * it, while other code can only read through the public getters. At every level, equals, hashCode
 * and toString hand off to the level below, so comparing two profiles walks the whole tree. Any
 * lateinit field whose key was absent or null stays unset, and then all three methods throw
 * UninitializedPropertyAccessException.
 */
package member.profile

import com.google.gson.annotations.SerializedName

/**
 * No constructor takes arguments and every field is either private or has a private setter, so
 * outside this class the fields can only be filled by reflection, as Gson does.
 */
class MemberProfile {

    /**
     * Required: if the JSON has no "Name" object, reading this getter throws, and so do equals,
     * hashCode and toString on the profile.
     */
    @SerializedName("Name")
    lateinit var name: Name
        private set

    /**
     * Private with no getter, so it is read only by equals, hashCode and toString below, yet it
     * still decides whether two profiles are equal.
     */
    @SerializedName("PrimaryUnifiedPatronNumber")
    private lateinit var primaryUnifiedPatronNumber: String

    @SerializedName("LoyaltyProgram")
    private lateinit var loyaltyProgram: String

    /**
     * Gson fills a List<Any> with its generic types: maps for objects, Double for every number,
     * String and Boolean. Element-wise list equality therefore treats JSON 1 and 1.0 as the same
     * value 1.0.
     */
    @SerializedName("ProgramStatus")
    private lateinit var programStatus: List<Any>

    @SerializedName("HomeProperty")
    private lateinit var homeProperty: String

    @SerializedName("Gender")
    private lateinit var gender: String

    @SerializedName("Address")
    lateinit var address: Address
        private set

    /**
     * Nullable, unlike the lateinit fields: an absent key leaves null, equals compares null to
     * null as equal, and hashCode counts it as 0.
     */
    @SerializedName("Email")
    var email: Email? = null
        private set

    @SerializedName("Phone")
    var phone: Phone? = null
        private set

    @SerializedName("GFACAcknowledgementStatus")
    private lateinit var gFACAcknowledgementStatus: String

    @SerializedName("CoolingOffStatus")
    private lateinit var coolingOffStatus: String

    @SerializedName("Occupation")
    var occupation: String? = null
        private set

    @SerializedName("CountryOfBirth")
    var countryOfBirth: String? = null
        private set

    /**
     * Null and an empty list are not equal here. hashCode adds 0 for null but 1 for an empty list,
     * since the hash of an empty List is 1.
     */
    @SerializedName("Citizenship")
    var citizenship: List<String>? = null
        private set

    /**
     * Wraps the two person names and the flag. Only preferredName is readable from outside;
     * primary and the flag are read only by equals, hashCode and toString.
     */
    class Name {

        @SerializedName("Primary")
        private lateinit var primary: PersonName

        @SerializedName("PreferredName")
        lateinit var preferredName: PersonName
            private set

        /**
         * A primitive with a false default, so a missing "PreferredNameFlag" key and an explicit
         * false give the same object state and compare equal.
         */
        @SerializedName("PreferredNameFlag")
        private var preferredNameFlag: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Name) return false

            if (primary != other.primary) return false
            if (preferredName != other.preferredName) return false
            if (preferredNameFlag != other.preferredNameFlag) return false

            return true
        }

        /**
         * Combines the three hashes with multiplier 31, in the same order equals compares them.
         * With flag false, whose hash is 1237, the result is 31*(31*h(primary)+h(preferred))+1237,
         * wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = primary.hashCode()
            result = 31 * result + preferredName.hashCode()
            result = 31 * result + preferredNameFlag.hashCode()
            return result
        }

        /**
         * Prints each PersonName through its own toString, so the nested label shown is NameHolder
         * rather than PersonName.
         */
        override fun toString(): String {
            return "Name(primary=$primary, preferredName=$preferredName, preferredNameFlag=$preferredNameFlag)"
        }

        /**
         * All five strings are lateinit, so if any of Title, First, Last, Suffix or Middle is
         * absent or null, equals, hashCode and toString throw, even though only first is readable
         * from outside.
         */
        class PersonName {

            @SerializedName("IsSingleName")
            private var isSingleName: Boolean = false

            @SerializedName("Title")
            private lateinit var title: String

            @SerializedName("First")
            lateinit var first: String
                private set

            @SerializedName("Last")
            private lateinit var last: String

            @SerializedName("Suffix")
            private lateinit var suffix: String

            @SerializedName("Middle")
            private lateinit var middle: String

            /**
             * Returns false at the first differing field. A lateinit field that is unset on either
             * side throws before any later field is compared.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PersonName) return false

                if (isSingleName != other.isSingleName) return false
                if (title != other.title) return false
                if (first != other.first) return false
                if (last != other.last) return false
                if (suffix != other.suffix) return false
                if (middle != other.middle) return false

                return true
            }

            override fun hashCode(): Int {
                var result = isSingleName.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + first.hashCode()
                result = 31 * result + last.hashCode()
                result = 31 * result + suffix.hashCode()
                result = 31 * result + middle.hashCode()
                return result
            }

            override fun toString(): String {
                return "NameHolder(isSingleName=$isSingleName, title=$title, first=$first, last=$last, suffix=$suffix, middle=$middle)"
            }

        }

    }

    /**
     * Both parts are optional, so an Address may carry only a residential part, only a postal
     * part, or neither.
     */
    class Address {

        @SerializedName("Residential")
        var residential: ResidentialAddress? = null
            private set

        @SerializedName("Postal")
        var postal: PostalAddress? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false

            if (residential != other.residential) return false
            if (postal != other.postal) return false

            return true
        }

        /**
         * A null part counts as 0. For example, with residential null and a postal hash p, the
         * result is 31*0 + p = p.
         */
        override fun hashCode(): Int {
            var result = residential?.hashCode() ?: 0
            result = 31 * result + (postal?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Address(residential=$residential, postal=$postal)"
        }

        /**
         * Every field is nullable, so equals and hashCode here never throw for absent keys. The
         * two private DPID fields and validationStatus still take part in equality.
         */
        class ResidentialAddress {

            @SerializedName("DPID")
            private var dPID: String? = null

            @SerializedName("DPIDMatchComment")
            private var dPIDMatchComment: String? = null

            @SerializedName("Line1")
            var line1: String? = null
                private set

            @SerializedName("Line2")
            var line2: String? = null
                private set

            @SerializedName("Suburb")
            var suburb: String? = null
                private set

            @SerializedName("State")
            var state: String? = null
                private set

            @SerializedName("Postcode")
            var postcode: String? = null
                private set

            @SerializedName("Country")
            var country: String? = null
                private set

            @SerializedName("ValidationStatus")
            private var validationStatus: String? = null


            /**
             * Compares the private fields as well as the public address lines, so two addresses
             * with the same visible lines but a different dPID or validationStatus are unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ResidentialAddress) return false

                if (dPID != other.dPID) return false
                if (dPIDMatchComment != other.dPIDMatchComment) return false
                if (line1 != other.line1) return false
                if (line2 != other.line2) return false
                if (suburb != other.suburb) return false
                if (state != other.state) return false
                if (postcode != other.postcode) return false
                if (country != other.country) return false
                if (validationStatus != other.validationStatus) return false

                return true
            }

            /**
             * Nine fields are folded in with 31 as multiplier, each null adding 0. If only line1
             * is set, the result is h(line1) multiplied by 31 eight times, wrapping on overflow.
             */
            override fun hashCode(): Int {
                var result = dPID?.hashCode() ?: 0
                result = 31 * result + (dPIDMatchComment?.hashCode() ?: 0)
                result = 31 * result + (line1?.hashCode() ?: 0)
                result = 31 * result + (line2?.hashCode() ?: 0)
                result = 31 * result + (suburb?.hashCode() ?: 0)
                result = 31 * result + (state?.hashCode() ?: 0)
                result = 31 * result + (postcode?.hashCode() ?: 0)
                result = 31 * result + (country?.hashCode() ?: 0)
                result = 31 * result + (validationStatus?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Residential(dPID=$dPID, dPIDMatchComment=$dPIDMatchComment, line1=$line1, line2=$line2, suburb=$suburb, state=$state, postcode=$postcode, country=$country, validationStatus=$validationStatus)"
            }

        }

        /**
         * Has the same public fields as ResidentialAddress but no DPID fields. It is a separate
         * type, so equals never matches an instance of the other class.
         */
        class PostalAddress {

            @SerializedName("Line1")
            var line1: String? = null
                private set

            @SerializedName("Line2")
            var line2: String? = null
                private set

            @SerializedName("Suburb")
            var suburb: String? = null
                private set

            @SerializedName("State")
            var state: String? = null
                private set

            @SerializedName("Postcode")
            var postcode: String? = null
                private set

            @SerializedName("Country")
            var country: String? = null
                private set

            @SerializedName("ValidationStatus")
            private var validationStatus: String? = null

            /**
             * Follows the same field order as hashCode below, so equal objects always give equal
             * hashes.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PostalAddress) return false

                if (line1 != other.line1) return false
                if (line2 != other.line2) return false
                if (suburb != other.suburb) return false
                if (state != other.state) return false
                if (postcode != other.postcode) return false
                if (country != other.country) return false
                if (validationStatus != other.validationStatus) return false

                return true
            }

            override fun hashCode(): Int {
                var result = line1?.hashCode() ?: 0
                result = 31 * result + (line2?.hashCode() ?: 0)
                result = 31 * result + (suburb?.hashCode() ?: 0)
                result = 31 * result + (state?.hashCode() ?: 0)
                result = 31 * result + (postcode?.hashCode() ?: 0)
                result = 31 * result + (country?.hashCode() ?: 0)
                result = 31 * result + (validationStatus?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Postal(line1=$line1, line2=$line2, suburb=$suburb, state=$state, postcode=$postcode, country=$country, validationStatus=$validationStatus)"
            }

        }

    }

    /**
     * Present only when the JSON has an "Email" object. Once present, its personal field is
     * required.
     */
    class Email {

        /**
         * Lateinit: an "Email" object without a "Personal" key leaves this unset, and
         * MemberProfile.hashCode then throws whenever email is non-null.
         */
        @SerializedName("Personal")
        lateinit var personal: PersonalEmail
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Email) return false

            if (personal != other.personal) return false

            return true
        }

        /**
         * Delegates entirely to the personal email, so it throws if personal was never filled.
         */
        override fun hashCode(): Int {
            return personal.hashCode()
        }

        override fun toString(): String {
            return "Email(personal=$personal)"
        }

        /**
         * Only address is readable from outside; the other six fields are private but all take
         * part in equals and hashCode.
         */
        class PersonalEmail {

            @SerializedName("Address")
            lateinit var address: String
                private set

            @SerializedName("ValidationStatus")
            private lateinit var validationStatus: String

            /**
             * A primitive defaulting to 0, so a missing "ValidationStatusCode" and an explicit 0
             * compare equal; the same holds for the three Booleans and false.
             */
            @SerializedName("ValidationStatusCode")
            private var validationStatusCode: Int = 0

            @SerializedName("Domain")
            private lateinit var domain: String

            @SerializedName("Connected")
            private var connected: Boolean = false

            @SerializedName("Disposable")
            private var disposable: Boolean = false

            @SerializedName("RoleAddress")
            private var roleAddress: Boolean = false

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PersonalEmail) return false

                if (address != other.address) return false
                if (validationStatus != other.validationStatus) return false
                if (validationStatusCode != other.validationStatusCode) return false
                if (domain != other.domain) return false
                if (connected != other.connected) return false
                if (disposable != other.disposable) return false
                if (roleAddress != other.roleAddress) return false

                return true
            }

            /**
             * An Int's hash is the value itself, so validationStatusCode is added directly. The
             * two lateinit strings, address and domain, throw here if unset.
             */
            override fun hashCode(): Int {
                var result = address.hashCode()
                result = 31 * result + validationStatus.hashCode()
                result = 31 * result + validationStatusCode
                result = 31 * result + domain.hashCode()
                result = 31 * result + connected.hashCode()
                result = 31 * result + disposable.hashCode()
                result = 31 * result + roleAddress.hashCode()
                return result
            }

            override fun toString(): String {
                return "Personal(address=$address, validationStatus=$validationStatus, validationStatusCode=$validationStatusCode, domain=$domain, connected=$connected, disposable=$disposable, roleAddress=$roleAddress)"
            }

        }

    }

    /**
     * The mobile part is optional; a Phone with no "Mobile" key hashes to 0.
     */
    class Phone {

        @SerializedName("Mobile")
        var mobile: MobilePhone? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Phone) return false

            if (mobile != other.mobile) return false

            return true
        }

        override fun hashCode(): Int {
            return mobile?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Phone(mobile=$mobile)"
        }

        /**
         * Mixes nullable and lateinit fields: number, countryCode, areaCode and bodyNumber may be
         * absent, but validationStatus, kleberResponse and ridNumber must be present for equals,
         * hashCode and toString to work.
         */
        class MobilePhone {

            @SerializedName("Number")
            var number: String? = null
                private set

            @SerializedName("CountryCode")
            var countryCode: String? = null
                private set

            @SerializedName("AreaCode")
            var areaCode: String? = null
                private set

            @SerializedName("BodyNumber")
            var bodyNumber: String? = null
                private set

            @SerializedName("ValidationStatus")
            private lateinit var validationStatus: String

            @SerializedName("PhoneStatusCode")
            private var phoneStatusCode: Int = 0

            @SerializedName("KleberResponse")
            private lateinit var kleberResponse: String

            @SerializedName("RidNumber")
            private lateinit var ridNumber: String

            /**
             * The nullable fields are compared first, so a difference there returns false before
             * an unset lateinit field can throw.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MobilePhone) return false

                if (number != other.number) return false
                if (countryCode != other.countryCode) return false
                if (areaCode != other.areaCode) return false
                if (bodyNumber != other.bodyNumber) return false
                if (validationStatus != other.validationStatus) return false
                if (phoneStatusCode != other.phoneStatusCode) return false
                if (kleberResponse != other.kleberResponse) return false
                if (ridNumber != other.ridNumber) return false

                return true
            }

            /**
             * phoneStatusCode is an Int and is added as is. The three lateinit strings throw here
             * if unset, even when all the nullable fields are null.
             */
            override fun hashCode(): Int {
                var result = number?.hashCode() ?: 0
                result = 31 * result + (countryCode?.hashCode() ?: 0)
                result = 31 * result + (areaCode?.hashCode() ?: 0)
                result = 31 * result + (bodyNumber?.hashCode() ?: 0)
                result = 31 * result + validationStatus.hashCode()
                result = 31 * result + phoneStatusCode
                result = 31 * result + kleberResponse.hashCode()
                result = 31 * result + ridNumber.hashCode()
                return result
            }

            override fun toString(): String {
                return "Mobile(number=$number, countryCode=$countryCode, areaCode=$areaCode, bodyNumber=$bodyNumber, validationStatus=$validationStatus, phoneStatusCode=$phoneStatusCode, kleberResponse=$kleberResponse, ridNumber=$ridNumber)"
            }

        }

    }

    /**
     * Returns false at the first mismatch. name goes through Name.equals and PersonName.equals,
     * and email and phone compare null-aware through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberProfile) return false

        if (name != other.name) return false
        if (primaryUnifiedPatronNumber != other.primaryUnifiedPatronNumber) return false
        if (loyaltyProgram != other.loyaltyProgram) return false
        if (programStatus != other.programStatus) return false
        if (homeProperty != other.homeProperty) return false
        if (gender != other.gender) return false
        if (address != other.address) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (gFACAcknowledgementStatus != other.gFACAcknowledgementStatus) return false
        if (coolingOffStatus != other.coolingOffStatus) return false
        if (occupation != other.occupation) return false
        if (countryOfBirth != other.countryOfBirth) return false
        if (citizenship != other.citizenship) return false

        return true
    }

    /**
     * Nullable fields add 0 when null, while name, address and the lateinit strings must all be
     * set or the call throws. The order matches equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + primaryUnifiedPatronNumber.hashCode()
        result = 31 * result + loyaltyProgram.hashCode()
        result = 31 * result + programStatus.hashCode()
        result = 31 * result + homeProperty.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + gFACAcknowledgementStatus.hashCode()
        result = 31 * result + coolingOffStatus.hashCode()
        result = 31 * result + (occupation?.hashCode() ?: 0)
        result = 31 * result + (countryOfBirth?.hashCode() ?: 0)
        result = 31 * result + (citizenship?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the label MemberProfileDTO, with each nested part rendered by its own toString,
     * so the output throws if any lateinit field anywhere in the tree is unset.
     */
    override fun toString(): String {
        return "MemberProfileDTO(name=$name, primaryUnifiedPatronNumber=$primaryUnifiedPatronNumber, loyaltyProgram=$loyaltyProgram, programStatus=$programStatus, homeProperty=$homeProperty, gender=$gender, address=$address, email=$email, phone=$phone, gFACAcknowledgementStatus=$gFACAcknowledgementStatus, coolingOffStatus=$coolingOffStatus, occupation=$occupation, countryOfBirth=$countryOfBirth, citizenship=$citizenship)"
    }

}
