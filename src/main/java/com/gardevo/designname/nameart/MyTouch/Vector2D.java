package com.gardevo.designname.nameart.MyTouch;

import android.graphics.PointF;

public class Vector2D extends PointF {
    /**
     * Normalizes both arguments in place, so callers' vectors are changed. The result is the
     * signed angle in degrees from the first to the second vector, not wrapped to a range.
     */
    public static float angleBetween(Vector2D vector2D, Vector2D vector2D2) {
        vector2D.normalize();
        vector2D2.normalize();
        return (float) (57.29577951308232 * (Math.atan2((double) vector2D2.y, (double) vector2D2.x) - Math.atan2((double) vector2D.y, (double) vector2D.x)));
    }

    /**
     * A zero-length vector divides by zero and ends with NaN components.
     */
    public void normalize() {
        float f = (float) Math.sqrt((double) ((this.x * this.x) + (this.y * this.y)));
        this.x /= f;
        this.y /= f;
    }
}
