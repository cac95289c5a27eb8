/*
 * Binds each view that the fragment's ViewHolder declares, looking it up by id in the given root
 * view and storing it in the holder's field. The email and call buttons also get debounced click
 * listeners that forward to the holder's handler methods. The constructor does all the lookups and
 * listener setup at once. unbind nulls every holder field, detaches both listeners through
 * references kept here, and may run only once per binding.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class FloatingContainerFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding was already released, and a second unbind
   * then throws.
   */
  private FloatingContainerFragment.ViewHolder target;

  /**
   * Kept so that unbind can still reach the button and remove its listener after the holder field
   * has been nulled.
   */
  private View viewEmailAction;

  private View viewCallAction;

  public FloatingContainerFragment$ViewHolder_ViewBinding(final FloatingContainerFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from source, so a layout
    // without these ids fails as soon as it is bound.
    target.mPromotedActionButton = Utils.findRequiredViewAsType(source, R.id.promoted_action, "field 'mPromotedActionButton'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ObservableScrollView.class);
    target.mActionBarShadow = Utils.findRequiredView(source, R.id.actionbar_shadow, "field 'mActionBarShadow'");
    target.mTopInsetBackground = Utils.findRequiredView(source, R.id.top_inset_background, "field 'mTopInsetBackground'");
    target.mScrollViewChild = Utils.findRequiredView(source, R.id.scroll_view_child, "field 'mScrollViewChild'");
    target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mCtaContainer = Utils.findRequiredView(source, R.id.sell_boxcontainer, "field 'mCtaContainer'");
    // Fetched once and then cast, so the field and the click listener refer to the same view
    // instance.
    view = Utils.findRequiredView(source, R.id.email_action, "field 'mEmailActionButton' and method 'onPromotedAction'");
    target.mEmailActionButton = Utils.castView(view, R.id.email_action, "field 'mEmailActionButton'", Button.class);
    viewEmailAction = view;
    // The debouncing listener suppresses a second click that arrives in quick succession, so the
    // action cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromotedAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_action, "field 'mCallActionButton' and method 'onCallAction'");
    target.mCallActionButton = Utils.castView(view, R.id.call_action, "field 'mCallActionButton'", Button.class);
    viewCallAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallAction();
      }
    });
    target.mDividerEmailCall = Utils.findRequiredView(source, R.id.divider_betwn_email_call, "field 'mDividerEmailCall'");
  }

  @Override
  public void unbind() {
    FloatingContainerFragment.ViewHolder target = this.target;
    // The target is read into a local and nulled first, so the guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPromotedActionButton = null;
    target.mScrollView = null;
    target.mActionBarShadow = null;
    target.mTopInsetBackground = null;
    target.mScrollViewChild = null;
    target.mProgress = null;
    target.mCtaContainer = null;
    target.mEmailActionButton = null;
    target.mCallActionButton = null;
    target.mDividerEmailCall = null;

    // The saved view references are used here because the matching holder fields were nulled just
    // above.
    viewEmailAction.setOnClickListener(null);
    viewEmailAction = null;
    viewCallAction.setOnClickListener(null);
    viewCallAction = null;
  }
}
