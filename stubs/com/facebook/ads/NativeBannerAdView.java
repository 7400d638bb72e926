// Stand-in for the ad service's SDK (an ad service is not rebuilt here): a banner is a plain view
// of the type's height that shows the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50(50), HEIGHT_100(100);

        final int dp;

        Type(int dp) {
            this.dp = dp;
        }
    }

    /**
     * The SDK's render fills the view from the loaded ad's content.
     */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        int height = Math.round(type.dp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
