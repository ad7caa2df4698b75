// Stand-in for Google Mobile Ads' VideoController: an ad service is not rebuilt here.
package com.google.android.gms.ads;

/** Controls an ad's video; no ad plays here. */
public class VideoController {
}
