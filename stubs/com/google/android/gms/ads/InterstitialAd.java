// Stand-in for the ads SDK, which no registry here serves: it never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never reports loaded, so show() is never reached. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here; the SDK's turns true after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
