/*
 * ButterKnife binding for BaseIntroActivity. The constructor looks up each required view in the
 * source, casts it to the field's type and stores it on the target. Clickable views also get a
 * debouncing listener that routes to the matching handler. Those clickable views are kept in
 * fields so that unbind can detach their listeners. unbind nulls the target's fields, clears the
 * listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.valdavio.domain.ui;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.viewpagerindicator.CirclePageIndicator;

public class BaseIntroActivity_ViewBinding<T extends BaseIntroActivity> implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  protected T target;

  /**
   * One field per view that received a click listener; views without handlers, such as the pager
   * and root view, are not kept.
   */
  private View view2131886371;

  private View view2131886368;

  private View view2131886367;

  private View view2131886373;

  private View view2131886369;

  private View view2131886372;

  public BaseIntroActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout, so
    // every one of these views must exist.
    target.mIntroPager = Utils.findRequiredViewAsType(source, R.id.intro_pager, "field 'mIntroPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.intro_get_started, "field 'mStartButton' and method 'onStartClick'");
    target.mStartButton = view;
    view2131886371 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, which stops double taps from firing a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_skip, "field 'mSkipButton' and method 'onSkipClick'");
    target.mSkipButton = Utils.castView(view, R.id.intro_skip, "field 'mSkipButton'", TextView.class);
    view2131886368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_neutral, "field 'mNeutralButton' and method 'onNeutralClick'");
    target.mNeutralButton = Utils.castView(view, R.id.intro_neutral, "field 'mNeutralButton'", TextView.class);
    view2131886367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeutralClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_next, "field 'mNextButton' and method 'onNextClick'");
    target.mNextButton = Utils.castView(view, R.id.intro_next, "field 'mNextButton'", TextView.class);
    view2131886373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onNextClick is the only handler that takes the clicked view as an argument.
        target.onNextClick(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.intro_container, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.negative_button, "field 'mNegativeBtn' and method 'onNegativeClick'");
    target.mNegativeBtn = Utils.castView(view, R.id.negative_button, "field 'mNegativeBtn'", TextView.class);
    view2131886369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeClick();
      }
    });
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.intro_pager_indicator, "field 'mCircleIndicator'", CirclePageIndicator.class);
    // This button and intro_get_started both route to onStartClick.
    view = Utils.findRequiredView(source, R.id.intro_actionable_button, "field 'mActionableStart' and method 'onStartClick'");
    target.mActionableStart = Utils.castView(view, R.id.intro_actionable_button, "field 'mActionableStart'", Button.class);
    view2131886372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is read into a local variable and checked first, so unbinding twice fails loudly
    // instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIntroPager = null;
    target.mStartButton = null;
    target.mSkipButton = null;
    target.mNeutralButton = null;
    target.mNextButton = null;
    target.mRootView = null;
    target.mNegativeBtn = null;
    target.mCircleIndicator = null;
    target.mActionableStart = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer hold a reference to the activity.
    view2131886371.setOnClickListener(null);
    view2131886371 = null;
    view2131886368.setOnClickListener(null);
    view2131886368 = null;
    view2131886367.setOnClickListener(null);
    view2131886367 = null;
    view2131886373.setOnClickListener(null);
    view2131886373 = null;
    view2131886369.setOnClickListener(null);
    view2131886369 = null;
    view2131886372.setOnClickListener(null);
    view2131886372 = null;

    this.target = null;
  }
}
