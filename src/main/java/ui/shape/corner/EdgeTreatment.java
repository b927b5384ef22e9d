/*
 * Default edge that draws a straight line and reports itself as not concave.
 */
package ui.shape.corner;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {
    public EdgeTreatment() {
    }

    public void addEdge(float length, float distance, float edgeOffset, ShapePath shapePath) {
        // Only length is used: the line goes to (length, 0), and distance and edgeOffset play no
        // part.
        shapePath.lineTo(length, 0.0F);
    }

    boolean isConcave() {
        return false;
    }
}
