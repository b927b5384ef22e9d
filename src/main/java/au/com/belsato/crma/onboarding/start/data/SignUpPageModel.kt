/*
 * Describes the onboarding carousel pages and builds their single shared list. The list and the
 * login and guest labels are lazy companion values, so their localized content is fetched once on
 * first access and reused by every later call. The page fragments index into this list, and
 * getTitleAt and image give per-index lookups that tolerate out-of-range indexes.
 */
package au.com.belsato.crma.onboarding.start.data

import androidx.annotation.DrawableRes
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey

data class SignUpPageModel(
    val title: String,
    val subTitle: String? = null,
    private val buttonSignup: String? = null,
    val buttonLogin: String?,
    val buttonGuest: String?,
    @DrawableRes val image: Int = -1,
) {

    companion object {
        /**
         * Shared by all four pages, so each label is looked up only once.
         */
        private val buttonGuestDelegate = lazy { ContentKey.OnboardingGuest.getLocalizedContent() }
        private val buttonLoginDelegate = lazy { ContentKey.OnboardingLogin.getLocalizedContent() }
        /**
         * The order sets the page indexes: 0 is welcome, 1 is carousel one, 2 is carousel three
         * and 3 is carousel two. Because the list is cached, text read here stays the same after
         * the first access even if the localized content changes.
         */
        private val signUpPageModelsDelegate = lazy {
            listOf(
                SignUpPageModel(
                    title = ContentKey.OnboardingWelcomeHeading.getLocalizedContent(),
                    subTitle = ContentKey.OnboardingWelcomeSubHeading.getLocalizedContent(),
                    buttonSignup = null,
                    buttonLogin = buttonLoginDelegate.value,
                    buttonGuest = buttonGuestDelegate.value,
                    image = R.drawable.onboard_slider_crown
                ),
                SignUpPageModel(
                    title = ContentKey.OnboardingCarouselOneHeading.getLocalizedContent(),
                    subTitle = ContentKey.OnboardingCarouselOneSubHeading.getLocalizedContent(),
                    buttonSignup = null,
                    buttonLogin = buttonLoginDelegate.value,
                    buttonGuest = buttonGuestDelegate.value,
                    image = R.drawable.onboard_slider_callaro
                ),
                SignUpPageModel(
                    title = ContentKey.OnboardingCarouselThreeHeading.getLocalizedContent(),
                    subTitle = ContentKey.OnboardingCarouselThreeSubHeading.getLocalizedContent(),
                    buttonSignup = null,
                    buttonLogin = buttonLoginDelegate.value,
                    buttonGuest = buttonGuestDelegate.value,
                    image = R.drawable.onboard_slider_rewards
                ),
                SignUpPageModel(
                    title = ContentKey.OnboardingCarouselTwoHeading.getLocalizedContent(),
                    subTitle = ContentKey.OnboardingCarouselTwoSubHeading.getLocalizedContent(),
                    buttonSignup = null,
                    buttonLogin = buttonLoginDelegate.value,
                    buttonGuest = buttonGuestDelegate.value,
                    image = R.drawable.onboard_slider_benefits
                )
            )
        }

        /**
         * Returns the same cached list instance on every call.
         */
        fun getSignUpPageModels(): List<SignUpPageModel> = signUpPageModelsDelegate.value
        /**
         * Returns null instead of throwing for an index outside 0 to 3; for example, getTitleAt(4)
         * is null.
         */
        fun getTitleAt(index: Int): String? = signUpPageModelsDelegate.value.getOrNull(index)?.title

        /**
         * The name of page [index]'s image (its drawable's entry name, e.g. "onboard_slider_crown"),
         * by which analytics names the page; "page_<index>" outside 0 to 3.
         */
        fun image(index: Int): String =
            signUpPageModelsDelegate.value.getOrNull(index)?.image
                ?.let { au.com.belsato.crma.app.CrownApplication.instance.resources.getResourceEntryName(it) }
                ?: "page_$index"
    }
}
