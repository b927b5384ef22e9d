package app.deeplinks

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.torrerex.base.BaseDeepLinks

class DeepLinkResolver {
    fun resolveDeepLink(deepLink: String): String {
        val venue = AppCoordinator.instance().venueConfig()
        val session = AppCoordinator.instance().userSession().isActive()
        val melbourneSignupLink = DeepLinkUrls.getRewardsSignupMelbourneUrl()
        val sydneySignupLink = DeepLinkUrls.getRewardsSignupSydneyUrl()
        // Melbourne signup links go to the in-app message when registrationMelbourne is off or a session is
        // active. Sydney does the same with registrationSydney. Anything else is returned unchanged.
        return when {
            deepLink.startsWith(melbourneSignupLink, ignoreCase = true) -> {
                if (!venue.registrationMelbourne.isEnabled() || session) {
                    BaseDeepLinks.InsideAppSignupMessageMelbourne.link
                } else {
                    deepLink
                }
            }
            deepLink.startsWith(sydneySignupLink, ignoreCase = true) && (!venue.registrationSydney.isEnabled() || session) -> {
                BaseDeepLinks.InsideAppSignupMessageSydney.link
            }
            else -> {
                deepLink
            }
        }
    }
}
