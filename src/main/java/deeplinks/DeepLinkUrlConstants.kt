package deeplinks

import app.deeplinks.DeepLinkUrls

/**
 * The rewards sign-up links that the Melbourne and Sydney registration web links open (see
 * [DeepLinkUrls]).
 */
val DEEP_LINK_REWARDS_SIGNUP_MELBOURNE_URL: String get() = DeepLinkUrls.getRewardsSignupMelbourneUrl()

val DEEP_LINK_REWARDS_SIGNUP_SYDNEY_URL: String get() = DeepLinkUrls.getRewardsSignupSydneyUrl()
