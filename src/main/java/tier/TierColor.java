package tier;

import au.com.belsato.crma.R;
import au.com.belsato.crma.rewards.Tier;

/**
 * The colour resource of a tier, as the member ribbon, credit indicators and member rows paint
 * it. Sydney shows the crystal colour for member and silver, as its tier cards do; a missing tier
 * takes the member colour.
 */
public final class TierColor {
    private final Tier tier;

    public TierColor(Tier tier) {
        this.tier = tier;
    }

    public int getColor() {
        return defaultColor();
    }

    public int defaultColor() {
        if (tier == null) {
            return R.color.tier_member;
        }
        switch (tier) {
            case silver:
                return R.color.tier_silver;
            case gold:
                return R.color.tier_gold;
            case platinum:
                return R.color.tier_platinum;
            case black:
                return R.color.tier_black;
            default:
                return R.color.tier_member;
        }
    }

    public int sydneyColor() {
        if (tier == null || tier == Tier.member || tier == Tier.silver || tier == Tier.guest) {
            return R.color.tier_crystal;
        }
        return defaultColor();
    }
}
