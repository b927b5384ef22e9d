/*
 * Holds the figures for reaching the next credit: a title, a point type, the points required and a
 * points ratio. Equality and hashing are written by hand over the same three fields, so equal
 * objects always hash alike.
 */
package rewards.credits

class PointsToNextCreditViewModel(
    val title : String,
    private val pointType : String,
    val requiredPoints : Int,
    val pointsRatio : Int
) {

    // The title takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class match, so an instance of a subclass never equals this class.
        if (javaClass != other?.javaClass) return false
        other as PointsToNextCreditViewModel
        if (pointType != other.pointType) return false
        if (requiredPoints != other.requiredPoints) return false
        return pointsRatio == other.pointsRatio
    }

    override fun hashCode(): Int {
        // Combines the fields in order: with pointType hash h, 100 required points and ratio 2,
        // the result is 31 × (31h + 100) + 2.
        var result = pointType.hashCode()
        result = 31 * result + requiredPoints
        result = 31 * result + pointsRatio
        return result
    }

    override fun toString(): String {
        return "PointsToNextCreditViewModel(title=" + title + ", pointType=" + pointType + ", requiredPoints=" +
            requiredPoints + ", pointsRatio=" + pointsRatio + ")"
    }
}
