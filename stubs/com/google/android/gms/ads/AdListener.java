// Stand-in for the Google Mobile Ads SDK: the callbacks an ad sends; the app overrides onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
