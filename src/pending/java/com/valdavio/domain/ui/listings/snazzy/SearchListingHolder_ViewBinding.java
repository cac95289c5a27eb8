/*
 * ButterKnife binding for SearchListingHolder. Every lookup is optional, so a view missing from
 * the layout leaves its field null. The shortlist image, when present, gets a debounced click
 * listener that forwards to onShortlist. unbind clears the fields and that listener, and a second
 * call throws.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SearchListingHolder_ViewBinding<T extends SearchListingHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View shortlistImageView;

  public SearchListingHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mAuctionTextView = Utils.findOptionalViewAsType(source, R.id.auction, "field 'mAuctionTextView'", TextView.class);
    target.mInspectionTextView = Utils.findOptionalViewAsType(source, R.id.inspection_time, "field 'mInspectionTextView'", TextView.class);
    target.mDatesContainer = source.findViewById(R.id.inspection_container);
    target.mDivider = source.findViewById(R.id.divider);
    View view;
    view = source.findViewById(R.id.shortlist_image);
    target.mFavouriteIcon = Utils.castView(view, R.id.shortlist_image, "field 'mFavouriteIcon'", ImageView.class);
    // The click is wired only when the layout contains the shortlist image.
    if (view != null) {
      shortlistImageView = view;
      // A debounced listener ignores a burst of rapid taps, so onShortlist runs once per tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShortlist(p0);
        }
      });
    }
    target.mWeldarixLogo = Utils.findOptionalViewAsType(source, R.id.weldarix_logo_listing, "field 'mWeldarixLogo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAuctionTextView = null;
    target.mInspectionTextView = null;
    target.mDatesContainer = null;
    target.mDivider = null;
    target.mFavouriteIcon = null;
    target.mWeldarixLogo = null;

    if (shortlistImageView != null) {
      shortlistImageView.setOnClickListener(null);
      shortlistImageView = null;
    }

    // Clearing the target marks these bindings as released.
    this.target = null;
  }
}
