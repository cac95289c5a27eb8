/*
 * Gives typed access to the how-it-works card layout: a body text view, a call-to-action button, a
 * title text view and a bindable landing view model. The inflate overloads build the view tree
 * from the layout resource through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * already inflated from that layout, and the overloads that take no component pass
 * DataBindingUtil's default component. A subclass implements setFragmentViewModel, and
 * getFragmentViewModel returns the protected field it writes.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;

import com.valdavio.domain.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardDhlLandingHowItWorksBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bodyParagraph;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final MaterialTextView title;

  /**
   * Null until a model is set; the getter returns it as stored, with no copy or check.
   */
  @Bindable
  protected DHLLandingViewModel mFragmentViewModel;

  /**
   * The views are handed in after the subclass has mapped the view tree, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected CardDhlLandingHowItWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bodyParagraph, MaterialButton cta, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyParagraph = bodyParagraph;
    this.cta = cta;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides which dirty bits a new model sets and whether any
   * view is rebound.
   */
  public abstract void setFragmentViewModel(@Nullable DHLLandingViewModel fragmentViewModel);

  @Nullable
  public DHLLandingViewModel getFragmentViewModel() {
    return mFragmentViewModel;
  }

  @NonNull
  public static CardDhlLandingHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives the new view its layout parameters, and with attachToRoot true the inflater
    // also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDhlLandingHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDhlLandingHowItWorksBinding>inflateInternal(inflater, R.layout.card_dhl_landing_how_it_works, root, attachToRoot, component);
  }

  @NonNull
  public static CardDhlLandingHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDhlLandingHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned root has no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<CardDhlLandingHowItWorksBinding>inflateInternal(inflater, R.layout.card_dhl_landing_how_it_works, null, false, component);
  }

  public static CardDhlLandingHowItWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDhlLandingHowItWorksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type,
    // so the view must come from this layout.
    return (CardDhlLandingHowItWorksBinding)bind(component, view, R.layout.card_dhl_landing_how_it_works);
  }
}
