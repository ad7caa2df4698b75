// Stand-in for Google Mobile Ads' AdListener: an ad service is not rebuilt here.
package com.google.android.gms.ads;

/** Told how an ad request ended. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
