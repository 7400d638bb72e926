package com;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * cornerRadius starts at -1 and is not read in getCornerPath.
 */
public class ArcShape extends CornerTreatment {

    public float cornerRadius = -1.0f;

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // The shadow sweeps 180 minus angle degrees and the arc sweeps angle degrees, both from 180.
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        float arcSize = 2.0f * interpolation * radius;
        shapePath.addArc(0.0f, 0.0f, arcSize, arcSize, 180.0f, angle);
    }
}
