/*
 * Checks whether a device location falls inside a coarse outline of Australia. The outline is a
 * closed list of latitude-longitude vertices whose first and last entries match. isInAustralia
 * passes the location's coordinates to a ray-casting test, which counts the edges crossed east of
 * the point and treats points on a vertex or edge as inside.
 */
package location

import android.location.Location

/**
 * Упрощённый полигон границы Австралии
 */
private val AustraliaPolygon: Array<Pair<Double, Double>> = arrayOf(
    Pair(-14.1211594, 128.8087384),
    Pair(-13.0960969, 126.5235822),
    Pair(-15.5230592, 123.4034650),
    Pair(-17.1675908, 121.4259259),
    Pair(-18.5478767, 121.2061993),
    Pair(-19.7930968, 117.7345197),
    Pair(-20.3709232, 115.2735822),
    Pair(-21.8875275, 112.9444806),
    Pair(-24.1522974, 112.6368634),
    Pair(-26.8882993, 112.5050275),
    Pair(-32.6444908, 114.3946759),
    Pair(-34.7646573, 114.4386212),
    Pair(-35.9829226, 116.3282697),
    Pair(-35.0529604, 120.5030743),
    Pair(-34.9449654, 123.0958478),
    Pair(-33.1242385, 126.3038556),
    Pair(-32.4221949, 130.8741681),
    Pair(-33.7476647, 133.4669415),
    Pair(-36.8669034, 135.8839337),
    Pair(-38.3981005, 139.0479962),
    Pair(-42.7676061, 143.8819806),
    Pair(-44.4224272, 145.9474103),
    Pair(-44.4538045, 148.3204572),
    Pair(-42.8320943, 149.5948712),
    Pair(-34.9449654, 152.0118634),
    Pair(-28.2129624, 154.8683087),
    Pair(-24.1923895, 153.7257306),
    Pair(-20.5356227, 150.5177228),
    Pair(-11.3782949, 143.9259259),
    Pair(-10.1262825, 142.7833478),
    Pair(-10.1695404, 141.5528790),
    Pair(-16.1572041, 140.6739728),
    Pair(-13.3100152, 137.3341290),
    Pair(-11.2921187, 137.3780743),
    Pair(-10.2560385, 132.8956525),
    Pair(-10.2992787, 129.7755353),
    Pair(-14.1211594, 128.8087384)
)

/**
 * Проверяет попадание точки (широта, долгота) в полигон подсчётом пересечений луча с его рёбрами
 */
internal fun Pair<Double, Double>.containsPoint(polygon: Array<Pair<Double, Double>>): Boolean {
    var intersections = 0

    for (i in polygon.indices) {
        val current = polygon[i]
        // Modulo wraps the last vertex back to the first; since the array already repeats its
        // first vertex, that closing edge has zero length.
        val next = polygon[(i + 1) % polygon.size]

        if (this == current || this == next) return true

        val minY = minOf(current.first, next.first)
        val maxY = maxOf(current.first, next.first)

        // Only edges that span the point's latitude can cross the horizontal ray through it.
        if (this.first in minY..maxY) {
            val intersectLon = if (current.first == next.first) {
                current.second
            } else {
                // Linear interpolation along the edge: from (-10, 130) to (-20, 140), latitude -15
                // gives 130 + (-5)(10)/(-10) = 135.
                current.second + (this.first - current.first) * (next.second - current.second) / (next.first - current.first)
            }

            if (this.second == intersectLon) return true
            // Counts crossings at greater longitude; an odd total means the point is inside.
            if (this.second < intersectLon) intersections++
        }
    }

    return intersections % 2 != 0
}

internal fun Location.isInAustralia(): Boolean {
    return Pair(latitude, longitude).containsPoint(AustraliaPolygon)
}
