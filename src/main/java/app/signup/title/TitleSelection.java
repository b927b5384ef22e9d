/*
 * Tracks a user title choice as a UserTitleDataType, starting from an optional base value that is
 * kept unchanged. selectByTitleName replaces the current choice by matching text against each enum
 * value's raw value, ignoring letter case. The current choice becomes null when nothing matches,
 * and hasCurrentData reports that state.
 */
package app.signup.title;

import au.com.belsato.crma.feature.signup.ui.additional.base.UserTitleDataType;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class TitleSelection {
    @Nullable
    private final UserTitleDataType baseData;
    @Nullable
    private UserTitleDataType currentData;
    @Nullable
    private String titleName;

    public TitleSelection(@Nullable UserTitleDataType baseData) {
        this.baseData = baseData;
        this.currentData = baseData;
        this.titleName = "";
        // Seeds the title text from the base value's raw value, or null when no base value is
        // given.
        this.titleName = baseData != null ? baseData.getRawValue() : null;
    }

    @Nullable
    public final UserTitleDataType getCurrentData() {
        return this.currentData;
    }

    public final boolean hasCurrentData() {
        return this.currentData != null;
    }

    /**
     * Records the given text even when it matches nothing; returns true only if some enum value's
     * raw value equals it case-insensitively. A miss clears currentData to null.
     */
    public final boolean selectByTitleName(String titleName) {
        UserTitleDataType userTitleDataType;
        boolean found;
        this.titleName = titleName;
        UserTitleDataType[] values = UserTitleDataType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                userTitleDataType = null;
                break;
            }
            userTitleDataType = values[i];
            // Case-insensitive comparison, so text that differs from a raw value only in letter
            // case still matches. The first matching enum constant in declaration order wins.
            if (kotlin.text.StringsKt.equals(userTitleDataType.getRawValue(), titleName, true)) {
                break;
            }
            i++;
        }
        this.currentData = userTitleDataType;
        if (userTitleDataType != null) {
            found = true;
        } else {
            found = false;
        }
        return found;
    }
}
