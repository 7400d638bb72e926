package com;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogCompat {
    /**
     * The platform builder: title, message, buttons, icon, cancelable and show as it has them.
     */
    public static class DialogBuilder extends AlertDialog.Builder {
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
