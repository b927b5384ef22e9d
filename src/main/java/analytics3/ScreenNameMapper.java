package analytics3;

import au.com.belsato.crma.analytics.BrowseScreen2;
import au.com.belsato.crma.analytics.CategoryScreenNames;
import au.com.belsato.crma.analytics.ContactDetailScreen2;
import au.com.belsato.crma.analytics.DarkAppTheme;
import au.com.belsato.crma.analytics.DeeperBrowseScreen2;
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
import au.com.belsato.crma.analytics.SearchScreen2;
import au.com.belsato.crma.analytics.TroubleLoggingScreen;
import au.com.belsato.crma.analytics.WalletScreen;
import au.com.belsato.crma.analytics.CallaroScreen;

/**
 * Maps a screen to its analytics category by runtime type.
 */
public abstract class ScreenNameMapper {
    /**
     * The checks run top to bottom and the first match wins. A screen implementing several of
     * these types gets the earliest category listed. CallaroScreen and BrowseScreen2 both report
     * Browse, and ContactDetailScreen2 reports EditDetails. A null screen, or any type not listed,
     * falls through to "NA". A new screen type must be added here, or its events are tagged "NA".
     */
    public static final String categoryOf(IScreenName screenName) {
        return screenName instanceof OnboardingScreen ? CategoryScreenNames.Onboarding.getCategory() :
                screenName instanceof CallaroScreen ? CategoryScreenNames.Browse.getCategory() :
                        screenName instanceof BrowseScreen2 ? CategoryScreenNames.Browse.getCategory() :
                        screenName instanceof DeeperBrowseScreen2 ? CategoryScreenNames.DeeperBrowse.getCategory() :
                        screenName instanceof SearchScreen2 ? CategoryScreenNames.Search.getCategory() :
                        screenName instanceof InfoScreen ? CategoryScreenNames.Info.getCategory() :
                        screenName instanceof RewardsScreen ? CategoryScreenNames.Rewards.getCategory() :
                        screenName instanceof NotificationScreen ? CategoryScreenNames.Notification.getCategory() :
                        screenName instanceof SavedScreen ? CategoryScreenNames.Saved.getCategory() :
                        screenName instanceof DetailScreen ? CategoryScreenNames.Details.getCategory() :
                        screenName instanceof PrimerScreen ? CategoryScreenNames.Primer.getCategory() :
                        screenName instanceof InboxScreen ? CategoryScreenNames.Inbox.getCategory() :
                        screenName instanceof PinResetScreen ? CategoryScreenNames.PinReset.getCategory() :
                        screenName instanceof ContactDetailScreen2 ? CategoryScreenNames.EditDetails.getCategory() :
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
