/*
 * Wraps a Google unified native ad as a GoogleAd marked with the UNIFIED_NATIVE type. Its click
 * URL, image URL, title, title colour and body getters return null, and onPostUpdate does nothing.
 * In this class the ad's content is available only through getAd.
 */
package com.valdavio.domain.search.ad;

import android.view.View;

import com.valdavio.domain.search.pojo.adapter.AdType;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAd extends GoogleAd
{

	private UnifiedNativeAd mAd;

	public NativeAd(UnifiedNativeAd ad) {
		super();
		mAdType = AdType.UNIFIED_NATIVE;
		this.mAd = ad;
	}

	public UnifiedNativeAd getAd() {
		return mAd;
	}

    @Override
    public String getClickUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getTitleColour() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

	@Override
	public void onPostUpdate(View validAdView) {

	}

}
