/*
 * Stand-in for the Google Mobile Ads SDK's AdListener, which no registry here serves: the
 * callbacks InterstitialAd makes, empty until overridden.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
