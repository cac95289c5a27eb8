/*
 * Butter Knife binder for SignedInActivity. The constructor looks up six views in the given root,
 * stores them in the activity's fields and routes debounced clicks on btn_continue to
 * signOutClick. unbind nulls those fields and detaches the listener. Each binder can be unbound
 * once.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SignedInActivity_ViewBinding<T extends SignedInActivity> implements Unbinder {
  protected T target;

  private View continueBtnView;

  public SignedInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field in that error.
    target.mProfileCard = Utils.findRequiredView(source, R.id.profile_card, "field 'mProfileCard'");
    target.mFinalTextView = Utils.findRequiredViewAsType(source, R.id.final_textview, "field 'mFinalTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'mSubtitleTextView'", TextView.class);
    target.mWelcomeHeader = Utils.findRequiredViewAsType(source, R.id.welcome_header, "field 'mWelcomeHeader'", TextView.class);
    target.mWelcomeImage = Utils.findRequiredViewAsType(source, R.id.welcome_img, "field 'mWelcomeImage'", ImageView.class);
    View view;
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueBtn' and method 'signOutClick'");
    target.continueBtn = Utils.castView(view, R.id.btn_continue, "field 'continueBtn'", Button.class);
    // Kept so unbind can remove the listener after the target's field is cleared.
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOutClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProfileCard = null;
    target.mFinalTextView = null;
    target.mSubtitleTextView = null;
    target.mWelcomeHeader = null;
    target.mWelcomeImage = null;
    target.continueBtn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;

    this.target = null;
  }
}
