/*
 * Declares the typed binding for the row_ia_version layout, which holds a single label and one
 * bindable String. All inflate and bind overloads pass R.layout.row_ia_version to ViewDataBinding,
 * and the overloads without a component argument use DataBindingUtil's default component.
 * setIaVersion is left to a subclass, which formats the label when the bindings execute.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

public abstract class RowIaVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView iaVersionLabel;

  /**
   * Read back by getIaVersion; the subclass writes it only through setIaVersion.
   */
  @Bindable
  protected String mIaVersion;

  protected RowIaVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iaVersionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iaVersionLabel = iaVersionLabel;
  }

  public abstract void setIaVersion(@Nullable String iaVersion);

  @Nullable
  public String getIaVersion() {
    return mIaVersion;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static RowIaVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIaVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowIaVersionBinding>inflateInternal(inflater, R.layout.row_ia_version, root, attachToRoot, component);
  }

  @NonNull
  public static RowIaVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIaVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout params are not resolved against a
    // container.
    return ViewDataBinding.<RowIaVersionBinding>inflateInternal(inflater, R.layout.row_ia_version, null, false, component);
  }

  public static RowIaVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIaVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_ia_version layout; the result is cast to this type.
    return (RowIaVersionBinding) ViewDataBinding.bind(component, view, R.layout.row_ia_version);
  }
}
