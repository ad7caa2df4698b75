// Stand-in for Google Mobile Ads' AdRequest: an ad service is not rebuilt here.
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing, since no ad service answers it. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
