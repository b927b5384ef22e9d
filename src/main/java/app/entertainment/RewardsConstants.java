/*
 * Supplies the fixed "See All" label for the rewards section through a static getter.
 */
package app.entertainment;

import org.jetbrains.annotations.NotNull;

public abstract class RewardsConstants {
    @NotNull
    private static final String REWARDS_SECTION_NAME_SEE_ALL = "See All";

    public static final String getSeeAllLabel() {
        return REWARDS_SECTION_NAME_SEE_ALL;
    }

}
