// Stand-in for the Google Mobile Ads native ad view (com.google.android.gms.ads.nativead.NativeAdView),
// whose current API no registry serves. It holds the ad it shows and the view that acts as the ad's
// call to action; a tap on that view is the ad's click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void destroy() {
        nativeAd = null;
        callToActionView = null;
        removeAllViews();
    }
}
