/*
 * A point that can be scaled to unit length and used to measure the signed angle, in degrees, from
 * one direction to another.
 */
package com.gardevo.designname.nameart.MyTouch;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public static float angleBetween(Vector2D from, Vector2D to) {
        from.normalize();
        to.normalize();
        // Both arguments are normalized in place. The difference of atan2 values is not wrapped,
        // so it lies between -360 and 360.
        return (float) Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
    }

    public void normalize() {
        float length = (float) Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= length;
        this.y /= length;
    }
}
