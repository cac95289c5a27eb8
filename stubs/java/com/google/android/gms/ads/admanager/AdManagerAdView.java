// Stand-in for the Google Mobile Ads banner view (com.google.android.gms.ads.admanager.AdManagerAdView), whose
// current API no registry serves (the served play-services-ads 19.0.1 holds only the older one). An ad service is
// not rebuilt: the view is a plain frame, and no ad loads into it.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
