/*
 * Binds a UnifiedNativeInlineAdViewHolder's mAdView to the ad_unified_view view, and fails if that
 * view is missing or not a UnifiedNativeAdView. unbind nulls the field and the stored target, and
 * throws if called a second time.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class UnifiedNativeInlineAdViewHolder_ViewBinding implements Unbinder {
  private UnifiedNativeInlineAdViewHolder target;

  public UnifiedNativeInlineAdViewHolder_ViewBinding(UnifiedNativeInlineAdViewHolder target, View source) {
    this.target = target;

    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_unified_view, "field 'mAdView'", UnifiedNativeAdView.class);
  }

  @Override
  public void unbind() {
    UnifiedNativeInlineAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
  }
}
