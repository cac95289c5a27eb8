/*
 * Connects the fragment's views and click handlers to a root view, and releases them again. The
 * constructor looks up each required view by id, stores the bound fields on the fragment, and
 * routes the six clickable views to its handler methods. Those views are also kept here so unbind
 * can detach their listeners. unbind clears everything once; a second call throws.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class OffMarketEditPropertyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used as the marker that the bindings were already cleared.
   */
  private OffMarketEditPropertyFragment target;

  /**
   * Kept only so unbind can remove each listener.
   */
  private View claimPropertyGoView;
  private View ownerLabelSpanView;
  private View propertyTypeLabelSpanView;
  private View bedroomsLabelSpanView;
  private View bathroomsLabelSpanView;
  private View parkingLabelSpanView;
  private View privacyView;

  @UiThread
  public OffMarketEditPropertyFragment_ViewBinding(final OffMarketEditPropertyFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or of
    // the wrong type.
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_form_header, "field 'mAddress'", TextView.class);
    target.mComments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'mComments'", EditText.class);
    // One lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.claim_property_go, "field 'mClaimButton' and method 'onClaimClick'");
    target.mClaimButton = Utils.castView(view, R.id.claim_property_go, "field 'mClaimButton'", Button.class);
    claimPropertyGoView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap starts one claim
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_label_span, "method 'onSetOwner'");
    ownerLabelSpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetOwner(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_type_label_span, "method 'onSetPropertyType'");
    propertyTypeLabelSpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPropertyType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bedrooms_label_span, "method 'onSetBedsCount'");
    bedroomsLabelSpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetBedsCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bathrooms_label_span, "method 'onSetBathsCount'");
    bathroomsLabelSpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetBathsCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parking_label_span, "method 'onSetParkingCount'");
    parkingLabelSpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetParkingCount(p0);
      }
    });
    // The privacy text is bound only for its click and has no field, so onPrivacyClick casts the
    // clicked view itself.
    view = Utils.findRequiredView(source, R.id.hpgc_claim_privacy_text, "method 'onPrivacyClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick(p0);
      }
    });
    // Same ids and order as the @BindViews list, so showLoading and hideLoading act on these six
    // views.
    target.formEntries = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.owner_label_span, "field 'formEntries'"), 
        Utils.findRequiredView(source, R.id.property_type_label_span, "field 'formEntries'"), 
        Utils.findRequiredView(source, R.id.bedrooms_label_span, "field 'formEntries'"), 
        Utils.findRequiredView(source, R.id.bathrooms_label_span, "field 'formEntries'"), 
        Utils.findRequiredView(source, R.id.parking_label_span, "field 'formEntries'"), 
        Utils.findRequiredView(source, R.id.comments, "field 'formEntries'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    OffMarketEditPropertyFragment target = this.target;
    // Prevents clearing twice, since the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddress = null;
    target.mComments = null;
    target.mClaimButton = null;
    // Only fields assigned here are cleared; mProgressBar is set by the fragment itself.
    target.formEntries = null;

    claimPropertyGoView.setOnClickListener(null);
    claimPropertyGoView = null;
    ownerLabelSpanView.setOnClickListener(null);
    ownerLabelSpanView = null;
    propertyTypeLabelSpanView.setOnClickListener(null);
    propertyTypeLabelSpanView = null;
    bedroomsLabelSpanView.setOnClickListener(null);
    bedroomsLabelSpanView = null;
    bathroomsLabelSpanView.setOnClickListener(null);
    bathroomsLabelSpanView = null;
    parkingLabelSpanView.setOnClickListener(null);
    parkingLabelSpanView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
