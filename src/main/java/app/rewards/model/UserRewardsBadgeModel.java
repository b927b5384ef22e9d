/*
 * Carries parking, dining and hotel reward counts plus a flag for showing benefits, and derives
 * one badge total from the three counts; it is immutable and compares by all four fields.
 */
package app.rewards.model;

public final class UserRewardsBadgeModel {
    private final int parkingCount;
    private final int diningCount;
    private final int hotelCount;
    private final boolean showBenefits;

    public UserRewardsBadgeModel(int parkingCount, int diningCount, int hotelCount, boolean showBenefits) {
        this.parkingCount = parkingCount;
        this.diningCount = diningCount;
        this.hotelCount = hotelCount;
        this.showBenefits = showBenefits;
    }

    public final int getParkingCount() {
        return this.parkingCount;
    }

    public final int getDiningCount() {
        return this.diningCount;
    }

    public final int getHotelCount() {
        return this.hotelCount;
    }

    public final boolean getShowBenefits() {
        return this.showBenefits;
    }

    /**
     * Adds the three counts after clamping each negative one to zero, so a negative count never
     * lowers the badge; parking 2, dining -1 and hotel 3 give 2 + 0 + 3 = 5.
     */
    public final int getTotalCount() {
        int value = this.parkingCount;
        if (value < 0) {
            value = 0;
        }

        int count = value;
        // Dining is clamped with an inline conditional, which has the same effect as the
        // if-statements used for parking and hotel.
        int withDining = count + (this.diningCount > 0 ? this.diningCount : 0);
        value = this.hotelCount;
        if (value < 0) {
            value = 0;
        }

        return withDining + value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserRewardsBadgeModel)) {
            return false;
        } else {
            UserRewardsBadgeModel other = (UserRewardsBadgeModel)o;
            if (this.parkingCount != other.parkingCount) {
                return false;
            } else if (this.diningCount != other.diningCount) {
                return false;
            } else if (this.hotelCount != other.hotelCount) {
                return false;
            } else {
                return this.showBenefits == other.showBenefits;
            }
        }
    }

    /**
     * Folds the fields in order with factor 31, the flag through Boolean.hashCode, which gives
     * 1231 for true and 1237 for false.
     */
    public int hashCode() {
        int result = this.parkingCount;
        result = result * 31 + this.diningCount;
        result = result * 31 + this.hotelCount;
        return result * 31 + Boolean.hashCode(this.showBenefits);
    }

    public String toString() {
        return "UserRewardsBadgeModel(parkingCount=" + this.parkingCount + ", diningCount=" + this.diningCount + ", hotelCount=" + this.hotelCount + ", showBenefits=" + this.showBenefits + ')';
    }
}
