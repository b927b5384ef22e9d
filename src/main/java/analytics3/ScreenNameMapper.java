/*
 * Turns a screen object into the analytics category string used to tag its events, by testing
 * which screen marker interfaces it implements. The result is the getCategory value of the
 * matching CategoryScreenNames constant, or the literal "NA" when nothing matches. The class holds
 * no state, and callers use the static categoryOf directly with any IScreenName.
 */
package analytics3;

import au.com.belsato.crma.analytics.BrowseScreen;
import au.com.belsato.crma.analytics.CategoryScreenNames;
import au.com.belsato.crma.analytics.ContactDetailScreen;
import au.com.belsato.crma.analytics.DarkAppTheme;
import au.com.belsato.crma.analytics.DeeperBrowseScreen;
import au.com.belsato.crma.analytics.DetailScreen;
import au.com.belsato.crma.analytics.IScreenName;
import au.com.belsato.crma.analytics.InboxScreen;
import au.com.belsato.crma.analytics.InfoScreen;
import au.com.belsato.crma.analytics.NotificationScreen;
import au.com.belsato.crma.analytics.OnboardingScreen;
import au.com.belsato.crma.analytics.PasStatementScreen;
import au.com.belsato.crma.analytics.PinResetScreen;
import au.com.belsato.crma.analytics.PrimerScreen;
import au.com.belsato.crma.analytics.PushNotificationsScreen;
import au.com.belsato.crma.analytics.RegistrationScreen;
import au.com.belsato.crma.analytics.ResetPassword;
import au.com.belsato.crma.analytics.ReverificationScreen;
import au.com.belsato.crma.analytics.RewardsScreen;
import au.com.belsato.crma.analytics.SavedScreen;
import au.com.belsato.crma.analytics.SearchScreen;
import au.com.belsato.crma.analytics.TroubleLoggingScreen;
import au.com.belsato.crma.analytics.WalletScreen;
import au.com.belsato.crma.analytics.CallaroScreen;

/**
 * Abstract, with no fields or instance methods; all of its work happens in the static categoryOf.
 */
public abstract class ScreenNameMapper {
    /**
     * The checks run top to bottom and the first match wins. A screen implementing several of
     * these types gets the earliest category listed. CallaroScreen and BrowseScreen both report
     * Browse, and ContactDetailScreen reports EditDetails. A null screen, or any type not listed,
     * falls through to "NA". A new screen type must be added here, or its events are tagged "NA".
     */
    public static final String categoryOf(IScreenName screenName) {
        // Example: a screen implementing both DetailScreen and InboxScreen yields the Details
        // category, because DetailScreen is tested first; swapping those two lines would make it
        // report Inbox. Likewise, a screen implementing both CallaroScreen and DeeperBrowseScreen
        // reports Browse, not DeeperBrowse. A new type placed above an existing one changes the
        // category of any screen that implements both, so pick its position with care.
        return screenName instanceof OnboardingScreen ? CategoryScreenNames.Onboarding.getCategory() :
                screenName instanceof CallaroScreen ? CategoryScreenNames.Browse.getCategory() :
                        screenName instanceof BrowseScreen ? CategoryScreenNames.Browse.getCategory() :
                        screenName instanceof DeeperBrowseScreen ? CategoryScreenNames.DeeperBrowse.getCategory() :
                        screenName instanceof SearchScreen ? CategoryScreenNames.Search.getCategory() :
                        screenName instanceof InfoScreen ? CategoryScreenNames.Info.getCategory() :
                        screenName instanceof RewardsScreen ? CategoryScreenNames.Rewards.getCategory() :
                        screenName instanceof NotificationScreen ? CategoryScreenNames.Notification.getCategory() :
                        screenName instanceof SavedScreen ? CategoryScreenNames.Saved.getCategory() :
                        screenName instanceof DetailScreen ? CategoryScreenNames.Details.getCategory() :
                        screenName instanceof PrimerScreen ? CategoryScreenNames.Primer.getCategory() :
                        screenName instanceof InboxScreen ? CategoryScreenNames.Inbox.getCategory() :
                        screenName instanceof PinResetScreen ? CategoryScreenNames.PinReset.getCategory() :
                        screenName instanceof ContactDetailScreen ? CategoryScreenNames.EditDetails.getCategory() :
                        screenName instanceof ResetPassword ? CategoryScreenNames.ResetPassword.getCategory() :
                        screenName instanceof DarkAppTheme ? CategoryScreenNames.DarkAppTheme.getCategory() :
                        screenName instanceof TroubleLoggingScreen ? CategoryScreenNames.TroubleLoggingScreen.getCategory() :
                        screenName instanceof PasStatementScreen ? CategoryScreenNames.PasStatementScreen.getCategory() :
                        screenName instanceof PushNotificationsScreen ? CategoryScreenNames.PushNotifications.getCategory() :
                        screenName instanceof RegistrationScreen ? CategoryScreenNames.Registration.getCategory() :
                        screenName instanceof ReverificationScreen ? CategoryScreenNames.Reverification.getCategory() :
                        screenName instanceof WalletScreen ? CategoryScreenNames.Wallet.getCategory() :
                                          "NA";
    }
}
