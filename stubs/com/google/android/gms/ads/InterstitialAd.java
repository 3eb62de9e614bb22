/* Stand-in for the mobile ads SDK, which no registry serves: an interstitial that never loads, so the app goes on without it. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener mListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (mListener != null) {
            mListener.onAdFailedToLoad(0);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
