/*
 * Static shortcut that returns the rewards-login link held by BaseDeepLinks.RewardsLoginDetails.
 */
package au.com.belsato.crma.utility;

import au.com.belsato.crma.torrerex.base.BaseDeepLinks;

public abstract class RewardsLoginDeepLink {

    public static final String getLink(){
        return BaseDeepLinks.RewardsLoginDetails.getLink();
    }
}
