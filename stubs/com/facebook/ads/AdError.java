// Stand-in for the ad service's SDK (an ad service is not rebuilt here): why an ad failed.
package com.facebook.ads;

public class AdError {
}
