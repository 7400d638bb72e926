package com;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Reads attributes from a context's theme.
 */
public class ThemeAttributes {
    /**
     * The theme's value for the attribute, or null when the theme lacks it.
     */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static int resolveOrThrow(Context context, int attr, String who) {
        TypedValue typedValue = resolve(context, attr);
        if (typedValue == null) {
            throw new IllegalArgumentException(who + " needs the theme attribute " + context.getResources().getResourceName(attr));
        }
        return typedValue.data;
    }

    public static int resolveOrThrow(View view, int attr) {
        return resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }
}
