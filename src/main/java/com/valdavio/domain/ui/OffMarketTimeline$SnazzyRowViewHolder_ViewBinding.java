/*
 * Wires each view field of an OffMarketTimeline.SnazzyRowViewHolder to its child view in the row
 * layout, on top of the bindings set up by the ListingRowViewHolder binding, and clears them again
 * on unbind. The constructor looks up every view once through ButterKnife's Utils. Unbind may run
 * only once: it nulls this class's fields first and then hands over to the parent's unbind.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class OffMarketTimeline$SnazzyRowViewHolder_ViewBinding extends ListingRowViewHolder_ViewBinding {
  /**
   * Holder being bound. Unbind sets it to null, which marks the bindings as cleared.
   */
  private OffMarketTimeline.SnazzyRowViewHolder target;

  public OffMarketTimeline$SnazzyRowViewHolder_ViewBinding(OffMarketTimeline.SnazzyRowViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail at once if the id is absent from the row layout or the view has
    // another type.
    target.mDaysOnMarket = Utils.findRequiredViewAsType(source, R.id.days_listed, "field 'mDaysOnMarket'", TextView.class);
    // The history-type indicator is the only optional lookup, so a layout without it leaves the
    // field null instead of failing.
    target.mHistoryTypeIndicator = Utils.findOptionalViewAsType(source, R.id.history_type, "field 'mHistoryTypeIndicator'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mAgency = Utils.findRequiredViewAsType(source, R.id.agency, "field 'mAgency'", TextView.class);
    target.mMinorEventCircle = Utils.findRequiredView(source, R.id.minor_entry_circle, "field 'mMinorEventCircle'");
    target.mPriceWarning = Utils.findRequiredViewAsType(source, R.id.price_warning, "field 'mPriceWarning'", ImageView.class);
    target.mTimelineBottomConnector = Utils.findRequiredView(source, R.id.timeline_bottom_connector, "field 'mTimelineBottomConnector'");
    target.mTimelineTopConnector = Utils.findRequiredView(source, R.id.timeline_top_connector, "field 'mTimelineTopConnector'");
    target.mMarketStepsContainer = Utils.findRequiredViewAsType(source, R.id.market_steps_container, "field 'mMarketStepsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    OffMarketTimeline.SnazzyRowViewHolder target = this.target;
    // A second unbind call fails here rather than clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDaysOnMarket = null;
    target.mHistoryTypeIndicator = null;
    target.mPrice = null;
    target.mLabel = null;
    target.mAgency = null;
    target.mMinorEventCircle = null;
    target.mPriceWarning = null;
    target.mTimelineBottomConnector = null;
    target.mTimelineTopConnector = null;
    target.mMarketStepsContainer = null;

    // The parent's fields are cleared after this class's own fields.
    super.unbind();
  }
}
