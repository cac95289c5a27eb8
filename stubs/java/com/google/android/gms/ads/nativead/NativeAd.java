// Stand-in for the Google Mobile Ads native ad (com.google.android.gms.ads.nativead.NativeAd), whose
// current API no registry serves. Only the members the app calls; an ad loader fills one in.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

public abstract class NativeAd {
    /** One picture of an ad: its address and, once loaded, its drawable. */
    public abstract static class Image {
        public abstract Uri getUri();

        public abstract Drawable getDrawable();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    /** Frees the ad once it is no longer shown. */
    public abstract void destroy();
}
