/*
 * Holds the text, optional buttons, step list and image id (-1 by default) for one signup
 * introduction page. The companion object supplies a shared login button and the page list built
 * from the IntroPageData city page sets.
 */
package au.com.belsato.crma.feature.signup.ui.introduction.pages

import util.fallback

data class SignUpOnboardPageModel(
    val title: String = "",
    val subTitle: String? = null,
    val additional: String? = null,
    val buttonSignup: String? = null,
    val buttonLogin: LoginModel?,
    val buttonStart: String?,
    val steps: List<Any?>? = null,
    val image: Int = -1
) {

    companion object {
        val buttonLogin = LoginModel("Already a member?", "Login")

        /**
         * This is a getter, so the page list is rebuilt on every read rather than cached.
         */
        val pages
            get() = IntroPageData.getMelbournePages().fallback(
                IntroPageData.getSydneyPages(),
                emptyList()
            )
    }

    data class LoginModel constructor(val text: String, val span: String)
}
