/*
 * Builds fixed row lists of localized copy and linked logos for informational screens. Each getter
 * reads content by key at call time, so every call returns fresh rows built from the current
 * localized content. The casino-games and earn-points lists share their logo images and their
 * second heading and body. The market list holds only a header.
 */
package app.contentlists;

import au.com.belsato.crma.R;
import au.com.belsato.crma.data.api.ContentKey;

import app.signup.model.AdditionalRow;

import app.rewards.copy.ContentFallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KiteContentProvider {

    /**
     * Rows render in list order: header and content, two logo images each with a link, a
     * small-styled title, then a body passed as HTML.
     */
    public List<AdditionalRow> getCasinoGamesContent() {
      return  CollectionsKt.listOf(new AdditionalRow[]{
              new AdditionalRow.Header(ContentKey.KiteCasinoGamesHeader.getLocalizedContent(),
                      ContentKey.KiteCasinoGamesContent.getLocalizedContent(), null),
              new AdditionalRow.Image(R.drawable.logo_your_play, 0, "https://www.yourplay.com.au/web/victoria/home"),
              new AdditionalRow.Image(R.drawable.logo_crown_play_safe, 0, "https://www.resort.example/responsible-gaming"),
              new AdditionalRow.TextStyleItem(ContentKey.KiteCasinoGamesHeaderTwo.getLocalizedContent(), R.style.SignUpTitleSmall),
              new AdditionalRow.BodyNormalWithHtml(ContentKey.KiteCasinoGamesContentTwo.getLocalizedContent(), true)});
    }
    /**
     * Only the header differs from getCasinoGamesContent; the remaining rows use the same keys and
     * images.
     */
    public List<AdditionalRow> getEarnPointsContent() {

        return CollectionsKt.listOf(new AdditionalRow[]{
                new AdditionalRow.Header(ContentKey.KiteEarnPointsHeader.getLocalizedContent(),
                        ContentKey.KiteEarnPointsContent.getLocalizedContent(), null),
                new AdditionalRow.Image(R.drawable.logo_your_play, 0, "https://www.yourplay.com.au/web/victoria/home"),
                new AdditionalRow.Image(R.drawable.logo_crown_play_safe, 0, "https://www.resort.example/responsible-gaming"),
                new AdditionalRow.TextStyleItem(ContentKey.KiteCasinoGamesHeaderTwo.getLocalizedContent(), R.style.SignUpTitleSmall),
                new AdditionalRow.BodyNormalWithHtml(ContentKey.KiteCasinoGamesContentTwo.getLocalizedContent(), true)});
    }
    public List<AdditionalRow> getMarketContent(){
        List<AdditionalRow> rows = new ArrayList<AdditionalRow>();
        // Each header field passes a market key, a Sydney market key and an empty string to
        // ContentFallback.choose, which picks the text shown.
        rows.add(new AdditionalRow.Header(
                ContentFallback.choose(ContentKey.KiteMarketHeader.getLocalizedContent(), ContentKey.KiteSydneyMarketHeader.getLocalizedContent(), ""),
                ContentFallback.choose(ContentKey.KiteMarketSubHeader.getLocalizedContent(), ContentKey.KiteSydneyMarketSubHeader.getLocalizedContent(), ""),
                null
        )
        );
        return CollectionsKt.toList(rows);
    }

}
