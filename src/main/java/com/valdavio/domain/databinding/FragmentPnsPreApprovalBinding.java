/*
 * Declares the binding for the pre-approval screen layout: fifteen non-null view references, set
 * once in the constructor, and a bindable pre-approval view model that subclasses must store and
 * bind. Every static inflate and bind factory resolves to the same fragment_pns_pre_approval
 * layout. The overloads without a component fall back to DataBindingUtil's default component.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel;

import com.valdavio.domain.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so concrete behaviour such as reacting to the view model comes from a subclass that
 * implements setViewModel.
 */
public abstract class FragmentPnsPreApprovalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final AppCompatImageView dhlLogoImageView;

  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final MaterialTextView linkTextview;

  @NonNull
  public final AppCompatImageView step1ImageView;

  @NonNull
  public final MaterialTextView step1TextView;

  @NonNull
  public final AppCompatImageView step2ImageView;

  @NonNull
  public final MaterialTextView step2TextView;

  @NonNull
  public final AppCompatImageView step3ImageView;

  @NonNull
  public final AppCompatTextView step3TextView;

  @NonNull
  public final AppCompatImageView step4ImageView;

  @NonNull
  public final MaterialTextView step4TextView;

  @NonNull
  public final AppCompatImageView stepProgressImageView;

  @NonNull
  public final MaterialTextView tncTextview;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected PreApprovalViewModel mViewModel;

  /**
   * The caller must pass the views in the order listed. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected FragmentPnsPreApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descTextView, AppCompatImageView dhlLogoImageView,
      MaterialButton getStartedButton, MaterialTextView linkTextview,
      AppCompatImageView step1ImageView, MaterialTextView step1TextView,
      AppCompatImageView step2ImageView, MaterialTextView step2TextView,
      AppCompatImageView step3ImageView, AppCompatTextView step3TextView,
      AppCompatImageView step4ImageView, MaterialTextView step4TextView,
      AppCompatImageView stepProgressImageView, MaterialTextView tncTextview,
      MaterialToolbar toolbar) {
    // The base class is set up first, then each view is stored, and the references stay fixed for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.descTextView = descTextView;
    this.dhlLogoImageView = dhlLogoImageView;
    this.getStartedButton = getStartedButton;
    this.linkTextview = linkTextview;
    this.step1ImageView = step1ImageView;
    this.step1TextView = step1TextView;
    this.step2ImageView = step2ImageView;
    this.step2TextView = step2TextView;
    this.step3ImageView = step3ImageView;
    this.step3TextView = step3TextView;
    this.step4ImageView = step4ImageView;
    this.step4TextView = step4TextView;
    this.stepProgressImageView = stepProgressImageView;
    this.tncTextview = tncTextview;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind of the views that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable PreApprovalViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null model.
   */
  @Nullable
  public PreApprovalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under the given parent and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPnsPreApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads call inflateInternal with the fixed layout id and an
   * explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentPnsPreApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPnsPreApprovalBinding>inflateInternal(inflater, R.layout.fragment_pns_pre_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPnsPreApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment, so the
    // caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPnsPreApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPnsPreApprovalBinding>inflateInternal(inflater, R.layout.fragment_pns_pre_approval, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  @NonNull
  public static FragmentPnsPreApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPnsPreApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result to this type, so the view must come from
    // fragment_pns_pre_approval.
    return (FragmentPnsPreApprovalBinding)bind(component, view, R.layout.fragment_pns_pre_approval);
  }
}
