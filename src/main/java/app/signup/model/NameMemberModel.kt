/*
 * Mutable first, last and birth date values behind AddressRecord's properties.
 */
package app.signup.model

data class NameMemberModel(
    override var first: String? = null,
    override var last: String? = null,
    override var birthOfDate: String? = null
) : AddressRecord
