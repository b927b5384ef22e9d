package au.com.belsato.crma.feature.signup.ui.additional.model

enum class EntryFieldType {
    MobilePhone,
    Email;

    /**
     * Exhaustive when without else: a new constant must be handled here.
     */
    val maxLength: Int
        get() = when (this) {
            MobilePhone -> 3
            Email -> 33
        }

    val label: String
        get() = when (this) {
            MobilePhone -> "Mobile phone number"
            Email -> "Email address"
        }
}
