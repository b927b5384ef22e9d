/*
 * Join-screen header row made of title and description texts. The sign-up button text is null
 * unless it is given.
 */
package rewards.join

data class UnauthHeaderModel(
    val joinTitle: String,
    val joinDescription: String,
    val joinMemberTitle: String,
    val joinMemberDescription: String,
    val buttonSignUp: String? = null
) : JoinScreenItem()
