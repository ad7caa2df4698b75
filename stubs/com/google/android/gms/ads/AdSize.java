// Stand-in for Google Mobile Ads' AdSize: an ad service is not rebuilt here.
package com.google.android.gms.ads;

/** Width and height of a banner, in dp; FULL_WIDTH and AUTO_HEIGHT fit the banner to its place. */
public class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
