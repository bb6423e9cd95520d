// Stand-in for the ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/** Receives an ad's load report. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
