/*
 * Static helpers that resolve color attributes from a theme and composite colors with AndroidX
 * ColorUtils. blendViewColors chains them: it resolves two attributes from a view's theme, scales
 * the overlay's alpha by a ratio, and draws the overlay over the base.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class ThemeColors {
    public static int resolveThemeColor(Context context, int attrResId, int fallbackColor) {
        // Returns the attribute's raw data, which is the packed color when the attribute holds a
        // color, or fallbackColor when the theme does not resolve it.
        TypedValue typedValue = MaterialAttributes.resolve(context, attrResId);
        if (typedValue != null) {
            return typedValue.data;
        }
        return fallbackColor;
    }

    public static int resolveColorByName(Context context, int attrResId, String errorMessageComponent) {
        return MaterialAttributes.resolveOrThrow(context, attrResId, errorMessageComponent);
    }

    public static int resolveViewColor(View view, int attrResId) {
        return MaterialAttributes.resolveOrThrow(view, attrResId);
    }

    public static int resolveViewColorOr(View view, int attrResId, int fallbackColor) {
        return resolveThemeColor(view.getContext(), attrResId, fallbackColor);
    }

    public static int overlayColor(int baseColor, int overlayColor) {
        // compositeColors takes the foreground first, so the arguments are swapped here to draw
        // overlayColor on top of baseColor.
        return ColorUtils.compositeColors(overlayColor, baseColor);
    }

    public static int blendWithAlpha(int baseColor, int overlayColor, float ratio) {
        // Example: an opaque overlay (alpha 255) with ratio 0.5 gets alpha round(127.5) = 128
        // before compositing. Ratio 0 leaves baseColor unchanged.
        int alpha = Math.round(Color.alpha(overlayColor) * ratio);
        return overlayColor(baseColor, ColorUtils.setAlphaComponent(overlayColor, alpha));
    }

    public static int blendViewColors(View view, int baseColorAttr, int overlayColorAttr, float ratio) {
        return blendWithAlpha(resolveViewColor(view, baseColorAttr), resolveViewColor(view, overlayColorAttr), ratio);
    }
}
