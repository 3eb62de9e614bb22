/* Stand-in for the mobile ads SDK, which no registry serves: ad events, of which only "failed" is ever sent. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
