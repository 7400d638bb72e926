package com;

import android.graphics.Path;

/**
 * Builds the path that callers read from the path field.
 */
public class PathBuilder {
    public final Path path = new Path();

    /**
     * Starts the path afresh at (x, y); the angles are those of the arc that follows.
     */
    public void addHalfArc(float x, float y, float startAngle, float endAngle) {
        this.path.reset();
        this.path.moveTo(x, y);
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        this.path.arcTo(left, top, right, bottom, startAngle, sweepAngle, false);
    }
}
