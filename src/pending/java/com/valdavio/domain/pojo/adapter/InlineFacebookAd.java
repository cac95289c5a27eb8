/*
 * Adapts a Facebook NativeAd to the InlineAd interface. The title, body and cover image URL come
 * straight from the ad, while the click URL and title colour are always null. onPostUpdate
 * registers the rendered root view with the ad so that the SDK handles interaction on it.
 */
package com.valdavio.domain.pojo.adapter;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.valdavio.domain.lite.pojo.adapter.InlineAd;

public class InlineFacebookAd implements InlineAd {

    private final NativeAd mNativeAd;

    public InlineFacebookAd(NativeAd nativeAd) {
        mNativeAd = nativeAd;
    }

    @Override
    public String getTitle() {
        return mNativeAd.getAdTitle();
    }

    @Override
    public String getBody() {
        return mNativeAd.getAdBody();
    }

    @Override
    public String getImageUrl() {
        return mNativeAd.getAdCoverImage().getUrl();
    }

    @Override
    public String getClickUrl() {
        return null;
    }

    @Override
    public String getTitleColour() {
        return null;
    }

    @Override
    public void onPostUpdate(View rootView) {
        mNativeAd.registerViewForInteraction(rootView);
    }
}
