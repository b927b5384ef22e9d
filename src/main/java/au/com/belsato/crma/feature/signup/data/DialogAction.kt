/*
 * Pairs each dialog button's shown label with an item name; several entries share an item name,
 * such as "exit" or "back", so the item name alone does not identify the entry.
 */
package au.com.belsato.crma.feature.signup.data

@Suppress("EnumEntryName")
enum class DialogAction(val buttonName: String, val itemName: String) {

    yes("Yes", "yes"),
    GoBack("Go back", "back"),
    exitPrivacy("Exit", "yes_exit"),
    cancelPrivacy("Cancel", "go_back"),

    YesExit("Yes, exit", "exit"),
    RETRY("RETRY", "retry"),

    CLOSE("CLOSE", "close"),

    RETAKE("RETAKE", "retake"),

    OK("Ok", "ok"),

    EXIT("Exit", "exit"),

    BACK("Back", "back"),

    GRANTED("GRANT ACCESS", "GRANT ACCESS"),

    Yes_PrivacyModal("Yes", "exit"),
    CancelBack("Cancel", "back"),

    Cancel("Cancel", "cancel")
}
