/*
 * Models the request body for changing a member's profile, with Gson's SerializedName annotations
 * mapping each Kotlin property to a capitalised JSON key such as Name, Email or Citizenship. The
 * top-level class holds seven optional sections. Several of them are nested classes that wrap
 * further groups, so a partial update can leave any section null. Every class writes equals,
 * hashCode and toString by hand, giving value equality across the whole tree: two requests are
 * equal only when each nested part compares equal in turn.
 */
package member.profile

import com.google.gson.annotations.SerializedName
import app.registration.validation.RegistrationUploadAddress
import app.registration.validation.RegistrationUploadMobile
import app.registration.validation.RegistrationUploadPersonalEmail

/**
 * All seven properties are mutable and default to null, so an instance can be built empty and
 * filled section by section.
 */
class UpdateMemberDetails(
    @SerializedName("Name")
    var name: Name? = null,
    @SerializedName("Email")
    var email: Email? = null,
    @SerializedName("Address")
    var address: Address? = null,
    @SerializedName("Phone")
    var phone: Phone? = null,
    @SerializedName("Occupation")
    var occupation: String? = null,
    @SerializedName("CountryOfBirth")
    var countryOfBirth: String? = null,
    @SerializedName("Citizenship")
    var citizenship: List<String>? = null
) {
    /**
     * Returns true only when every section is null; a non-null but empty citizenship list, or a
     * Name whose strings are all null, still makes this false.
     */
    fun isEmpty(): Boolean {
        return email == null && address == null
                && phone == null && name == null
                && occupation == null && countryOfBirth == null && citizenship == null
    }

    /**
     * Compares the sections in declaration order and stops at the first mismatch. Nested sections
     * use their own equals, and citizenship uses List equality, so the same countries in a
     * different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateMemberDetails) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (address != other.address) return false
        if (phone != other.phone) return false
        if (occupation != other.occupation) return false
        if (countryOfBirth != other.countryOfBirth) return false
        if (citizenship != other.citizenship) return false
        return true
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying the running result by 31
     * before adding each hash and using 0 for null. For example, with only occupation set to a
     * string hashing to h, the result is h, then 31*h, then 961*h, with Int overflow wrapping
     * silently. Any field added to equals must be added here too, or equal objects could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (occupation?.hashCode() ?: 0)
        result = 31 * result + (countryOfBirth?.hashCode() ?: 0)
        result = 31 * result + (citizenship?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateMemberDetails(name=$name, email=$email, address=$address, phone=$phone, " +
                "occupation=$occupation, countryOfBirth=$countryOfBirth, citizenship=$citizenship)"
    }


    /**
     * Both properties are required and private, so they are reached only through serialization,
     * equals and toString.
     */
    class Name(@SerializedName("Preferred") private val preferred: Preferred,
               @SerializedName("PreferredNameFlag") private val preferredNameFlag: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Name) return false
            if (preferred != other.preferred) return false
            if (preferredNameFlag != other.preferredNameFlag) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preferred.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false, so a true flag yields 31 *
            // preferred.hashCode() + 1231.
            result = 31 * result + preferredNameFlag.hashCode()
            return result
        }

        override fun toString(): String {
            return "Name(preferred=$preferred, preferredNameFlag=$preferredNameFlag)"
        }

        /**
         * All five name parts are optional; equality and hashing treat each one positionally, so
         * swapping the first and last values changes both.
         */
        class Preferred(@SerializedName("Title") private val title: String? = null,
                        @SerializedName("First") private val first: String? = null,
                        @SerializedName("Last") private val last: String? = null,
                        @SerializedName("Suffix") private val suffix: String? = null,
                        @SerializedName("Middle") private val middle: String? = null) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Preferred) return false
                if (title != other.title) return false
                if (first != other.first) return false
                if (last != other.last) return false
                if (suffix != other.suffix) return false
                if (middle != other.middle) return false
                return true
            }

            override fun hashCode(): Int {
                var result = title?.hashCode() ?: 0
                result = 31 * result + (first?.hashCode() ?: 0)
                result = 31 * result + (last?.hashCode() ?: 0)
                result = 31 * result + (suffix?.hashCode() ?: 0)
                result = 31 * result + (middle?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Preferred(title=$title, first=$first, last=$last, suffix=$suffix, middle=$middle)"
            }
        }
    }

    /**
     * The single personal address is required, and equality here rests entirely on
     * RegistrationUploadPersonalEmail's own equals and hashCode.
     */
    class Email(
        @SerializedName("Personal") private val personal: RegistrationUploadPersonalEmail
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Email) return false
            if (personal != other.personal) return false
            return true
        }

        override fun hashCode(): Int {
            return personal.hashCode()
        }

        override fun toString(): String {
            return "Email(personal=$personal)"
        }
    }

    /**
     * Unlike the other nested sections, both addresses are public var properties, so they can be
     * replaced after construction.
     */
    class Address(
        @SerializedName("Residential") var residential: RegistrationUploadAddress? = null,
        @SerializedName("Postal") var postal: RegistrationUploadAddress? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false
            if (residential != other.residential) return false
            if (postal != other.postal) return false
            return true
        }

        override fun hashCode(): Int {
            // With both addresses null the hash is 31 * 0 + 0 = 0, the same as for any other
            // Address with nothing set.
            var result = residential?.hashCode() ?: 0
            result = 31 * result + (postal?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Address(residential=$residential, postal=$postal)"
        }
    }

    class Phone(@SerializedName("Home") private val home: Home? = null,
                @SerializedName("Mobile") private val mobile: RegistrationUploadMobile? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Phone) return false
            if (home != other.home) return false
            if (mobile != other.mobile) return false
            return true
        }

        override fun hashCode(): Int {
            var result = home?.hashCode() ?: 0
            result = 31 * result + (mobile?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Phone(home=$home, mobile=$mobile)"
        }

        /**
         * Number, countryCode and bodyNumber are required; only areaCode may be null.
         */
        class Home(@SerializedName("Number") private val number: String,
                   @SerializedName("CountryCode") private val countryCode: String,
                   @SerializedName("AreaCode") private val areaCode: String? = null,
                   @SerializedName("BodyNumber") private val bodyNumber: String) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Home) return false
                if (number != other.number) return false
                if (countryCode != other.countryCode) return false
                if (areaCode != other.areaCode) return false
                if (bodyNumber != other.bodyNumber) return false
                return true
            }

            override fun hashCode(): Int {
                var result = number.hashCode()
                result = 31 * result + countryCode.hashCode()
                // A null area code contributes 0 to this step, so two numbers that differ only by
                // area code hash differently unless that code's hash is itself 0.
                result = 31 * result + (areaCode?.hashCode() ?: 0)
                result = 31 * result + bodyNumber.hashCode()
                return result
            }

            override fun toString(): String {
                return "Home(number=$number, countryCode=$countryCode, areaCode=$areaCode, bodyNumber=$bodyNumber)"
            }
        }
    }
}
