// Stand-in for the ads SDK (no ad service here): no ad ever loads.
package com.google.android.gms.ads;

public final class AdSize {
    /** A large banner, 100 dp tall. */
    public static final AdSize LARGE_BANNER = new AdSize(100);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** The height in dp. */
    public int getHeight() {
        return height;
    }
}
