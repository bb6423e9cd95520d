// Stand-in for the ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/** The size of a banner; SMART_BANNER spans the screen's width. */
public final class AdSize {
    /**
     * Fixed at 50 dp here; the SDK's smart banner takes its height from the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    /** Height in dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
