/*
 * Declares the typed binding for the fragment_more_profile layout: public final references to its
 * views, the two bindable variables (a UserProfileViewModel and the fragment's
 * MoreProfileHandlers), and static factories. Every inflate overload and both bind overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so callers
 * get an instance typed as this class without naming a subclass. The abstract setters are
 * implemented by a subclass, which also schedules the view refresh.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.MoreProfileFragment;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;

public abstract class FragmentMoreProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final LinearLayout loggedOutLayout;

  @NonNull
  public final TextView profileEmailTextview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileImageLayout;

  @NonNull
  public final TextView profileInfoTextview;

  @NonNull
  public final TextView profileNameTextview;

  @NonNull
  public final Button profileSignupLoginButton;

  @NonNull
  public final TextView profileText;

  /**
   * Backing field for getUser, written by the subclass's setUser; it stays null until a model is
   * set.
   */
  @Bindable
  protected UserProfileViewModel mUser;

  /**
   * Backing field for getHandlers; when it is null the subclass leaves the profile views and the
   * login button without click listeners.
   */
  @Bindable
  protected MoreProfileFragment.MoreProfileHandlers mHandlers;

  /**
   * Receives views the subclass has already located; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentMoreProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loggedInLayout, LinearLayout loggedOutLayout, TextView profileEmailTextview,
      ImageView profileImage, FrameLayout profileImageLayout, TextView profileInfoTextview,
      TextView profileNameTextview, Button profileSignupLoginButton, TextView profileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggedInLayout = loggedInLayout;
    this.loggedOutLayout = loggedOutLayout;
    this.profileEmailTextview = profileEmailTextview;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.profileInfoTextview = profileInfoTextview;
    this.profileNameTextview = profileNameTextview;
    this.profileSignupLoginButton = profileSignupLoginButton;
    this.profileText = profileText;
  }

  /**
   * The implementation stores the model and marks the binding dirty; the views change only when
   * pending bindings execute, not during this call.
   */
  public abstract void setUser(@Nullable UserProfileViewModel user);

  @Nullable
  public UserProfileViewModel getUser() {
    return mUser;
  }

  public abstract void setHandlers(@Nullable MoreProfileFragment.MoreProfileHandlers handlers);

  @Nullable
  public MoreProfileFragment.MoreProfileHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default component registered with DataBindingUtil; with attachToRoot false, root only
   * supplies layout params and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentMoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreProfileBinding>inflateInternal(inflater, R.layout.fragment_more_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against a container.
   */
  @NonNull
  public static FragmentMoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreProfileBinding>inflateInternal(inflater, R.layout.fragment_more_profile, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_more_profile layout; the result is cast to this
   * type.
   */
  public static FragmentMoreProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreProfileBinding) ViewDataBinding.<FragmentMoreProfileBinding>bind(component, view, R.layout.fragment_more_profile);
  }
}
