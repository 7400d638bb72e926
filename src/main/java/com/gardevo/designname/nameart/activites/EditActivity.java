package com.gardevo.designname.nameart.activites;

import android.graphics.Bitmap;

/**
 * The picture the editor saved last, which ShareActivity shows; the editor screen is not part of
 * this code.
 */
public class EditActivity {
    /**
     * Both are null until something assigns them; static, so they outlive screens.
     */
    public static String savedImagePath;
    public static Bitmap savedBitmap;
}
