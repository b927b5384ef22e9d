/*
 * Holds a member's points for today and their running balance as an immutable pair of ints, and
 * turns each into display text through formatThousands; equality, hashing and printing use both
 * values.
 */
package app.rewards.model;

import app.util.NumberFormatExtensionsKt;

public final class UserPointsModel {
    private final int todayPoints;
    private final int balancePoints;

    public UserPointsModel(int todayPoints, int balancePoints) {
        this.todayPoints = todayPoints;
        this.balancePoints = balancePoints;
    }

    /**
     * Both text getters format on every call, so the model keeps only the raw ints and no cached
     * strings.
     */
    public final String getTodayPointsText() {
        return NumberFormatExtensionsKt.formatThousands(this.todayPoints);
    }

    public final String getBalancePointsText() {
        return NumberFormatExtensionsKt.formatThousands(this.balancePoints);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserPointsModel)) {
            return false;
        } else {
            UserPointsModel other = (UserPointsModel)o;
            if (this.todayPoints != other.todayPoints) {
                return false;
            } else {
                return this.balancePoints == other.balancePoints;
            }
        }
    }

    public int hashCode() {
        // Hash of the two fields with factor 31; for today 2 and balance 500 it gives 2*31 + 500 =
        // 562, in wrapping int arithmetic.
        return this.todayPoints * 31 + this.balancePoints;
    }

    public String toString() {
        return "UserPointsModel(todayPoints=" + this.todayPoints + ", balancePoints=" + this.balancePoints + ')';
    }
}
