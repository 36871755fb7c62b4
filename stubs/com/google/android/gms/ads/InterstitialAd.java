// Stand-in for the Google Mobile Ads SDK: a full-screen ad that serves nothing. show() on a loaded
// ad stands for an ad that was shown and closed, so the listener hears onAdClosed() at once; show()
// with no ad loaded does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private AdRequest loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = request;
    }

    public void show() {
        if (loaded == null) {
            return;
        }
        loaded = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
