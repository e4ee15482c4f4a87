// Stand-in for Google Mobile Ads' AdSize (not served by any reachable registry): the banner size only.
package com.google.android.gms.ads;

public final class AdSize {
    /** A banner is 320 x 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
