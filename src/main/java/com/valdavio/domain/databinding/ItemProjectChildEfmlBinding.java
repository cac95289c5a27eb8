/*
 * Declares the binding for the item_project_child_efml layout. It keeps final references to six
 * text views, for baths, beds, parking, price, reaction and a status label, and to the shortlist
 * image. It also holds a bindable ProjectChildViewModel in mViewModel. inflate creates the tree
 * and bind wraps an existing one, both resolving R.layout.item_project_child_efml through
 * ViewDataBinding. The forms without a component use DataBindingUtil's default. A subclass
 * implements setViewModel so that a stored view model reaches these views.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.efml.projects.ProjectChildViewModel;

public abstract class ItemProjectChildEfmlBinding extends ViewDataBinding {
  @NonNull
  public final TextView baths;

  @NonNull
  public final TextView beds;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reaction;

  @NonNull
  public final ImageView shortlist;

  @NonNull
  public final TextView statusLabel;

  /**
   * The view model last handed to setViewModel. It is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ProjectChildViewModel mViewModel;

  /**
   * The seven views arrive already resolved, in the order the fields are declared. The base
   * constructor gets the component, root and local field count.
   */
  protected ItemProjectChildEfmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baths, TextView beds, TextView parking, TextView price, TextView reaction,
      ImageView shortlist, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baths = baths;
    this.beds = beds;
    this.parking = parking;
    this.price = price;
    this.reaction = reaction;
    this.shortlist = shortlist;
    this.statusLabel = statusLabel;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ProjectChildViewModel viewModel);

  @Nullable
  public ProjectChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProjectChildEfmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectChildEfmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_project_child_efml and ties the binding to the new root view.
    // attachToRoot controls whether root receives it.
    return ViewDataBinding.<ItemProjectChildEfmlBinding>inflateInternal(inflater, R.layout.item_project_child_efml, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectChildEfmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectChildEfmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is unattached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemProjectChildEfmlBinding>inflateInternal(inflater, R.layout.item_project_child_efml, null, false, component);
  }

  public static ItemProjectChildEfmlBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectChildEfmlBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_project_child_efml layout. The binding found for it is
    // cast to this type.
    return (ItemProjectChildEfmlBinding)bind(component, view, R.layout.item_project_child_efml);
  }
}
