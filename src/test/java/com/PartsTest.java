/*
 * Robolectric tests for the drawing and theming helpers: a sticker list adapter, a state-driven
 * animator, theme color lookup and blending, a rounded corner arc and a 2D vector angle. Each test
 * builds its object directly, drives it with plain calls and checks the result against values the
 * platform itself produces, such as colors read from a Material theme or points sampled from a
 * path.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gardevo.designname.nameart.MyTouch.Vector2D;
import com.google.android.material.shape.ShapePath;
import com.gardevo.designname.nameart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private static final int[] SELECTED = {android.R.attr.state_selected};
    /** An attribute that no theme sets. */
    private static final int MISSING = android.R.attr.layout_width;

    /**
     * Wraps the application in a light Material theme, so colorPrimary and colorAccent resolve to
     * real colors the tests can compare against.
     */
    private final Context material = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            android.R.style.Theme_Material_Light);

    /**
     * Row reuse is checked by passing the first row back as convertView. The same view must come
     * back, now showing the second drawable, so the adapter rebinds the row instead of inflating a
     * new one.
     */
    @Test
    public void stickerAdapterShowsEachStickerAndReusesRows() {
        Context context = RuntimeEnvironment.getApplication();
        StickerAdapter adapter = new StickerAdapter(context,
                new ArrayList<>(Arrays.asList(android.R.drawable.ic_delete, android.R.drawable.ic_input_add)));
        assertEquals(2, adapter.getCount());
        FrameLayout parent = new FrameLayout(context);
        View row = adapter.getView(0, null, parent);
        ImageView sticker = row.findViewById(R.id.img_stricter);
        assertEquals(android.R.drawable.ic_delete, shadowOf(sticker.getDrawable()).getCreatedFromResId());
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals(android.R.drawable.ic_input_add, shadowOf(sticker.getDrawable()).getCreatedFromResId());
    }

    /**
     * Entries match in the order they were added, so with both states set the pressed animator
     * starts. Repeating the state keeps it running, and a new state cancels it and starts the new
     * match. An empty state stops everything and clears runningAnimator, and endCurrentAnimation
     * does the same for the current animator.
     */
    @Test
    public void stateAnimatorRunsFirstMatchingEntryOnly() {
        StateAnimator stateAnimator = new StateAnimator();
        ValueAnimator pressed = ValueAnimator.ofFloat(0, 1);
        ValueAnimator selected = ValueAnimator.ofFloat(0, 1);
        stateAnimator.addStateAnimator(PRESSED, pressed);
        stateAnimator.addStateAnimator(SELECTED, selected);
        stateAnimator.setState(new int[] {android.R.attr.state_pressed, android.R.attr.state_selected});
        assertSame(pressed, stateAnimator.runningAnimator);
        assertTrue(pressed.isStarted());
        stateAnimator.setState(PRESSED);
        assertSame(pressed, stateAnimator.runningAnimator);
        assertTrue(pressed.isStarted());
        stateAnimator.setState(SELECTED);
        assertFalse(pressed.isStarted());
        assertSame(selected, stateAnimator.runningAnimator);
        // A late end from the replaced animator keeps the current one.
        stateAnimator.animatorListener.onAnimationEnd(pressed);
        assertSame(selected, stateAnimator.runningAnimator);
        stateAnimator.setState(new int[0]);
        assertFalse(selected.isStarted());
        assertNull(stateAnimator.runningAnimator);
        stateAnimator.setState(PRESSED);
        stateAnimator.endCurrentAnimation();
        assertFalse(pressed.isStarted());
        assertNull(stateAnimator.runningAnimator);
    }

    /**
     * For a missing attribute, resolveThemeColor returns the fallback 7, while the by-name and
     * per-view lookups throw IllegalArgumentException.
     */
    @Test
    public void themeColorsReadTheThemeOrFallBack() {
        int primary = material.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0);
        assertEquals(primary, ThemeColors.resolveThemeColor(material, android.R.attr.colorPrimary, 7));
        assertEquals(7, ThemeColors.resolveThemeColor(material, MISSING, 7));
        assertThrows(IllegalArgumentException.class, () -> ThemeColors.resolveColorByName(material, MISSING, "Chip"));
        assertThrows(IllegalArgumentException.class, () -> ThemeColors.resolveViewColor(new View(material), MISSING));
    }

    @Test
    public void themeColorsBlendTheOverlayOverTheBase() {
        // The overlay alpha 0x80 is 128 of 255. Red therefore takes 128 (0x80), blue keeps 127
        // (0x7F), and the result is opaque.
        assertEquals(0xFF80007F, ThemeColors.overlayColor(0xFF0000FF, 0x80FF0000));
        // At fraction 0.5 the overlay alpha 0xC8 (200) is halved to 100, which gives red 100
        // (0x64) and blue 155 (0x9B). At fraction 0 the base comes back unchanged.
        assertEquals(0xFF64009B, ThemeColors.blendWithAlpha(0xFF0000FF, 0xC8FF0000, 0.5f));
        assertEquals(0xFF0000FF, ThemeColors.blendWithAlpha(0xFF0000FF, 0xC8FF0000, 0));
        View view = new View(material);
        int accent = material.obtainStyledAttributes(new int[] {android.R.attr.colorAccent}).getColor(0, 0);
        // At fraction 1 the accent fully covers the primary color, so only the accent remains.
        assertEquals(accent, ThemeColors.blendViewColors(view, android.R.attr.colorPrimary, android.R.attr.colorAccent, 1));
    }

    /**
     * Flattens a ShapePath into a platform Path through an identity matrix, so its bounds and
     * sample points can be read.
     */
    private static Path path(ShapePath shapePath) {
        Path path = new Path();
        shapePath.applyToPath(new Matrix(), path);
        return path;
    }

    private static RectF bounds(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void arcShapeDrawsRoundedCornerArc() {
        ShapePath shapePath = new ShapePath();
        new ArcShape().getCornerPath(shapePath, 90, 10, 1);
        Path path = path(shapePath);
        assertEquals(new RectF(0, 0, 10, 10), bounds(path));
        // approximate returns triples of fraction, x and y. Indexes 1 and 2 hold the first point
        // and the last two hold the end point, so the arc runs from (0, 10) to (10, 0).
        float[] points = path.approximate(0.1f);
        assertEquals(0, points[1], 0.01f);
        assertEquals(10, points[2], 0.01f);
        assertEquals(10, points[points.length - 2], 0.01f);
        assertEquals(0, points[points.length - 1], 0.01f);
        // A new shape starts afresh: a half turn of radius 1 * 2 over the top.
        new ArcShape().getCornerPath(shapePath, 180, 1, 2);
        assertEquals(new RectF(0, 0, 4, 2), bounds(path(shapePath)));
    }

    /**
     * angleBetween turns from the first vector to the second, counterclockwise positive, and
     * scales both vectors to length 1 in place: (3, 0) becomes (1, 0).
     */
    @Test
    public void vectorAngleIsSignedAndNormalizesBoth() {
        Vector2D x = new Vector2D();
        x.set(3, 0);
        Vector2D y = new Vector2D();
        y.set(0, 4);
        assertEquals(90, Vector2D.angleBetween(x, y), 0.001f);
        assertEquals(1, x.x, 0.001f);
        assertEquals(1, y.y, 0.001f);
        assertEquals(-90, Vector2D.angleBetween(y, x), 0.001f);
    }
}
