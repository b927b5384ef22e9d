package ui.shape.corner;

import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerTreatment {
    float direction = -1.0F;

    public RoundedCornerTreatment() {
    }

    @Override
    public void addCornerArc(ShapePath shapePath, float angle, float interpolation, float radius) {
        // The path restarts at (0, radius*interpolation). The arc then sweeps angle degrees
        // about (r*i, r*i). For example, angle 90, radius 10, interpolation 1 ends at (10, 0).
        // Interpolation 0 collapses the corner to the origin.
        shapePath.reset(0.0F, radius * interpolation, 180.0F, 180.0F - angle);
        shapePath.addArc(0.0F, 0.0F, 2.0F * radius * interpolation, 2.0F * radius * interpolation, 180.0F, angle);
    }
}
