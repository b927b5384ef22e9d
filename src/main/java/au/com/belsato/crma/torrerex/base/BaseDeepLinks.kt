package au.com.belsato.crma.torrerex.base

import app.deeplink.DeepLinkErrors

enum class BaseDeepLinks(
    val link: String
) {
    /**General*/
    Search("crma://search"),
    Callaro("crma://callaro"),
    CallaroSearch("crma://callaro/search"),
    CallaroCategory("crma://callaro/category"),
    CallaroSubcategory("crma://callaro/subcategory"),
    CallaroDetails("crma://callaro/details"),
    CallaroTaxonomy("crma://callaro/taxonomy"),
    CallaroErrorInner("crma://callaro/errorInner"),
    Rewards("crma://rewards"),
    RewardsJoin("crma://rewards/join"),
    RewardsDashboard("crma://rewards/dashboard"),
    RewardsPrivileges("crma://rewards/privileges"),
    RewardsLogin("crma://rewards/login"),
    RewardsRegistration("crma://rewards/registration"),
    RewardsReverification("crma://rewards/reverification"),
    RewardsReward("crma://rewards/reward"),
    RewardsLoginDetails("crma://rewards/login_details"),
    /**
     * The property value is percent-encoded, and DeepLinkQueryHelper decodes each query pair with
     * URLDecoder, so this entry is read back with property "Riverside Venue".
     */
    RewardsRvIdvMelbourne("crma://rewards/reverification?property=Riverside%20Venue"),


    RewardsSignupMelbourne("crma://rewards/registration?property=Riverside%20Venue"),
    RewardsSignupSydney("crma://rewards/registration?property=Harbourside%20Venue"),

    Onboard("crma://onboarding"),
    OnboardLogin("crma://onboarding/login"),
    OnboardRegistration("crma://onboarding/registration"),
    OnboardTroubleLogin("crma://onboarding/troublelogin"),

    /**infopages*/
    InfoGeneral("crma://info/general"),
    InfoPinReset("crma://info/pinreset"),
    InfoEditDetails("crma://info/edit_details"),

    InfoResetPassword("crma://info/reset_password"),
    InfoResetPasswordDetails("crma://info/reset_password/details"),
    InfoAppTheme("crma://info/app_theme"),
    InfoPasList("crma://info/pas_list"),
    NotificationDetails("crma://notification/details"),

    InsideApp("crma://insideApp"),
    InsideAppLogin("crma://insideApp/login"),
    InsideAppInfoMessage("crma://insideApp/infoMessage"),
    InsideAppLoginLocked("crma://insideApp/loginLocked"),
    /**
     * The message text is interpolated as it is when the enum constants are initialised. The slash
     * before "?" leaves an empty last segment, which DeepLinkQueryHelper drops as blank.
     */
    InsideAppSignupMessageMelbourne("crma://insideApp/infoMessage/?property=Riverside%20Venue&infoMessage=${DeepLinkErrors.featureUnavailableMessage()}"),
    InsideAppSignupMessageSydney("crma://insideApp/infoMessage/?property=Harbourside%20Venue&infoMessage=${DeepLinkErrors.featureUnavailableMessage()}"), //?property=,infoMessage= query
    ;

    /** The link under the names the push and start-up code read. */
    val url: String get() = link
    val route: String get() = link
}
