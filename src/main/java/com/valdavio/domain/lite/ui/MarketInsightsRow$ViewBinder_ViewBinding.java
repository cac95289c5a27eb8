/*
 * Binds the views of a MarketInsightsRow.ViewBinder from its inflated layout and connects the
 * view-more button to the binder's onViewMore handler. The constructor looks up each view by id
 * and assigns it to the target. unbind later clears those fields and the click listener, and may
 * run only once per binding.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class MarketInsightsRow$ViewBinder_ViewBinding<T extends MarketInsightsRow.ViewBinder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target so unbind can still detach the click listener after the target's
   * field has been cleared.
   */
  private View viewMore;

  public MarketInsightsRow$ViewBinder_ViewBinding(T target, View source) {
    this.target = target;

    // These are required lookups, so a missing id fails here, and the quoted text names the field
    // in the error.
    target.mMedianPriceTitle = Utils.findRequiredView(source, R.id.median_price_title, "field 'mMedianPriceTitle'");
    target.mMedianPriceSubtitle = Utils.findRequiredViewAsType(source, R.id.median_price_subtitle, "field 'mMedianPriceSubtitle'", TextView.class);
    target.mMedianPriceNumber = Utils.findRequiredViewAsType(source, R.id.median_price_number, "field 'mMedianPriceNumber'", TextView.class);
    target.mLocalSalesTitle = Utils.findRequiredViewAsType(source, R.id.local_sales_title, "field 'mLocalSalesTitle'", TextView.class);
    target.mLocalSalesSubtitle = Utils.findRequiredViewAsType(source, R.id.local_sales_subtitle, "field 'mLocalSalesSubtitle'", TextView.class);
    target.mLocalSalesRange = Utils.findRequiredViewAsType(source, R.id.local_sales_range, "field 'mLocalSalesRange'", TextView.class);
    target.mTrendGraph = Utils.findRequiredViewAsType(source, R.id.trend_graph, "field 'mTrendGraph'", ImageView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    View view = Utils.findRequiredView(source, R.id.view_more, "field 'mViewMore' and method 'onViewMore'");
    target.mViewMore = view;
    viewMore = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one quick
    // double tap calls onViewMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMore(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMedianPriceTitle = null;
    target.mMedianPriceSubtitle = null;
    target.mMedianPriceNumber = null;
    target.mLocalSalesTitle = null;
    target.mLocalSalesSubtitle = null;
    target.mLocalSalesRange = null;
    target.mTrendGraph = null;
    target.mDivider = null;
    target.mViewMore = null;

    viewMore.setOnClickListener(null);
    viewMore = null;

    this.target = null;
  }
}
