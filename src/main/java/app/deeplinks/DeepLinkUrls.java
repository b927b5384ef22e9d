/*
 * Static accessors that return the rewards sign-up deep link for Melbourne or for Sydney, each
 * read from the matching BaseDeepLinks entry.
 */
package app.deeplinks;

import au.com.belsato.crma.torrerex.base.BaseDeepLinks;

public abstract class DeepLinkUrls {

   public static final String getRewardsSignupMelbourneUrl() {
      return BaseDeepLinks.RewardsSignupMelbourne.getLink();
   }

   public static final String getRewardsSignupSydneyUrl() {
      return BaseDeepLinks.RewardsSignupSydney.getLink();
   }
}
