/*
 * Chooses the header text for the unauthenticated join screen. getJoinContent reads the current
 * member profile and property location from app-wide singletons. In Sydney or Melbourne, when the
 * constructor flag enables sign-up and the user is not a logged-in guest, it returns the default
 * titles with the sign-up body and a Sign up label. In every other case it returns the default
 * localized content.
 */
package app.rewards.signup;

import environment.AppEnvironment;
import app.member.profile.MemberProfile;
// The join header content is a rewards.join.UnauthHeaderModel.
import rewards.join.UnauthHeaderModel;

import au.com.belsato.crma.app.AppCoordinator;
import au.com.belsato.crma.data.api.ContentKey;
import au.com.belsato.crma.data.api.models.PropertyEnvironment;
import au.com.belsato.crma.rewards.Tier;

public final class JoinContentProvider {
   private final boolean isRewardsSignUpEnabled;

   public JoinContentProvider( boolean isRewardsSignUpEnabled ) {
      this.isRewardsSignUpEnabled = isRewardsSignUpEnabled;
   }

   private final UnauthHeaderModel defaultJoinContent() {
      // The last argument is null, so the default content carries no action label.
      return new UnauthHeaderModel( ContentKey.UnauthLoginJoinHeader.getLocalizedContent(), ContentKey.UnauthLoginJoinBody.getLocalizedContent(), ContentKey.UnauthLoginJoinMemberHeader.getLocalizedContent(), ContentKey.UnauthLoginJoinMemberBody.getLocalizedContent(), null);
   }

   public final UnauthHeaderModel getJoinContent() {
      MemberProfile memberProfile = AppCoordinator.Companion.getInstance().getMemberProfile();
      // Sign-up is hidden only for a logged-in member on the guest tier; a logged-out user still
      // sees it whatever the tier.
      boolean showSignUp = !( memberProfile.isLoggedIn() && memberProfile.getTier() == Tier.guest );
      PropertyEnvironment.Location location = AppEnvironment.Companion.getInstance().getPropertyEnvironment().getLocation();
      UnauthHeaderModel content;
      switch( location ) {
         case sydney:
         case melbourne:
            // Replaces the member body with the sign-up body and adds a "Sign up" action
            content = isRewardsSignUpEnabled && showSignUp
                  ? new UnauthHeaderModel( defaultJoinContent().getJoinTitle(), defaultJoinContent().getJoinDescription(), defaultJoinContent().getJoinMemberTitle(), ContentKey.UnauthSignUpMelbourneBody.getLocalizedContent(), "Sign up" )
                  : defaultJoinContent();
            break;
         default:
            content = defaultJoinContent();
            break;
      }
      return content;
   }
}
