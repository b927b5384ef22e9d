/*
 * Gives each UI text slot a constant carrying a dotted content key, and turns that constant into
 * display text on demand. A lookup starts at getLocalizedContent, which asks the content provider
 * held by the AppCoordinator singleton for the text of the constant itself. Every other text
 * accessor below delegates to that method, so each yields whatever that lookup yields, and each
 * access makes a fresh provider call with no caching here. getString hands back the raw key
 * instead of text. The singleton is fetched at call time, so text can only be read once that
 * instance can supply a content provider.
 */
package au.com.belsato.crma.data.api

import au.com.belsato.crma.app.AppCoordinator

/**
 * Each entry stores its key in the private string property, which only getString exposes. Keys are
 * dot-separated paths whose segments group related texts. The constant name is a separate Kotlin
 * identifier and in many entries does not mirror its key, so check the string rather than the name
 * when matching an entry to stored content. Entries are ordered by declaration, so moving or
 * inserting one changes ordinal values and the order of values().
 */
enum class ContentKey(private val string: String) {
    /**
     * The rooted-device notice has a message and a call-to-action label, both under the
     * Rooted.Device path and differing only in the last segment.
     */
    RootedDeviceMessage("Crown.MobileApp.Rooted.Device.Message"),
    RootedDeviceCta("Crown.MobileApp.Rooted.Device.Cta"),
    /**
     * Heading and Link come in pairs for the ForYou, TotalPoints and StatusCredit sections, each
     * pair sharing its path up to the last segment; YourOffers and YourLoyalty have a Heading
     * only.
     */
    RewardsForYouHeading("Crown.MobileApp.Rewards.ForYou.Heading"),
    RewardsForYouLink("Crown.MobileApp.Rewards.ForYou.Link"),
    RewardsTotalPointsHeading("Crown.MobileApp.Rewards.TotalPoints.Heading"),
    RewardsTotalPointsLink("Crown.MobileApp.Rewards.TotalPoints.Link"),
    RewardsStatusCreditHeading("Crown.MobileApp.Rewards.StatusCredit.Heading"),
    RewardsStatusCreditLink("Crown.MobileApp.Rewards.StatusCredit.Link"),
    RewardsYourOffersHeading("Crown.MobileApp.Rewards.YourOffers.Heading"),
    RewardsYourLoyaltyHeading("Crown.MobileApp.Rewards.YourLoyalty.Heading"),
    /**
     * Each YourSC constant name is Rewards plus YourSC plus the key's last segment.
     * RewardsYourSCHeading, declared much further down, shares the same Rewards.YourSC path.
     */
    RewardsYourSCEarned("Crown.MobileApp.Rewards.YourSC.Earned"),
    RewardsYourSCRetainTier("Crown.MobileApp.Rewards.YourSC.RetainTier"),
    RewardsYourSCDaysRemaining("Crown.MobileApp.Rewards.YourSC.DaysRemaining"),
    RewardsYourSCTierLocked("Crown.MobileApp.Rewards.YourSC.TierLocked"),
    RewardsYourSCPendingUpgrade("Crown.MobileApp.Rewards.YourSC.PendingUpgrade"),
    RewardsYourSCHighestTier("Crown.MobileApp.Rewards.YourSC.HighestTier"),
    RewardsYourSCTierHidden("Crown.MobileApp.Rewards.YourSC.TierHidden"),
    RewardsYourSCAttainTier("Crown.MobileApp.Rewards.YourSC.AttainTier"),
    RewardsYourSCDescription("Crown.MobileApp.Rewards.YourSC.Description"),
    RewardsYourSCCurrentTier("Crown.MobileApp.Rewards.YourSC.CurrentTier"),
    RewardsYourSCMembershipRenewal("Crown.MobileApp.Rewards.YourSC.MembershipRenewal"),
    /**
     * Credit counts use separate plural and singular keys, RetainCredits beside RetainCredit and
     * AttainCredits beside AttainCredit, so both grammatical forms exist as distinct entries.
     */
    RewardsYourSCRetainCredits("Crown.MobileApp.Rewards.YourSC.RetainCredits"),
    RewardsYourSCRetainCredit("Crown.MobileApp.Rewards.YourSC.RetainCredit"),
    RewardsYourSCAttainCredits("Crown.MobileApp.Rewards.YourSC.AttainCredits"),
    RewardsYourSCAttainCredit("Crown.MobileApp.Rewards.YourSC.AttainCredit"),
    /**
     * Time units follow the same pattern for months, weeks and days, six entries in all, each pair
     * declared plural first.
     */
    RewardsYourSCMonths("Crown.MobileApp.Rewards.YourSC.Months"),
    RewardsYourSCMonth("Crown.MobileApp.Rewards.YourSC.Month"),
    RewardsYourSCWeeks("Crown.MobileApp.Rewards.YourSC.Weeks"),
    RewardsYourSCWeek("Crown.MobileApp.Rewards.YourSC.Week"),
    RewardsYourSCDays("Crown.MobileApp.Rewards.YourSC.Days"),
    RewardsYourSCDay("Crown.MobileApp.Rewards.YourSC.Day"),
    /**
     * NextSC texts are a heading, a description and two remaining-amount labels whose keys end in
     * Lifestyle and Casino.
     */
    RewardsNextSCHeading("Crown.MobileApp.Rewards.NextSC.Heading"),
    RewardsNextSCDescription("Crown.MobileApp.Rewards.NextSC.Description"),
    RewardsNextSCRemainingLifestyle("Crown.MobileApp.Rewards.NextSC.RemainingLifestyle"),
    RewardsNextSCRemainingCasino("Crown.MobileApp.Rewards.NextSC.RemainingCasino"),
    /**
     * RewardsPointsTableHeading is declared inside this YourPoints group, but its key sits under
     * Rewards.PointsTable, not Rewards.YourPoints.
     */
    RewardsYourPointsHeading("Crown.MobileApp.Rewards.YourPoints.Heading"),
    RewardsYourPointsEarnedToday("Crown.MobileApp.Rewards.YourPoints.EarnedToday"),
    RewardsYourPointsPointsBalance("Crown.MobileApp.Rewards.YourPoints.PointsBalance"),
    RewardsYourPointsDescription("Crown.MobileApp.Rewards.YourPoints.Description"),
    RewardsYourPointsSubDescription("Crown.MobileApp.Rewards.YourPoints.SubDescription"),
    RewardsYourPointsDayDefinition("Crown.MobileApp.Rewards.YourPoints.DayDefinition"),
    RewardsPointsTableHeading("Crown.MobileApp.Rewards.PointsTable.Heading"),
    RewardsYourPointsDollar("Crown.MobileApp.Rewards.YourPoints.Dollar"),
    /**
     * The three Property entries add a Property segment under YourPoints, so their keys run one
     * level deeper than the other YourPoints keys.
     */
    RewardsYourPointsPropertyHeader("Crown.MobileApp.Rewards.YourPoints.Property.Header"),
    RewardsYourPointsPropertyTransfer("Crown.MobileApp.Rewards.YourPoints.Property.Transfer"),
    RewardsYourPointsPropertyDescription("Crown.MobileApp.Rewards.YourPoints.Property.Description"),
    /**
     * These constant names reorder their keys' segments. ParkingRewardEarnedMessageParkingEarned
     * maps to Rewards.Message.Parking.Earned, and the SectionHeader entry nests Available before
     * Parking.
     */
    ParkingRewardEarnedMessageParkingEarned("Crown.MobileApp.Rewards.Message.Parking.Earned"),
    ParkingRewardSectionHeaderAvailableParkingEarned("Crown.MobileApp.Rewards.SectionHeader.Available.Parking.Earned"),
    ParkingRewardEarnedNotEnteredBodyParking("Crown.MobileApp.Rewards.EarnedNotEntered.Body.Parking"),
    ParkingRewardEarnedNotEnteredDateParking("Crown.MobileApp.Rewards.EarnedNotEntered.Date.Parking"),
    /**
     * Although named as a parking entry, this key's path contains both Parking and Dining. The
     * next three entries also differ in order from their names: ParkingRewardEarnedEnteredBody
     * maps to Rewards.Parking.EarnedEntered.Body, and both Maximum keys put Earned.Maximum before
     * the reward type.
     */
    RewardsParkingRewardEarnedLevel("Crown.MobileApp.Rewards.Level.Parking.Dining.Earned"),
    ParkingRewardEarnedEnteredBody("Crown.MobileApp.Rewards.Parking.EarnedEntered.Body"),
    DiningRewardEarnedMaximum("Crown.MobileApp.Rewards.Earned.Maximum.Dining"),
    ParkingRewardEarnedMaximum("Crown.MobileApp.Rewards.Earned.Maximum.Parking"),
    /**
     * Reward-name keys end in an upper-case code that the constant name copies verbatim. These
     * four share the Name.Parking.Earned path; more entries on that path, with other codes, appear
     * further down.
     */
    RewardsParkingRewardEarnedNameMELT1PARKING1("Crown.MobileApp.Rewards.Name.Parking.Earned.MELT1PARKING1"),
    RewardsParkingRewardEarnedNameMELT1PARKING2("Crown.MobileApp.Rewards.Name.Parking.Earned.MELT1PARKING2"),
    RewardsParkingRewardEarnedNameMELT2PARKING("Crown.MobileApp.Rewards.Name.Parking.Earned.MELT2PARKING"),
    RewardsParkingRewardEarnedNameMELFREEPARKING("Crown.MobileApp.Rewards.Name.Parking.Earned.MELFREEPARKING"),
    /**
     * Icon labels for three reward types, parking, dining and hotel, each under
     * Rewards.Icon.Label.
     */
    RewardsIconLabelParking("Crown.MobileApp.Rewards.Icon.Label.Parking"),
    RewardsIconLabelDining("Crown.MobileApp.Rewards.Icon.Label.Dining"),
    RewardsIconLabelHotel("Crown.MobileApp.Rewards.Icon.Label.Hotel"),
    /**
     * This is the only UpgradeReward key under Rewards.Progress; the NextReward keys on that path
     * are declared together further down.
     */
    RewardsParkingRewardProgressUpgradeRewardDining("Crown.MobileApp.Rewards.Progress.UpgradeReward.Dining"),
    /**
     * The three DraleTec entries have keys under Rewards.TierTeaser; DraleTec appears in none of
     * their key strings.
     */
    DraleTecTeaserCurrent("Crown.MobileApp.Rewards.TierTeaser.Current"),
    DraleTecTeaserBlackBenefitsMessage("Crown.MobileApp.Rewards.TierTeaser.BlackBenefits.Message"),
    /**
     * Unlike its neighbours, this key has no Rewards segment. The similarly named BlackBenefits
     * entry below is Rewards.TierTeaser.BlackBenefits.RequiredSCs, so the two are distinct keys.
     */
    TierTeaserRequiredSCs("Crown.MobileApp.TierTeaser.RequiredSCs"),
    DraleTecTeaserBlackBenefitsRequiredSCs("Crown.MobileApp.Rewards.TierTeaser.BlackBenefits.RequiredSCs"),
    DraleTecTeaserNotierInformationMessage("Crown.MobileApp.Rewards.TierTeaser.NotierInformation.Message"),
    /**
     * These dining names follow a different order from their keys; for example,
     * DiningRewardEarnedTotalCredit maps to Rewards.TotalCredit.Dining.Earned.
     */
    DiningRewardEarnedTotalCredit("Crown.MobileApp.Rewards.TotalCredit.Dining.Earned"),
    DiningRewardEarnedSectionHeaderDining("Crown.MobileApp.Rewards.Earned.SectionHeader.Dining"),
    /**
     * Named as a balance label, but its key ends in Earned.Name.Dining, parallel to the parking
     * Name keys above.
     */
    DiningRewardBalanceLabel("Crown.MobileApp.Rewards.Earned.Name.Dining"),
    DiningRewardExpiresLabelDining("Crown.MobileApp.Rewards.ExpiresLabel.Dining"),
    /**
     * This key is rooted at DiningReward rather than Rewards, so it shares no prefix with the
     * other dining entries.
     */
    DiningRewardEarnedYouAreNotEligible("Crown.MobileApp.DiningReward.Earned.YouAreNotEligible"),
    /**
     * From here the keys move to info, onboarding, login, cinema and location-prompt texts, each
     * rooted at its own screen segment.
     */
    SwitchProperty("Crown.MobileApp.Info.SwitchProperty"),
    LoggedOutIntro("Crown.MobileApp.Rewards.LoggedOut.Intro"),
    LoggedOutHeading("Crown.MobileApp.Rewards.LoggedOut.Heading"),
    OnboardingBirthday("Crown.MobileApp.Onboarding.Birthday.CTA"),
    OnboardingBirthdayLabelText("Crown.MobileApp.Onboarding.Birthday.LabelText"),
    LoginCta("Crown.MobileApp.Login.CTA"),
    LoginLabel1("Crown.MobileApp.Login.Label1"),
    CinemaCTAtext("Crown.MobileApp.Entertainment.Cinema.CTAtext"),
    LocationPrimerMayBeCTA("Crown.MobileApp.LocationPrimer.MayBeCTA"),
    LocationPrimerEnableCTA("Crown.MobileApp.LocationPrimer.EnableCTA"),
    LocationPrimerHeading("Crown.MobileApp.LocationPrimer.Heading"),
    /**
     * Both location-primer body keys carry an Android segment, which the primer's heading and
     * call-to-action keys lack.
     */
    LocationPrimerBody("Crown.MobileApp.LocationPrimer.Android.Body"),
    LocationPrimerBodyExtended("Crown.MobileApp.LocationPrimer.Android.BodyExtended"),
    VIPOnProgramHeading("Crown.MobileApp.VIPOnProgram.Banner.Heading"),
    VIPOnProgramBody("Crown.MobileApp.VIPOnProgram.Banner.Body"),
    /**
     * The names say LoginTroublesDialog, but the keys are under TroubleLoggingIn. The password and
     * PIN bodies end in the single segments PasswordDesc and PINDesc, while the headings use
     * Password.Heading and PIN.Heading, so the key shapes differ within each pair.
     */
    LoginTroublesDialogHeading("Crown.MobileApp.TroubleLoggingIn.Heading"),
    LoginTroublesDialogBody("Crown.MobileApp.TroubleLoggingIn.Body"),
    LoginTroublesDialogPasswordHeading("Crown.MobileApp.TroubleLoggingIn.Password.Heading"),
    LoginTroublesDialogPasswordBody("Crown.MobileApp.TroubleLoggingIn.PasswordDesc"),
    LoginTroublesDialogPinHeading("Crown.MobileApp.TroubleLoggingIn.PIN.Heading"),
    LoginTroublesDialogPinBody("Crown.MobileApp.TroubleLoggingIn.PINDesc"),
    LoginTroublesDialogChangePassword("Crown.MobileApp.TroubleLoggingIn.ChangePassword"),
    LoginTroublesDialogButtonResetPin("Crown.MobileApp.TroubleLoggingIn.Button.ResetPin"),
    /**
     * In the onboarding login errors, CTA numbers follow declaration order. CTA1 is the tryagain
     * key and the last CTA ends in CaaG; the invalid-PIN set has two CTAs and the invalid-password
     * set three.
     */
    OnboardFailedLoginHeading("Crown.MobileApp.Onboarding.FailedLogin.Heading"),
    OnboardErrorMessageInvalidPIN("Crown.MobileApp.Onboarding.ErrorMessage.InvalidPIN"),
    OnboardErrorMessageInvalidPINCTA1("Crown.MobileApp.Onboarding.ErrorMessage.InvalidPIN.tryagain"),
    OnboardErrorMessageInvalidPINCTA2("Crown.MobileApp.Onboarding.ErrorMessage.InvalidPIN.CaaG"),
    OnboardErrorMessageInvalidPassword("Crown.MobileApp.Onboarding.ErrorMessage.InvalidPassword"),
    OnboardErrorMessageInvalidPasswordCTA1("Crown.MobileApp.Onboarding.ErrorMessage.InvalidPassword.tryagain"),
    OnboardErrorMessageInvalidPasswordCTA2("Crown.MobileApp.Onboarding.ErrorMessage.InvalidPassword.resetpassword"),
    OnboardErrorMessageInvalidPasswordCTA3("Crown.MobileApp.Onboarding.ErrorMessage.InvalidPassword.CaaG"),
    /**
     * Both lockouts share the AccountLockoutHeading, but each has its own body. The PIN lockout
     * has two CTAs and the password lockout three, with resetpassword last.
     */
    OnboardAccountLockoutHeading("Crown.MobileApp.Onboarding.AccountLockout.Heading"),
    OnboardPINLockoutBody("Crown.MobileApp.Onboarding.PINLockout.Body"),
    OnboardPINLockoutCTA1("Crown.MobileApp.Onboarding.PINLockout.tryagain"),
    OnboardPINLockoutCTA2("Crown.MobileApp.Onboarding.PINLockout.CaaG"),
    OnboardPasswordLockoutBody("Crown.MobileApp.Onboarding.PasswordLockout.Body"),
    OnboardPasswordLockoutCTA1("Crown.MobileApp.Onboarding.PasswordLockout.tryagain"),
    OnboardPasswordLockoutCTA2("Crown.MobileApp.Onboarding.PasswordLockout.CaaG"),
    OnboardPasswordLockoutCTA3("Crown.MobileApp.Onboarding.PasswordLockout.resetpassword"),
    /**
     * Here CTA1 ends in Cancel with a capital C, while the SetPassword cancel key below ends in
     * lower-case cancel, so the two strings are distinct.
     */
    ResetPasswordHeading("Crown.MobileApp.ResetPassword.Heading"),
    ResetPasswordBody("Crown.MobileApp.ResetPassword.Body"),
    ResetPasswordCTA1("Crown.MobileApp.ResetPassword.Cancel"),
    ResetPasswordCTA2("Crown.MobileApp.ResetPassword.resetpassword"),
    /**
     * Temporary-password texts with three CTAs; the CTA1 key ends in tryagainusingpin, all lower
     * case.
     */
    OnboardTempPasswordHeading("Crown.MobileApp.Onboarding.TempPassword.Heading"),
    OnboardTempPasswordBody("Crown.MobileApp.Onboarding.TempPassword.Body"),
    OnboardTempPasswordCTA1("Crown.MobileApp.Onboarding.TempPassword.tryagainusingpin"),
    OnboardTempPasswordCTA2("Crown.MobileApp.Onboarding.TempPassword.CaaG"),
    OnboardTempPasswordCTA3("Crown.MobileApp.Onboarding.TempPassword.setpassword"),
    SetPasswordHeading("Crown.MobileApp.SetPassword.Heading"),
    SetPasswordBody("Crown.MobileApp.SetPassword.Body"),
    SetPasswordCTA1("Crown.MobileApp.SetPassword.cancel"),
    SetPasswordCTA2("Crown.MobileApp.SetPassword.setpassword"),
    /**
     * These are the Rewards counterparts of the onboarding login errors, with fewer CTAs: the
     * invalid-PIN error has one, and the PIN lockout has one ending in ok.
     */
    RewardsFailedLoginHeading("Crown.MobileApp.Rewards.FailedLogin.Heading"),
    RewardsErrorMessageInvalidPIN("Crown.MobileApp.Rewards.ErrorMessage.InvalidPIN"),
    RewardsErrorMessageInvalidPINCTA1("Crown.MobileApp.Rewards.ErrorMessage.InvalidPIN.tryagain"),
    RewardsErrorMessageInvalidPassword("Crown.MobileApp.Rewards.ErrorMessage.InvalidPassword"),
    /**
     * CTA numbering differs from the onboarding set: here CTA1 is the resetpassword key and CTA2
     * the tryagain key.
     */
    RewardsErrorMessageInvalidPasswordCTA1("Crown.MobileApp.Rewards.ErrorMessage.InvalidPassword.resetpassword"),
    RewardsErrorMessageInvalidPasswordCTA2("Crown.MobileApp.Rewards.ErrorMessage.InvalidPassword.tryagain"),
    RewardsAccountLockoutHeading("Crown.MobileApp.Rewards.AccountLockout.Heading"),
    RewardsPINLockoutBody("Crown.MobileApp.Rewards.PINLockout.Body"),
    RewardsPINLockoutCTA1("Crown.MobileApp.Rewards.PINLockout.ok"),
    RewardsPasswordLockoutBody("Crown.MobileApp.Rewards.PasswordLockout.Body"),
    RewardsPasswordLockoutCTA1("Crown.MobileApp.Rewards.PasswordLockout.tryagain"),
    RewardsPasswordLockoutCTA2("Crown.MobileApp.Rewards.PasswordLockout.resetpassword"),
    RewardsTempPasswordHeading("Crown.MobileApp.Rewards.TempPassword.Heading"),
    RewardsTempPasswordBody("Crown.MobileApp.Rewards.TempPassword.Body"),
    /**
     * This key ends in tryagainusingPIN with PIN in capitals, a different string from the
     * onboarding tryagainusingpin key.
     */
    RewardsTempPasswordCTA1("Crown.MobileApp.Rewards.TempPassword.tryagainusingPIN"),
    RewardsTempPasswordCTA2("Crown.MobileApp.Rewards.TempPassword.setpassword"),
    /**
     * Despite the Rewards prefix in the name, the key sits under MobileApp.Login, with the error
     * code written in upper snake case.
     */
    RewardsLoginINTERNAL_SYSTEM_ERROR("Crown.MobileApp.Login.INTERNAL_SYSTEM_ERROR"),
    /**
     * The change-home-property dialog has a heading, a body and an OK label.
     */
    ChangeHomePropertyHeading("Crown.MobileApp.ChangeHomeProperty.Heading"),
    ChangeHomePropertyBody("Crown.MobileApp.ChangeHomeProperty.Body"),
    ChangeHomePropertyOkCTA("Crown.MobileApp.ChangeHomeProperty.OkCTA"),
    /**
     * RewardsYourSCHeading completes the YourSC group declared near the top; the Header entries
     * supply rewards-screen header labels.
     */
    RewardsYourSCHeading("Crown.MobileApp.Rewards.YourSC.Heading"),
    RewardsYourRewardsHeading("Crown.MobileApp.Rewards.YourRewards.Heading"),
    RewardsHeaderLogout("Crown.MobileApp.Rewards.Header.Logout"),
    RewardsHeaderMember("Crown.MobileApp.Rewards.Header.Member"),
    RewardsHeaderTier("Crown.MobileApp.Rewards.Header.Tier"),
    /**
     * Notification-list fallbacks come as heading and body pairs for three cases: an empty list,
     * no network, and a third case named by its key segment.
     */
    NotificationsEmptyHeading("Crown.MobileApp.Notifications.Empty.Heading"),
    NotificationsEmptyBody("Crown.MobileApp.Notifications.Empty.Body"),
    NotificationsNonetworkHeading("Crown.MobileApp.Notifications.Nonetwork.Heading"),
    NotificationsNonetworkBody("Crown.MobileApp.Notifications.Nonetwork.Body"),
    NotificationsNosalesforceHeading("Crown.MobileApp.Notifications.Nosalesforce.Heading"),
    NotificationsNosalesforceBody("Crown.MobileApp.Notifications.Nosalesforce.Body"),
    /**
     * The partial error-screen key extends the base key by one segment, so the base key is a
     * prefix of the partial one.
     */
    RewardsErrorscreen("Crown.MobileApp.Rewards.Errorscreen"),
    RewardsErrorscreenPartial("Crown.MobileApp.Rewards.Errorscreen.Partial"),
    /**
     * These next-reward dining keys end in GM, TG, Gaming or Any, codes used as they stand in both
     * name and key. RewardsProgressNextRewardDining, declared a little further down, has the same
     * path without that last segment.
     */
    RewardsProgressNextRewardDiningGM("Crown.MobileApp.Rewards.Progress.NextReward.Dining.GM"),
    RewardsProgressNextRewardDiningTG("Crown.MobileApp.Rewards.Progress.NextReward.Dining.TG"),
    RewardsProgressNextRewardDiningGaming("Crown.MobileApp.Rewards.Progress.NextReward.Dining.Gaming"),
    RewardsProgressNextRewardDiningAny("Crown.MobileApp.Rewards.Progress.NextReward.Dining.Any"),
    /**
     * More reward-name keys under Name.Parking.Earned use upper-case codes as in the earlier
     * group, plus MultiLevelP4 in mixed case.
     */
    RewardsNameParkingEarnedPERT1PARKING("Crown.MobileApp.Rewards.Name.Parking.Earned.PERT1PARKING"),
    RewardsNameParkingEarnedPERFREEPARKING("Crown.MobileApp.Rewards.Name.Parking.Earned.PERFREEPARKING"),
    RewardsNameParkingEarnedMultiLevelP4("Crown.MobileApp.Rewards.Name.Parking.Earned.MultiLevelP4"),
    /**
     * The date key here has a PerthParking segment, whereas the earlier parking date key ends in
     * Date.Parking; both tooltips sit under their own EarnedNotEntered or EarnedAndEntered
     * segment.
     */
    RewardsEarnedNotEnteredDatePerthParking("Crown.MobileApp.Rewards.EarnedNotEntered.Date.PerthParking"),
    RewardsEarnedNotEnteredTooltip("Crown.MobileApp.Rewards.EarnedNotEntered.Tooltip"),
    RewardsEarnedAndEnteredTooltip("Crown.MobileApp.Rewards.EarnedAndEntered.Tooltip"),
    RewardsParkingPerthDescription("Crown.MobileApp.Rewards.Parking.Perth.Description"),
    /**
     * Parking next-reward keys end in Lifestyle, Gaming or Any; the generic Parking entry after
     * EligiblePointsToday has the same path without a final segment.
     */
    RewardsProgressNextRewardParkingLifestyle("Crown.MobileApp.Rewards.Progress.NextReward.Parking.Lifestyle"),
    RewardsProgressNextRewardParkingGaming("Crown.MobileApp.Rewards.Progress.NextReward.Parking.Gaming"),
    RewardsProgressNextRewardParkingAny("Crown.MobileApp.Rewards.Progress.NextReward.Parking.Any"),
    RewardsParkingEligiblePointsToday("Crown.MobileApp.Rewards.Parking.EligiblePointsToday"),
    RewardsProgressNextRewardDining("Crown.MobileApp.Rewards.Progress.NextReward.Dining"),
    RewardsProgressNextRewardParking("Crown.MobileApp.Rewards.Progress.NextReward.Parking"),
    /**
     * The NoGaming variant appends one segment to the base dining subheader key.
     */
    RewardsSubheaderDining("Crown.MobileApp.Rewards.Subheader.Dining"),
    RewardsSubheaderDiningNoGaming("Crown.MobileApp.Rewards.Subheader.Dining.NoGaming"),
    /**
     * This key is MobileApp.Tier.Card.Title; CalraNex does not appear in it. TierHeader shares the
     * Tier path.
     */
    CalraNexTitle("Crown.MobileApp.Tier.Card.Title"),
    TierHeader("Crown.MobileApp.Tier.Header"),
    RewardsHeaderParking("Crown.MobileApp.Rewards.Header.Parking"),
    RewardsHeaderDining("Crown.MobileApp.Rewards.Header.Dining"),
    /**
     * Points-page texts are a locked message and section headers for earning, redeeming and terms.
     */
    PointsLocked("Crown.MobileApp.Points.Locked"),
    PointsSectionHeaderHowToEarn("Crown.MobileApp.Points.SectionHeader.HowToEarn"),
    PointsSectionHeaderRedeem("Crown.MobileApp.Points.SectionHeader.Redeem"),
    PointsSectionHeaderTNC("Crown.MobileApp.Points.SectionHeader.TNC"),
    PrivilegesNaviHeader("Crown.MobileApp.Privileges.NaviHeader"),
    /**
     * Parking subheaders are keyed per tier, ending in Member and Silver.
     */
    RewardsSubheaderParkingMember("Crown.MobileApp.Rewards.Subheader.Parking.Member"),
    RewardsSubheaderParkingSilver("Crown.MobileApp.Rewards.Subheader.Parking.Silver"),
    RewardsDigitalErrorCta("Crown.MobileApp.Rewards.Digital.Error.Cta"),
    /**
     * Signed-out join texts include a title, header and body, a member header and body, and a
     * sign-up body with a Melbourne segment.
     */
    UnauthLoginJoinTitle("Crown.MobileApp.UnauthLogin.Join.Title"),
    UnauthLoginJoinHeader("Crown.MobileApp.UnauthLogin.Join.Header"),
    UnauthLoginJoinBody("Crown.MobileApp.UnauthLogin.Join.Body"),
    UnauthLoginJoinMemberHeader("Crown.MobileApp.UnauthLogin.Join.Member.Header"),
    UnauthLoginJoinMemberBody("Crown.MobileApp.UnauthLogin.Join.Member.Body"),
    UnauthSignUpMelbourneBody("Crown.MobileApp.UnauthLogin.SignUp.Melbourne.Body"),
    /**
     * Some entertainment names and keys differ in number: SectionNameEvent maps to the plural
     * Events segment, and SectionNameMasterEvents to the singular MasterEvent. Check the string
     * when adding a section.
     */
    EntertainmentDetailSectionNameSpecialOffers("Crown.MobileApp.Entertainment.Detail.SectionName.SpecialOffers"),
    EntertainmentDetailSectionNameParticipatingVenues("Crown.MobileApp.Entertainment.Detail.SectionName.ParticipatingVenues"),
    EntertainmentDetailSectionNameEvent("Crown.MobileApp.Entertainment.Detail.SectionName.Events"),
    EntertainmentDetailSectionNameLiveSchedule("Crown.MobileApp.Entertainment.Detail.SectionName.LiveSchedule"),
    EntertainmentDetailSectionNameMovieSessions("Crown.MobileApp.Entertainment.Detail.SectionName.MovieSessions"),
    EntertainmentDetailSectionNameMovies("Crown.MobileApp.Entertainment.Detail.SectionName.Movies"),
    EntertainmentDetailSectionNameMoreInformation("Crown.MobileApp.Entertainment.Detail.SectionName.MoreInformation"),
    EntertainmentDetailSectionNameMasterEvents("Crown.MobileApp.Entertainment.Detail.SectionName.MasterEvent"),
    EntertainmentDetailSectionNameMasterOffer("Crown.MobileApp.Entertainment.Detail.SectionName.MasterOffer"),
    /**
     * Change-PIN keys are grouped by the step segment after ChangeYourPin: Channel, Otp, Create,
     * Success, Failure and Property, plus an exit dialog message.
     */
    InfoChangeYourPinChannelPageTitle("Crown.MobileApp.Info.ChangeYourPin.Channel.PageTitle"),
    InfoChangeYourPinChannelText("Crown.MobileApp.Info.ChangeYourPin.Channel.Text"),
    InfoChangeYourPinChannelButtonNext("Crown.MobileApp.Info.ChangeYourPin.Channel.Button.Next"),
    InfoChangeYourPinChannelButtonDetails("Crown.MobileApp.Info.ChangeYourPin.Channel.Button.Details"),
    InfoChangeYourPinOtpPageTitle("Crown.MobileApp.Info.ChangeYourPin.Otp.PageTitle"),
    InfoChangeYourPinOtpHintText("Crown.MobileApp.Info.ChangeYourPin.Otp.HintText"),
    InfoChangeYourPinOtpChannelType("Crown.MobileApp.Info.ChangeYourPin.Otp.ChannelType"),
    InfoChangeYourPinOtpButtonDetails("Crown.MobileApp.Info.ChangeYourPin.Otp.Button.Details"),
    InfoChangeYourPinOtpButtonSubmit("Crown.MobileApp.Info.ChangeYourPin.Otp.Button.Submit"),
    InfoChangeYourPinOtpButtonNewCode("Crown.MobileApp.Info.ChangeYourPin.Otp.Button.NewCode"),
    InfoChangeYourPinOtpErrorExpired("Crown.MobileApp.Info.ChangeYourPin.Otp.Error.Expired"),
    InfoChangeYourPinOtpErrorIncorrect("Crown.MobileApp.Info.ChangeYourPin.Otp.Error.Incorrect"),
    InfoChangeYourPinOtpCodeSent("Crown.MobileApp.Info.ChangeYourPin.Otp.CodeSent"),
    InfoChangeYourPinCreatePageTitleCreate("Crown.MobileApp.Info.ChangeYourPin.Create.PageTitle.Create"),
    InfoChangeYourPinCreatePageTitleConfirm("Crown.MobileApp.Info.ChangeYourPin.Create.PageTitle.Confirm"),
    InfoChangeYourPinCreateTextCreate("Crown.MobileApp.Info.ChangeYourPin.Create.Text.Create"),
    InfoChangeYourPinCreateTextConfirm("Crown.MobileApp.Info.ChangeYourPin.Create.Text.Confirm"),
    InfoChangeYourPinCreateErrorSecure("Crown.MobileApp.Info.ChangeYourPin.Create.Error.Secure"),
    InfoChangeYourPinCreateErrorMatch("Crown.MobileApp.Info.ChangeYourPin.Create.Error.Match"),
    /**
     * The bare ChangeYourPin key has no step segment and is a prefix of every other
     * InfoChangeYourPin key in this group.
     */
    InfoChangeYourPin("Crown.MobileApp.Info.ChangeYourPin"),
    InfoChangeYourPinSuccessPageTitle("Crown.MobileApp.Info.ChangeYourPin.Success.PageTitle"),
    InfoChangeYourPinSuccessTitle("Crown.MobileApp.Info.ChangeYourPin.Success.Title"),
    InfoChangeYourPinSuccessSubtitle("Crown.MobileApp.Info.ChangeYourPin.Success.SubTitle"),
    InfoChangeYourPinSuccessText("Crown.MobileApp.Info.ChangeYourPin.Success.Text"),
    InfoChangeYourPinFailurePageTitle("Crown.MobileApp.Info.ChangeYourPin.Failure.PageTitle"),
    InfoChangeYourPinFailureText("Crown.MobileApp.Info.ChangeYourPin.Failure.Text"),
    InfoChangeYourPinPropertyPageTitle("Crown.MobileApp.Info.ChangeYourPin.Property.PageTitle"),
    InfoChangeYourPinPropertyText("Crown.MobileApp.Info.ChangeYourPin.Property.Text"),
    InfoChangeYourPinDialogExitMessage("Crown.MobileApp.Info.ChangeYourPin.Dialog.Exit.Message"),
    /**
     * The signed-out change-PIN screen texts sit under MemberUnAuth: a title, a member-ID label, a
     * next button, info text and an error text.
     */
    MemberUnAuthTitleChangeYourPIN("Crown.MobileApp.MemberUnAuth.Title.ChangeYourPIN"),
    MemberUnAuthYourMemberID("Crown.MobileApp.MemberUnAuth.YourMemberID"),
    MemberUnAuthButtonTextNext("Crown.MobileApp.MemberUnAuth.ButtonText.Next"),
    MemberUnAuthInfoText("Crown.MobileApp.MemberUnAuth.InfoText"),
    MemberUnAuthErrorText("Crown.MobileApp.MemberUnAuth.ErrorText"),
    /**
     * The signed-out reset-PIN texts offer a choice of email address or mobile number, with hints,
     * a next button and a cant-remember link.
     */
    ResetPinUnAuthSelectContentTitle("Crown.MobileApp.ResetPinUnAuth.SelectContent.Title"),
    ResetPinUnAuthSelectContentInfoText("Crown.MobileApp.ResetPinUnAuth.SelectContent.InfoText"),
    ResetPinUnAuthSelectContentEmailAddress("Crown.MobileApp.ResetPinUnAuth.SelectContent.EmailAddress"),
    ResetPinUnAuthSelectContentMobileNumber("Crown.MobileApp.ResetPinUnAuth.SelectContent.MobileNumber"),
    ResetPinUnAuthSelectContentButtonText("Crown.MobileApp.ResetPinUnAuth.SelectContent.ButtonText.Next"),
    ResetPinUnAuthSelectContentCantRemember("Crown.MobileApp.ResetPinUnAuth.SelectContent.CantRemember"),
    ResetPinUnAuthSelectContentEmailHint("Crown.MobileApp.ResetPinUnAuth.SelectContent.EmailHint"),
    ResetPinUnAuthSelectContentPhoneHint("Crown.MobileApp.ResetPinUnAuth.SelectContent.PhoneHint"),
    /**
     * Three property names, Melbourne, Perth and Sydney, each under ResetPinUnAuth.Property.
     */
    ResetPinPropertyMelbourne("Crown.MobileApp.ResetPinUnAuth.Property.Melbourne"),
    ResetPinPropertyPerth("Crown.MobileApp.ResetPinUnAuth.Property.Perth"),
    ResetPinPropertySydney("Crown.MobileApp.ResetPinUnAuth.Property.Sydney"),
    /**
     * A header, message and CTA for a CallaRo collection error; CallaRo is used as it stands in
     * both names and keys.
     */
    CallaRoCollectionErrorHeader("Crown.MobileApp.CallaRo.Collection.Error.Header"),
    CallaRoCollectionErrorMessage("Crown.MobileApp.CallaRo.Collection.Error.Message"),
    CallaRoCollectionErrorCta("Crown.MobileApp.CallaRo.Collection.Error.Cta"),
    /**
     * These remote reset-PIN keys sit under ResetPin, not ResetPinUnAuth.
     */
    ResetPinRemoteHeading("Crown.MobileApp.ResetPin.Remote.Heading"),
    ResetPinRemoteText("Crown.MobileApp.ResetPin.Remote.Text"),
    /**
     * Each CallaRo title constant is CallaRoTitle plus the key's last segment; SeeAll is a button
     * label.
     */
    CallaRoButtonNameSeeAll("Crown.MobileApp.CallaRo.ButtonName.SeeAll"),
    CallaRoTitleUpcomingAtCrown("Crown.MobileApp.CallaRo.Title.UpcomingAtCrown"),
    CallaRoTitleForYou("Crown.MobileApp.CallaRo.Title.ForYou"),
    CallaRoTitleFeatured("Crown.MobileApp.CallaRo.Title.Featured"),
    CallaRoTitleHotelsSpa("Crown.MobileApp.CallaRo.Title.HotelsSpa"),
    CallaRoTitleEntertainment("Crown.MobileApp.CallaRo.Title.Entertainment"),
    CallaRoTitleEatDrink("Crown.MobileApp.CallaRo.Title.EatDrink"),
    CallaRoTitleYourSavedItems("Crown.MobileApp.CallaRo.Title.YourSavedItems"),
    /**
     * This text is returned exactly as stored; this enum takes no search term and inserts nothing
     * into it.
     */
    CallaRoEmptyBodyNoResultsFoundFor("Crown.MobileApp.CallaRo.EmptyBody.NoResultsFoundFor"),
    /**
     * This DialogView key is declared among the CallaRo entries but is not part of the CallaRo
     * branch.
     */
    DialogViewChangingResort("Crown.MobileApp.DialogView.ChangingResort"),
    /**
     * This entry belongs to the CallaRo empty state, like NoResultsFoundFor, under an
     * EmptySectionName segment.
     */
    CallaRoEmptySectionNameOtherMatches("Crown.MobileApp.CallaRo.EmptySectionName.OtherMatches"),
    /**
     * Address confirmation texts include search titles, field hints and validation errors.
     */
    AddressConfirmationEditCountryCodeSearchTitle("Crown.MobileApp.Address.Confirmation.Edit.CountryCodeSearchTitle"),
    AddressConfirmationEditCountrySearchTitle("Crown.MobileApp.Address.Confirmation.Edit.CountrySearchTitle"),
    AddressConfirmationEditHintArea("Crown.MobileApp.Address.Confirmation.Edit.HintArea"),
    AddressConfirmationEditHintPhone("Crown.MobileApp.Address.Confirmation.Edit.HintPhone"),
    AddressConfirmationEditHintEmail("Crown.MobileApp.Address.Confirmation.Edit.HintEmail"),
    /**
     * Phone validation errors come in three variants, Aus, NZ and Other; the two Call errors below
     * sit one level deeper under Error.Call.
     */
    AddressConfirmationErrorValidPhoneAus("Crown.MobileApp.Address.Confirmation.Error.ValidPhoneAus"),
    AddressConfirmationErrorValidPhoneNZ("Crown.MobileApp.Address.Confirmation.Error.ValidPhoneNZ"),
    AddressConfirmationErrorValidPhoneOther("Crown.MobileApp.Address.Confirmation.Error.ValidPhoneOther"),
    AddressConfirmationErrorValidEmail("Crown.MobileApp.Address.Confirmation.Error.ValidEmail"),
    AddressConfirmationErrorCallValidPhone("Crown.MobileApp.Address.Confirmation.Error.Call.ValidPhone"),
    AddressConfirmationErrorCallValidEmail("Crown.MobileApp.Address.Confirmation.Error.Call.ValidEmail"),
    /**
     * Under Address.Edit.Address there are two toolbar titles, then hints and errors that pair one
     * to one for six fields, Address1, Address2, City, Country, State and Postcode, in the same
     * order in both runs.
     */
    AddressEditAddressToolbarHomeAddress("Crown.MobileApp.Address.Edit.Address.Toolbar.HomeAddress"),
    AddressEditAddressToolbarPostalAddress("Crown.MobileApp.Address.Edit.Address.Toolbar.PostalAddress"),
    AddressEditAddressHintAddress1("Crown.MobileApp.Address.Edit.Address.Hint.Address1"),
    AddressEditAddressHintAddress2("Crown.MobileApp.Address.Edit.Address.Hint.Address2"),
    AddressEditAddressHintCity("Crown.MobileApp.Address.Edit.Address.Hint.City"),
    AddressEditAddressHintCountry("Crown.MobileApp.Address.Edit.Address.Hint.Country"),
    AddressEditAddressHintState("Crown.MobileApp.Address.Edit.Address.Hint.State"),
    AddressEditAddressHintPostcode("Crown.MobileApp.Address.Edit.Address.Hint.Postcode"),
    AddressEditAddressErrorAddress1("Crown.MobileApp.Address.Edit.Address.Error.Address1"),
    AddressEditAddressErrorAddress2("Crown.MobileApp.Address.Edit.Address.Error.Address2"),
    AddressEditAddressErrorCity("Crown.MobileApp.Address.Edit.Address.Error.City"),
    AddressEditAddressErrorCountry("Crown.MobileApp.Address.Edit.Address.Error.Country"),
    AddressEditAddressErrorState("Crown.MobileApp.Address.Edit.Address.Error.State"),
    AddressEditAddressErrorPostcode("Crown.MobileApp.Address.Edit.Address.Error.Postcode"),
    /**
     * These three belong with the Confirmation.Edit keys above, not with the Edit.Address run
     * before them.
     */
    AddressConfirmationEditHintAddress("Crown.MobileApp.Address.Confirmation.Edit.HintAddress"),
    AddressConfirmationEditNoResult("Crown.MobileApp.Address.Confirmation.Edit.NoResult"),
    AddressConfirmationEditAddressManually("Crown.MobileApp.Address.Confirmation.Edit.AddressManually"),
    /**
     * Sydney join-page title and text for signed-out users.
     */
    SydneyJoinPageUnAuthTitle("Crown.MobileApp.Sydney.JoinPage.UnAuth.Title"),
    SydneyJoinPageUnAuthText("Crown.MobileApp.Sydney.JoinPage.UnAuth.Text"),
    /**
     * Details menu labels for logging in, logging out and editing details.
     */
    DetailsMenuItemLogInText("Crown.MobileApp.Details.Menu.LogInText"),
    DetailsMenuItemLogOutText("Crown.MobileApp.Details.Menu.LogOutText"),
    DetailsMenuItemEditDetails("Crown.MobileApp.Details.Menu.EditDetails"),
    /**
     * Edit-details texts cover the toolbar, intro, section titles and per-field error messages.
     */
    DetailsEditDetailsToolbarTitle("Crown.MobileApp.Details.EditDetails.Toolbar.Title"),
    DetailsEditDetailsToolbarBack("Crown.MobileApp.Details.EditDetails.Toolbar.Back"),
    DetailsEditDetailsPageMessage("Crown.MobileApp.Details.EditDetails.Page.Message"),
    DetailsEditDetailsPersonalDetails("Crown.MobileApp.Details.EditDetails.Personal.Details"),
    DetailsEditDetailsPreferredName("Crown.MobileApp.Details.EditDetails.Preferred.Name"),
    DetailsEditDetailsAddressDetails("Crown.MobileApp.Details.EditDetails.Address.Details"),
    DetailsEditDetailsTitleMobile("Crown.MobileApp.Details.EditDetails.Title.Mobile"),
    DetailsEditDetailsTitleEmail("Crown.MobileApp.Details.EditDetails.Title.Email"),
    DetailsEditDetailsTitleHome("Crown.MobileApp.Details.EditDetails.Title.Home"),
    DetailsEditDetailsTitlePostal("Crown.MobileApp.Details.EditDetails.Title.Postal"),
    DetailsErrorPreferredName("Crown.MobileApp.Details.Error.Preferred.Name"),
    DetailsErrorAddressHome("Crown.MobileApp.Details.Error.Address.Home"),
    DetailsErrorAddressPostal("Crown.MobileApp.Details.Error.Address.Postal"),
    DetailsErrorPhone("Crown.MobileApp.Details.Error.Phone"),
    DetailsErrorEmail("Crown.MobileApp.Details.Error.Email"),
    /**
     * The Cpp error, Past error and success dialogs each have a message and an OK label; the
     * cancel dialog has a message only.
     */
    DetailsErrorDialogCppMessage("Crown.MobileApp.Details.Error.Dialog.Cpp.Message"),
    DetailsErrorDialogCppOk("Crown.MobileApp.Details.Error.Dialog.Cpp.Ok"),
    DetailsErrorDialogPastMessage("Crown.MobileApp.Details.Error.Dialog.Past.Message"),
    DetailsErrorDialogPastOk("Crown.MobileApp.Details.Error.Dialog.Past.Ok"),
    DetailsSuccessDialogMessage("Crown.MobileApp.Details.Success.Dialog.Message"),
    DetailsSuccessDialogOk("Crown.MobileApp.Details.Success.Dialog.Ok"),
    DetailsCancelDialogMessage("Crown.MobileApp.Details.Cancel.Dialog.Message"),
    /**
     * The 500 dialog has a title and a message, while the 400 and 401 dialogs each add an OK
     * label.
     */
    DetailsErrorDialog500Title("Crown.MobileApp.Details.Error.Dialog.500.Title"),
    DetailsErrorDialog500Message("Crown.MobileApp.Details.Error.Dialog.500.Message"),
    DetailsErrorDialog400Title("Crown.MobileApp.Details.Error.Dialog.400.Title"),
    /**
     * The name reads PleaseTryAgainLater, but the key is the message slot of the 400 set,
     * Details.Error.Dialog.400.Message.
     */
    DetailsErrorDialogPleaseTryAgainLater("Crown.MobileApp.Details.Error.Dialog.400.Message"),
    DetailsErrorDialog400Ok("Crown.MobileApp.Details.Error.Dialog.400.Ok"),
    DetailsErrorDialog401Title("Crown.MobileApp.Details.Error.Dialog.401.Title"),
    DetailsErrorDialog401Message("Crown.MobileApp.Details.Error.Dialog.401.Message"),
    DetailsErrorDialog401Ok("Crown.MobileApp.Details.Error.Dialog.401.Ok"),
    /**
     * The PIN and password entry texts are parallel sets, each with forgotten, message and hint
     * keys plus a switch to the other method.
     */
    DetailsLoadingPageTitle("Crown.MobileApp.Details.Loading.Page.Title"),
    DetailsLoadingPageMessage("Crown.MobileApp.Details.Loading.Page.Message"),
    DetailsDialogMessageNeedLogin("Crown.MobileApp.Details.DialogMessage.NeedLogin"),
    DetailsEnterForgottenPin("Crown.MobileApp.Details.Enter.ForgottenPin"),
    DetailsEnterMessagePin("Crown.MobileApp.Details.Enter.Message.Pin"),
    DetailsEnterHintPin("Crown.MobileApp.Details.Enter.Hint.Pin"),
    DetailsEnterUsePassword("Crown.MobileApp.Details.Enter.Use.Password"),
    DetailsEnterForgottenPassword("Crown.MobileApp.Details.Enter.ForgottenPassword"),
    DetailsEnterMessagePassword("Crown.MobileApp.Details.Enter.Message.Password"),
    DetailsEnterHintPassword("Crown.MobileApp.Details.Enter.Hint.Password"),
    DetailsEnterUsePin("Crown.MobileApp.Details.Enter.Use.Pin"),
    DetailsEnterNext("Crown.MobileApp.Details.Enter.Next"),
    /**
     * One locked header serves both methods, while the locked message and CTA each come in
     * separate PIN and password variants.
     */
    DetailsDialogTimeoutHeader("Crown.MobileApp.Details.Dialog.Timeout.Header"),
    DetailsDialogTimeoutMessage("Crown.MobileApp.Details.Dialog.Timeout.Message"),
    DetailsDialogIncorrectPinHeader("Crown.MobileApp.Details.Dialog.IncorrectPin.Header"),
    DetailsDialogIncorrectPinMessage("Crown.MobileApp.Details.Dialog.IncorrectPin.Message"),
    DetailsDialogIncorrectPasswordHeader("Crown.MobileApp.Details.Dialog.IncorrectPassword.Header"),
    DetailsDialogIncorrectPasswordMessage("Crown.MobileApp.Details.Dialog.IncorrectPassword.Message"),
    DetailsDialogLockedHeader("Crown.MobileApp.Details.Dialog.Locked.Header"),
    DetailsDialogLockedPasswordMessage("Crown.MobileApp.Details.Dialog.LockedPassword.Message"),
    DetailsDialogLockedPasswordCta("Crown.MobileApp.Details.Dialog.LockedPassword.Cta"),
    DetailsDialogLockedPinMessage("Crown.MobileApp.Details.Dialog.LockedPin.Message"),
    DetailsDialogLockedPinCta("Crown.MobileApp.Details.Dialog.LockedPin.Cta"),
    /**
     * Bottom hint and confirm-changes label for the edit-details page, declared after the dialogs.
     */
    DetailsEditDetailsPageBottomHint("Crown.MobileApp.Details.EditDetails.Page.BottomHint"),
    DetailsEditDetailsPageConfirmChanges("Crown.MobileApp.Details.EditDetails.Page.ConfirmChanges"),
    /**
     * Reset-password keys are grouped by the segment after ResetPassword: Common texts shared
     * across steps, then Membership, Informational, Change, Success and Failure.
     */
    ResetPasswordCommonResetPassword("Crown.MobileApp.ResetPassword.Common.Reset.Password"),
    ResetPasswordCommonToolbarDetails("Crown.MobileApp.ResetPassword.Common.Toolbar.Details"),
    ResetPasswordCommonToolbarChange("Crown.MobileApp.ResetPassword.Common.Toolbar.Change"),
    ResetPasswordCommonNextButton("Crown.MobileApp.ResetPassword.Common.Next.Button"),
    ResetPasswordCommonLoaderValidating("Crown.MobileApp.ResetPassword.Common.Loader.Validating"),
    ResetPasswordCommonLoaderUpdating("Crown.MobileApp.ResetPassword.Common.Loader.Updating"),
    ResetPasswordCommonDialogButton("Crown.MobileApp.ResetPassword.Common.Dialog.Button"),
    ResetPasswordMembershipScreenText("Crown.MobileApp.ResetPassword.Membership.Screen.Text"),
    ResetPasswordMembershipMemberHint("Crown.MobileApp.ResetPassword.Membership.Member.Hint"),
    ResetPasswordMembershipMemberError("Crown.MobileApp.ResetPassword.Membership.Member.Error"),
    ResetPasswordMembershipEmailHint("Crown.MobileApp.ResetPassword.Membership.Email.Hint"),
    ResetPasswordMembershipEmailError("Crown.MobileApp.ResetPassword.Membership.Email.Error"),
    ResetPasswordMembershipEmailResend("Crown.MobileApp.ResetPassword.Membership.Email.Resend"),
    ResetPasswordMembershipDialogTitle("Crown.MobileApp.ResetPassword.Membership.Dialog.Title"),
    ResetPasswordMembershipDialogText("Crown.MobileApp.ResetPassword.Membership.Dialog.Text"),
    /**
     * Informational step texts include a resend button and a dialog title and text.
     */
    ResetPasswordInformationalScreenText("Crown.MobileApp.ResetPassword.Informational.Screen.Text"),
    ResetPasswordInformationalPasswordHint("Crown.MobileApp.ResetPassword.Informational.Password.Hint"),
    ResetPasswordInformationalResendButton("Crown.MobileApp.ResetPassword.Informational.Resend.Button"),
    ResetPasswordInformationalBottomText("Crown.MobileApp.ResetPassword.Informational.Bottom.Text"),
    ResetPasswordInformationalDialogTitle("Crown.MobileApp.ResetPassword.Informational.Dialog.Title"),
    ResetPasswordInformationalDialogText("Crown.MobileApp.ResetPassword.Informational.Dialog.Text"),
    /**
     * The Change step has current-password fields, a forgotten link, new and confirm fields, and
     * errors for the current and confirm fields.
     */
    ResetPasswordChangeCurrentText("Crown.MobileApp.ResetPassword.Change.Current.Text"),
    ResetPasswordChangeCurrentHint("Crown.MobileApp.ResetPassword.Change.Current.Hint"),
    ResetPasswordChangeCurrentError("Crown.MobileApp.ResetPassword.Change.Current.Error"),
    ResetPasswordChangeForgottenButton("Crown.MobileApp.ResetPassword.Change.Forgotten.Button"),
    ResetPasswordChangeNewText("Crown.MobileApp.ResetPassword.Change.New.Text"),
    ResetPasswordChangeNewHint("Crown.MobileApp.ResetPassword.Change.New.Hint"),
    ResetPasswordChangeConfirmHint("Crown.MobileApp.ResetPassword.Change.Confirm.Hint"),
    ResetPasswordChangeConfirmError("Crown.MobileApp.ResetPassword.Change.Confirm.Error"),
    /**
     * A check heading is followed by four items, One to Four; each item is its own key, so these
     * entries fix the item count.
     */
    ResetPasswordChangeCheckText("Crown.MobileApp.ResetPassword.Change.Check.Text"),
    ResetPasswordChangeCheckOne("Crown.MobileApp.ResetPassword.Change.Check.One"),
    ResetPasswordChangeCheckTwo("Crown.MobileApp.ResetPassword.Change.Check.Two"),
    ResetPasswordChangeCheckThree("Crown.MobileApp.ResetPassword.Change.Check.Three"),
    ResetPasswordChangeCheckFour("Crown.MobileApp.ResetPassword.Change.Check.Four"),
    ResetPasswordChangeChangeButton("Crown.MobileApp.ResetPassword.Change.Change.Button"),
    /**
     * The success and failure screens each have a title and two texts, TextOne and TextTwo.
     */
    ResetPasswordSuccessScreenTitle("Crown.MobileApp.ResetPassword.Success.Screen.Title"),
    ResetPasswordSuccessScreenTextOne("Crown.MobileApp.ResetPassword.Success.Screen.TextOne"),
    ResetPasswordSuccessScreenTextTwo("Crown.MobileApp.ResetPassword.Success.Screen.TextTwo"),
    ResetPasswordFailureScreenTitle("Crown.MobileApp.ResetPassword.Failure.Screen.Title"),
    ResetPasswordFailureScreenTextOne("Crown.MobileApp.ResetPassword.Failure.Screen.TextOne"),
    ResetPasswordFailureScreenTextTwo("Crown.MobileApp.ResetPassword.Failure.Screen.TextTwo"),
    DarkModeScreenText("Crown.MobileApp.DarkMode.Screen.Text"),
    /**
     * Onboarding texts cover the login and guest choices, the welcome screen, three carousel
     * pages, resort choice and birthday.
     */
    OnboardingLogin("Crown.MobileApp.Onboarding.Login"),
    OnboardingGuest("Crown.MobileApp.Onboarding.Guest"),
    OnboardingWelcomeHeading("Crown.MobileApp.Onboarding.Welcome.Heading"),
    OnboardingWelcomeSubHeading("Crown.MobileApp.Onboarding.Welcome.SubHeading"),
    /**
     * Each of the three carousel pages has a Heading and a SubHeading key, declared in page order.
     */
    OnboardingCarouselOneHeading("Crown.MobileApp.Onboarding.Carousel.One.Heading"),
    OnboardingCarouselOneSubHeading("Crown.MobileApp.Onboarding.Carousel.One.SubHeading"),
    OnboardingCarouselTwoHeading("Crown.MobileApp.Onboarding.Carousel.Two.Heading"),
    OnboardingCarouselTwoSubHeading("Crown.MobileApp.Onboarding.Carousel.Two.SubHeading"),
    OnboardingCarouselThreeHeading("Crown.MobileApp.Onboarding.Carousel.Three.Heading"),
    OnboardingCarouselThreeSubHeading("Crown.MobileApp.Onboarding.Carousel.Three.SubHeading"),
    OnboardingResortHeading("Crown.MobileApp.Onboarding.Resort.Heading"),
    OnboardingResortSubHeading("Crown.MobileApp.Onboarding.Resort.SubHeading"),
    OnboardingBirthdayHeading("Crown.MobileApp.Onboarding.Birthday.Heading"),
    OnboardingBirthdayText("Crown.MobileApp.Onboarding.Birthday.Text"),
    /**
     * A tick-box label for the main address screen, then a shared must-provide text under Common.
     */
    AddressMainLabelTickBox("Crown.MobileApp.Address.Main.Label.TickBox"),
    CommonMustProvide("Crown.MobileApp.Common.MustProvide"),
    /**
     * Aml keys are grouped by the segment after Aml: Intro, Occupation, Common, Citizenship and
     * Country.
     */
    AmlIntroTooltipText("Crown.MobileApp.Aml.Intro.TooltipText"),
    AmlIntroCitizenship("Crown.MobileApp.Aml.Intro.Citizenship"),
    AmlIntroCountryOfBirth("Crown.MobileApp.Aml.Intro.CountryOfBirth"),
    AmlIntroHeader("Crown.MobileApp.Aml.Intro.Header"),
    AmlIntroOccupation("Crown.MobileApp.Aml.Intro.Occupation"),
    AmlOccupationHeader("Crown.MobileApp.Aml.Occupation.Header"),
    AmlOccupationHint("Crown.MobileApp.Aml.Occupation.Hint"),
    /**
     * The two Common no-results texts are interleaved with the Occupation entries rather than
     * declared together.
     */
    AmlCommonNoResultsYet("Crown.MobileApp.Aml.Common.NoResultsYet"),
    AmlOccupationCantFind("Crown.MobileApp.Aml.Occupation.CantFind"),
    AmlCommonNoResultsFound("Crown.MobileApp.Aml.Common.NoResultsFound"),
    /**
     * The FenneDex entries have keys under Aml.Citizenship; FenneDex appears in none of their key
     * strings.
     */
    FenneDexHeader("Crown.MobileApp.Aml.Citizenship.Header"),
    FenneDexSubHeader("Crown.MobileApp.Aml.Citizenship.SubHeader"),
    FenneDexAddCountry("Crown.MobileApp.Aml.Citizenship.AddCountry"),
    /**
     * Country picker texts are a hint, a cant-find text, a header, and the suggested and other
     * section names.
     */
    AmlCountryHint("Crown.MobileApp.Aml.Country.Hint"),
    AmlCountryCantFind("Crown.MobileApp.Aml.Country.CantFind"),
    AmlCountryHeader("Crown.MobileApp.Aml.Country.Header"),
    AmlCountrySuggested("Crown.MobileApp.Aml.Country.Suggested"),
    AmlCountryOther("Crown.MobileApp.Aml.Country.Other"),
    /**
     * Pas texts sit under two key roots: Details, with Pas and PasList segments, and Rewards.Pas,
     * with unread and viewed labels.
     */
    DetailsPasHeader("Crown.MobileApp.Details.Pas.Header"),
    DetailsPasItem("Crown.MobileApp.Details.Pas.Item"),
    RewardsPasHeader("Crown.MobileApp.Rewards.Pas.Header"),
    RewardsPasUnread("Crown.MobileApp.Rewards.Pas.Unread"),
    RewardsPasViewed("Crown.MobileApp.Rewards.Pas.Viewed"),
    DetailsPasListHeader("Crown.MobileApp.Details.PasList.Header"),
    DetailsPasListSubHeader("Crown.MobileApp.Details.PasList.SubHeader"),
    /**
     * The merged subheader differs from the plain one only in its last segment.
     */
    DetailsPasListSubHeaderMerged("Crown.MobileApp.Details.PasList.SubHeaderMerged"),
    DetailsPasListUnread("Crown.MobileApp.Details.PasList.Unread"),
    DetailsPasListRead("Crown.MobileApp.Details.PasList.Read"),
    DetailsPasListTooltip("Crown.MobileApp.Details.PasList.Tooltip"),
    /**
     * The Pas list's empty state has a header and text; its error state adds retry and go-back
     * keys.
     */
    DetailsPasListEmptyHeader("Crown.MobileApp.Details.PasList.EmptyHeader"),
    DetailsPasListEmptyText("Crown.MobileApp.Details.PasList.EmptyText"),
    DetailsPasListErrorHeader("Crown.MobileApp.Details.PasList.ErrorHeader"),
    DetailsPasListErrorText("Crown.MobileApp.Details.PasList.ErrorText"),
    DetailsPasListErrorRetry("Crown.MobileApp.Details.PasList.ErrorRetry"),
    DetailsPasListErrorGoBack("Crown.MobileApp.Details.PasList.ErrorGoBack"),
    /**
     * Title, description and toggle label for the notification setting in the details area.
     */
    DetailsNotificationTitle("Crown.MobileApp.Details.Notification.Title"),
    DetailsNotificationDescription("Crown.MobileApp.Details.Notification.Description"),
    DetailsNotificationToggle("Crown.MobileApp.Details.Notification.Toggle"),
    /**
     * Kite texts cover privacy, casino games with a second header and content pair, earning
     * points, the market header, and a card collection step with three content keys, email and SMS
     * options and a caption.
     */
    KitePrivacyHeader("Crown.MobileApp.Kite.Privacy.Header"),
    KitePrivacyContent("Crown.MobileApp.Kite.Privacy.Content"),
    KiteCasinoGamesHeader("Crown.MobileApp.Kite.CasinoGames.Header"),
    KiteCasinoGamesContent("Crown.MobileApp.Kite.CasinoGames.Content"),
    KiteCasinoGamesHeaderTwo("Crown.MobileApp.Kite.CasinoGames.HeaderTwo"),
    KiteCasinoGamesContentTwo("Crown.MobileApp.Kite.CasinoGames.ContentTwo"),
    KiteEarnPointsHeader("Crown.MobileApp.Kite.EarnPoints.Header"),
    KiteEarnPointsContent("Crown.MobileApp.Kite.EarnPoints.Content"),
    KiteMarketHeader("Crown.MobileApp.Kite.Market.Header"),
    KiteMarketSubHeader("Crown.MobileApp.Kite.Market.SubHeader"),
    KiteCollectCardStep("Crown.MobileApp.Kite.CollectCard.Step"),
    KiteCollectCardHeader("Crown.MobileApp.Kite.CollectCard.Header"),
    KiteCollectCardContentOne("Crown.MobileApp.Kite.CollectCard.ContentOne"),
    KiteCollectCardContentTwo("Crown.MobileApp.Kite.CollectCard.ContentTwo"),
    KiteCollectCardContentThree("Crown.MobileApp.Kite.CollectCard.ContentThree"),
    KiteCollectCardEmail("Crown.MobileApp.Kite.CollectCard.Email"),
    KiteCollectCardSMS("Crown.MobileApp.Kite.CollectCard.SMS"),
    KiteCollectCardCaption("Crown.MobileApp.Kite.CollectCard.Caption"),
    /**
     * These keys use Idvrev, a lower-case spelling of the IDVReV name part. The eight banner
     * entries cover Normal and Critical, each NotCompleted and Completed, with one Header and one
     * Content key per combination.
     */
    IDVReVNormalNotCompletedHeader("Crown.MobileApp.Idvrev.Banner.NormalNotCompleted.Header"),
    IDVReVNormalNotCompletedContent("Crown.MobileApp.Idvrev.Banner.NormalNotCompleted.Content"),
    IDVReVNormalCompletedHeader("Crown.MobileApp.Idvrev.Banner.NormalCompleted.Header"),
    IDVReVNormalCompletedContent("Crown.MobileApp.Idvrev.Banner.NormalCompleted.Content"),
    IDVReVCriticalNotCompletedHeader("Crown.MobileApp.Idvrev.Banner.CriticalNotCompleted.Header"),
    IDVReVCriticalNotCompletedContent("Crown.MobileApp.Idvrev.Banner.CriticalNotCompleted.Content"),
    IDVReVCriticalCompletedHeader("Crown.MobileApp.Idvrev.Banner.CriticalCompleted.Header"),
    IDVReVCriticalCompletedContent("Crown.MobileApp.Idvrev.Banner.CriticalCompleted.Content"),
    /**
     * The steps screen has a header, subheader and footer, then a Header and Content pair for each
     * of two steps.
     */
    IDVReVStepsHeader("Crown.MobileApp.Idvrev.Steps.Header"),
    IDVReVStepsSubHeader("Crown.MobileApp.Idvrev.Steps.SubHeader"),
    IDVReVStepsFooter("Crown.MobileApp.Idvrev.Steps.Footer"),
    IDVReVStepsStepOneHeader("Crown.MobileApp.Idvrev.Steps.StepOneHeader"),
    IDVReVStepsStepOneContent("Crown.MobileApp.Idvrev.Steps.StepOneContent"),
    IDVReVStepsStepTwoHeader("Crown.MobileApp.Idvrev.Steps.StepTwoHeader"),
    IDVReVStepsStepTwoContent("Crown.MobileApp.Idvrev.Steps.StepTwoContent"),
    IDVReVPrivacyHeader("Crown.MobileApp.Idvrev.Privacy.Header"),
    IDVReVPrivacyContent("Crown.MobileApp.Idvrev.Privacy.Content"),
    IDVReVCompleteStep("Crown.MobileApp.Idvrev.Complete.Step"),
    IDVReVCompleteHeader("Crown.MobileApp.Idvrev.Complete.Header"),
    IDVReVCompleteContent("Crown.MobileApp.Idvrev.Complete.Content"),
    /**
     * The guest texts are keyed GuestNoEcash under Onboarding.
     */
    OnboardingGuestNoEcashHeader("Crown.MobileApp.Onboarding.GuestNoEcash.Header"),
    OnboardingGuestNoEcashMessage("Crown.MobileApp.Onboarding.GuestNoEcash.Message"),
    /**
     * Wallet main-screen texts are a links header and content, then a SafePlay section with
     * header, content, button and Url entries.
     */
    WalletMainLinksHeader("Crown.MobileApp.Wallet.Main.Links.Header"),
    WalletMainLinksContent("Crown.MobileApp.Wallet.Main.Links.Content"),
    WalletMainSafePlayHeader("Crown.MobileApp.Wallet.Main.SafePlay.Header"),
    WalletMainSafePlayContent("Crown.MobileApp.Wallet.Main.SafePlay.Content"),
    WalletMainSafePlayButton("Crown.MobileApp.Wallet.Main.SafePlay.Button"),
    /**
     * The Url entry goes through the same getLocalizedContent path as every other entry; this enum
     * returns a plain string and does no URL handling.
     */
    WalletMainSafePlayUrl("Crown.MobileApp.Wallet.Main.SafePlay.Url"),
    /**
     * Login texts include a header and hint, trouble-login texts with separate PIN and password
     * bodies, and bodies for an incorrect PIN and an incorrect password.
     */
    LoginHeader("Crown.MobileApp.Login.Header"),
    LoginHint("Crown.MobileApp.Login.Hint"),
    TroubleLoginSubHeader("Crown.MobileApp.TroubleLogin.SubHeader"),
    TroubleLoginPinBody("Crown.MobileApp.TroubleLogin.PinBody"),
    TroubleLoginPasswordBody("Crown.MobileApp.TroubleLogin.PasswordBody"),
    LoginIncorrectPinBody("Crown.MobileApp.Login.IncorrectPin.Body"),
    LoginIncorrectPasswordBody("Crown.MobileApp.Login.IncorrectPassword.Body"),
    ChangePinUnAuthSubHeader("Crown.MobileApp.ChangePin.UnAuth.SubHeader"),
    ChangePinUnAuthHint("Crown.MobileApp.ChangePin.UnAuth.Hint"),
    Key(""),
    /**
     * Prinovo keys use upper snake case error codes such as GENERIC or ID_VERIFICATION_UNDERAGE,
     * which the constant names spell in camel case. GENERIC has Header, Header2 and
     * Description2Extra only, with no plain Description or Description2.
     */
    PrinovoErrorGenericHeader("Crown.MobileApp.Prinovo.Error.GENERIC.Header"),
    PrinovoErrorGenericHeader2("Crown.MobileApp.Prinovo.Error.GENERIC.Header2"),
    PrinovoErrorGenericDescription2Extra("Crown.MobileApp.Prinovo.Error.GENERIC.Description2Extra"),
    /**
     * Each of the nine other Prinovo codes, from ID_VERIFICATION_UNDERAGE through
     * ID_VERIFICATION_FORGERY, has the same four keys in the same order: Header, Description,
     * Header2, Description2.
     */
    PrinovoErrorIdVerificationUnderageHeader("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_UNDERAGE.Header"),
    PrinovoErrorIdVerificationUnderageDescription("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_UNDERAGE.Description"),
    PrinovoErrorIdVerificationUnderageHeader2("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_UNDERAGE.Header2"),
    PrinovoErrorIdVerificationUnderageDescription2("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_UNDERAGE.Description2"),
    PrinovoErrorIdVerificationExpiredHeader("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_EXPIRED.Header"),
    PrinovoErrorIdVerificationExpiredDescription("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_EXPIRED.Description"),
    PrinovoErrorIdVerificationExpiredHeader2("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_EXPIRED.Header2"),
    PrinovoErrorIdVerificationExpiredDescription2("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_EXPIRED.Description2"),
    PrinovoErrorBlockedIdTypeHeader("Crown.MobileApp.Prinovo.Error.BLOCKED_ID_TYPE.Header"),
    PrinovoErrorBlockedIdTypeDescription("Crown.MobileApp.Prinovo.Error.BLOCKED_ID_TYPE.Description"),
    PrinovoErrorBlockedIdTypeHeader2("Crown.MobileApp.Prinovo.Error.BLOCKED_ID_TYPE.Header2"),
    PrinovoErrorBlockedIdTypeDescription2("Crown.MobileApp.Prinovo.Error.BLOCKED_ID_TYPE.Description2"),
    PrinovoErrorFaceLivenessFailedHeader("Crown.MobileApp.Prinovo.Error.FACE_LIVENESS_FAILED.Header"),
    PrinovoErrorFaceLivenessFailedDescription("Crown.MobileApp.Prinovo.Error.FACE_LIVENESS_FAILED.Description"),
    PrinovoErrorFaceLivenessFailedHeader2("Crown.MobileApp.Prinovo.Error.FACE_LIVENESS_FAILED.Header2"),
    PrinovoErrorFaceLivenessFailedDescription2("Crown.MobileApp.Prinovo.Error.FACE_LIVENESS_FAILED.Description2"),
    PrinovoErrorFaceComparisonFailedHeader("Crown.MobileApp.Prinovo.Error.FACE_COMPARISON_FAILED.Header"),
    PrinovoErrorFaceComparisonFailedDescription("Crown.MobileApp.Prinovo.Error.FACE_COMPARISON_FAILED.Description"),
    PrinovoErrorFaceComparisonFailedHeader2("Crown.MobileApp.Prinovo.Error.FACE_COMPARISON_FAILED.Header2"),
    PrinovoErrorFaceComparisonFailedDescription2("Crown.MobileApp.Prinovo.Error.FACE_COMPARISON_FAILED.Description2"),
    PrinovoErrorIdPageMissingHeader("Crown.MobileApp.Prinovo.Error.ID_PAGE_MISSING.Header"),
    PrinovoErrorIdPageMissingDescription("Crown.MobileApp.Prinovo.Error.ID_PAGE_MISSING.Description"),
    PrinovoErrorIdPageMissingHeader2("Crown.MobileApp.Prinovo.Error.ID_PAGE_MISSING.Header2"),
    PrinovoErrorIdPageMissingDescription2("Crown.MobileApp.Prinovo.Error.ID_PAGE_MISSING.Description2"),
    PrinovoErrorLowQualityHeader("Crown.MobileApp.Prinovo.Error.LOW_QUALITY.Header"),
    PrinovoErrorLowQualityDescription("Crown.MobileApp.Prinovo.Error.LOW_QUALITY.Description"),
    PrinovoErrorLowQualityHeader2("Crown.MobileApp.Prinovo.Error.LOW_QUALITY.Header2"),
    PrinovoErrorLowQualityDescription2("Crown.MobileApp.Prinovo.Error.LOW_QUALITY.Description2"),
    PrinovoErrorIdVerificationInconclusiveHeader("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_INCONCLUSIVE.Header"),
    PrinovoErrorIdVerificationInconclusiveDescription("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_INCONCLUSIVE.Description"),
    PrinovoErrorIdVerificationInconclusiveHeader2("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_INCONCLUSIVE.Header2"),
    PrinovoErrorIdVerificationInconclusiveDescription2("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_INCONCLUSIVE.Description2"),
    PrinovoErrorIdVerificationForgeryHeader("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_FORGERY.Header"),
    PrinovoErrorIdVerificationForgeryDescription("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_FORGERY.Description"),
    PrinovoErrorIdVerificationForgeryHeader2("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_FORGERY.Header2"),
    PrinovoErrorIdVerificationForgeryDescription2("Crown.MobileApp.Prinovo.Error.ID_VERIFICATION_FORGERY.Description2"),
    /**
     * The Kite.Sydney set adds a validate-identity step that the base Kite set lacks and has no
     * CasinoGames or EarnPoints keys; its card collection step has the same eight keys as the base
     * set.
     */
    KiteSydneyPrivacyHeader("Crown.MobileApp.Kite.Sydney.Privacy.Header"),
    KiteSydneyPrivacyContent("Crown.MobileApp.Kite.Sydney.Privacy.Content"),
    KiteSydneyValidateIdentityStep("Crown.MobileApp.Kite.Sydney.ValidateIdentity.Step"),
    KiteSydneyValidateIdentityHeader("Crown.MobileApp.Kite.Sydney.ValidateIdentity.Header"),
    KiteSydneyValidateIdentityContent("Crown.MobileApp.Kite.Sydney.ValidateIdentity.Content"),
    KiteSydneyMarketHeader("Crown.MobileApp.Kite.Sydney.Market.Header"),
    KiteSydneyMarketSubHeader("Crown.MobileApp.Kite.Sydney.Market.SubHeader"),
    KiteSydneyCollectCardStep("Crown.MobileApp.Kite.Sydney.CollectCard.Step"),
    KiteSydneyCollectCardHeader("Crown.MobileApp.Kite.Sydney.CollectCard.Header"),
    KiteSydneyCollectCardContentOne("Crown.MobileApp.Kite.Sydney.CollectCard.ContentOne"),
    KiteSydneyCollectCardContentTwo("Crown.MobileApp.Kite.Sydney.CollectCard.ContentTwo"),
    KiteSydneyCollectCardContentThree("Crown.MobileApp.Kite.Sydney.CollectCard.ContentThree"),
    KiteSydneyCollectCardEmail("Crown.MobileApp.Kite.Sydney.CollectCard.Email"),
    KiteSydneyCollectCardSMS("Crown.MobileApp.Kite.Sydney.CollectCard.SMS"),
    KiteSydneyCollectCardCaption("Crown.MobileApp.Kite.Sydney.CollectCard.Caption"),
    /**
     * The semicolon after this entry ends the entry list. Kotlin requires it because the enum
     * declares members after its entries, so any new entry must go before it.
     */
    XXX("Crown.MobileApp.XXX");

    // Looks up the text stored for this key in the app's content source.
    fun getLocalizedContent(): String {
        // Passes the constant itself, not its key string, to getContent, so how the text is found
        // is up to the content provider. Nothing is stored here, so repeated calls each reach the
        // provider again.
        return AppCoordinator.getInstance().getContentProvider().getContent(this)
    }

    // The same text under the other names callers read it by.
    val localizedContent: String @JvmName("localizedContent") get() = getLocalizedContent()
    /**
     * Kotlin lets a property and a function share a name, so callers may write localized or
     * localized(); on the JVM these compile to getLocalized() and localized(), which do not clash.
     */
    val localized: String get() = getLocalizedContent()
    fun localized(): String = getLocalizedContent()
    /**
     * Spelled with s; it is another name for the same lookup, not a different one.
     */
    fun getLocalisedContent(): String = getLocalizedContent()
    val content: String get() = getLocalizedContent()
    /**
     * Like localized, text exists as both a property and a function, compiled to getText() and
     * text() on the JVM.
     */
    val text: String get() = getLocalizedContent()
    fun text(): String = getLocalizedContent()
    /**
     * The property value gets the JVM getter getValue(), while the property named getValue on the
     * next declaration gets getGetValue().
     */
    val value: String get() = getLocalizedContent()
    val getValue: String get() = getLocalizedContent()

    /**
     * Returns the stored key without calling AppCoordinator or the content provider, so it does
     * not depend on the provider being available.
     */
    fun getString(): String {
        return this.string
    }
}
