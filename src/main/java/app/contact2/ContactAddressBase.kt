package app.contact2

/**
 * Its known subclasses are ContactAddressModel, ContactAddressButtonModel and the Java EmptyChunk,
 * so it stays open to Java and when-expressions over it need an else branch.
 */
abstract class ContactAddressBase
