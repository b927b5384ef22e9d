/*
 * Button types, each with a display string; Submit and Submitted share the label "Submit", so the
 * string alone cannot tell them apart.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

enum class DetailsButtonName(val buttonName: String) {
    SaveEntry("Save"),
    Continue("Continue"),
    ContinuePrivacy("Agree and Continue"),
    Submit("Submit"),
    Submitted("Submit"),
    Close("Close"),
    NoThanks("No, Thanks"),
    Yes("Yes"),
    Exit("Exit"),
    DeclineAndExit("Decline and exit"),
    Retry("Retry"),
    Retake("Retake"),
    Login("LOG IN"),
}
