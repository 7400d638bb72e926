// Stand-in for the ad service's SDK (an ad service is not rebuilt here): loading always succeeds at
// once and reports onAdLoaded; nothing is fetched.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK's loadAd fetches over the network and reports later.
     */
    public void loadAd() {
        if (this.listener != null) {
            this.listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        this.listener = null;
    }
}
