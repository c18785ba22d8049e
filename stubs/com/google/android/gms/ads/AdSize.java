// Stand-in for the ad service's SDK, which is not served and not rebuilt: no ads are fetched.
package com.google.android.gms.ads;

public class AdSize {
    /** A banner as wide as its container, of the height the ad needs. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
