package app.contact2

/**
 * Its known subclasses are ContactAddressModel and ContactAddressButtonModel, so when-expressions
 * over it can be exhaustive.
 */
sealed class ContactAddressBase
