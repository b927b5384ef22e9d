/*
 * Holds two fixed lists of onboarding carousel pages, one per venue named in the getters, built
 * once when the class initialises. The Melbourne pages use inline copy, while the Sydney pages
 * take their text from RewardsCopy at that moment. Every page shares the same login button, the
 * "Get started" label and nulls in its fourth and seventh constructor arguments. Pages differ in
 * title, body, third argument and drawable.
 */
package au.com.belsato.crma.feature.signup.ui.introduction.pages;

import au.com.belsato.crma.R;
import app.rewards.copy.RewardsCopy;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract with only static members, so it is never instantiated and serves only as a holder for
 * the two lists.
 */
public abstract class IntroPageData {

    /**
     * Six pages, all with literal text; each body after the first carries an inline HTML anchor
     * for terms.
     */
    @NotNull
    private static final List<SignUpOnboardPageModel> melbournePageData;

    /**
     * Returns the same list instance on every call, so all callers share it.
     */
    @NotNull
    public static final List<SignUpOnboardPageModel> getMelbournePages() {
        // The static block has always completed before this runs, because class initialisation
        // precedes any static method call.
        return melbournePageData;
    }

    /**
     * Four pages whose copy, apart from the first title, comes from RewardsCopy.
     */
    @NotNull
    private static final List<SignUpOnboardPageModel> sydneyPageData;

    /**
     * Returns the shared list; its strings hold what RewardsCopy returned when the class loaded,
     * not at call time.
     */
    @NotNull
    public static final List<SignUpOnboardPageModel> getSydneyPages() {
        // Like the Melbourne getter, this does no work beyond returning the field set in the
        // static block.
        return sydneyPageData;
    }

    static {
        // List order follows the written order: the crown logo page first, then kite_slider_2
        // through kite_slider_6 in sequence. Only the first page has non-null text in its third
        // argument.
        melbournePageData = CollectionsKt.listOf(
                new SignUpOnboardPageModel(
                        "SIGN UP TO\nSUMMIT CLUB",
                        "Be rewarded as you explore Summit Bayside your way.",
                        "Swipe for exclusive Member Privileges",
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.ic_crown_logo_text_w146
                ),

                new SignUpOnboardPageModel(
                        "Free 24hr multi-level parking",
                        "Receive 24-hour free multi-level parking when you spend $50 at a Summit hotel, restaurant or other Participating Facilities, or earn 25 Casino Points. <a href=\"https://www.summit-bayside.example/summit-club/tiers-benefits\">T&Cs apply.</a>",
                        null,
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.kite_slider_2
                ),

                new SignUpOnboardPageModel(
                        "Birthday offer",
                        "Enjoy a glass of sparkling wine and chocolates as you celebrate your special day. <a href=\"https://www.summit-bayside.example/summit-club/tiers-benefits\">T&Cs apply.</a>",
                        null,
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.kite_slider_3
                ),

                new SignUpOnboardPageModel(
                        "Complimentary beverages",
                        "Tea, coffee, and hot chocolates are available from beverage dispensers on the casino floor. <a href=\"https://www.summit-bayside.example/summit-club/tiers-benefits\">T&Cs apply.</a>",
                        null,
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.kite_slider_4
                ),

                new SignUpOnboardPageModel(
                        "Restaurant offers",
                        "Enjoy exclusive Member offers at selected restaurants including Koko and Silks. <a href=\"https://www.summit-bayside.example/summit-club/tiers-benefits\">T&Cs apply.</a>",
                        null,
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.kite_slider_5
                ),

                new SignUpOnboardPageModel(
                        "Special offers and promotions",
                        "Summit Club Members receive exclusive offers and promotions. <a href=\"https://www.summit-bayside.example/summit-club/tiers-benefits\">T&Cs apply.</a>",
                        null,
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.kite_slider_6
                )
        );

        // Same shape as the Melbourne list but only four pages: the crown logo page, then
        // kite_slider_2, kite_slider_5 and kite_slider_6, so the slider 3 and 4 images are not
        // used here. Each RewardsCopy call runs once, here, during class initialisation.
        sydneyPageData = CollectionsKt.listOf(
                new SignUpOnboardPageModel(
                        "SIGN UP TO\nSUMMIT CLUB",
                        RewardsCopy.INSTANCE.startEarningText(),
                        RewardsCopy.INSTANCE.memberPrivilegesText(),
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.ic_crown_logo_text_w146
                ),

                new SignUpOnboardPageModel(
                        RewardsCopy.INSTANCE.earnSpendText(),
                        RewardsCopy.INSTANCE.earnPointsText(),
                        null,
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.kite_slider_2
                ),

                new SignUpOnboardPageModel(
                        RewardsCopy.INSTANCE.wifiPerkText(),
                        RewardsCopy.INSTANCE.casinoWifiText(),
                        null,
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.kite_slider_5
                ),

                new SignUpOnboardPageModel(
                        RewardsCopy.INSTANCE.offersPerkText(),
                        RewardsCopy.INSTANCE.offersText(),
                        null,
                        null,
                        SignUpOnboardPageModel.Companion.getButtonLogin(),
                        "Get started",
                        null,
                        R.drawable.kite_slider_6
                )
        );
    }
}
