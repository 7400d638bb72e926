// Stand-in for the ad service's SDK (an ad service is not rebuilt here): an ad the listener hears of.
package com.facebook.ads;

public interface Ad {
}
