/*
 * Holds the views of the more menu list layout and four bindable variables, each with a getter
 * here and an abstract setter that a subclass implements. Inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). They call the inherited ViewDataBinding
 * entry points for R.layout.fragment_more_menu_list, which build the concrete subclass. The
 * getters return whatever the protected fields hold.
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
import com.valdavio.domain.ui.flatnav.MoreMenuFragment;
import com.valdavio.domain.ui.flatnav.MoreMenuViewModel;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;

/**
 * Binding for the fragment_more_menu_list layout (and its w600dp variant, which has no DHL menu
 * item). It holds the views the fragment and the bound expressions use, the included Domain Labs
 * banner, and the four bound variables: menu, profilehandlers, user and handlers.
 */
public abstract class FragmentMoreMenuListBinding extends ViewDataBinding {
  /**
   * A binding of an included layout, not a view; reach the banner's views through it.
   */
  @NonNull
  public final ViewMoreMenuDomainLabsBannerBinding domainLabsBanner;

  @NonNull
  public final TextView domainLabsMenu;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final LinearLayout loggedOutLayout;

  /**
   * Null when inflated from the layout variant that lacks this item, so check it before use.
   */
  @Nullable
  public final TextView menuItemDhl;

  @NonNull
  public final TextView moreMenuFooterAppVersion;

  @NonNull
  public final ImageView moreMenuFooterImage;

  @NonNull
  public final TextView notificationMenu;

  @NonNull
  public final TextView profileEmailTextview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileImageLayout;

  @NonNull
  public final TextView profileInfoTextview;

  @NonNull
  public final Button profileLogoutButton;

  @NonNull
  public final TextView profileNameTextview;

  @NonNull
  public final Button profileSignupLoginButton;

  @NonNull
  public final TextView profileText;

  /**
   * Null until an implementation of setMenu assigns it; getMenu returns it as is. The other three
   * variables follow the same pattern.
   */
  @Bindable
  protected MoreMenuViewModel mMenu;

  /**
   * Both handler types are nested in MoreMenuFragment, which ties this binding to that class.
   */
  @Bindable
  protected MoreMenuFragment.MoreProfileHandlers mProfilehandlers;

  @Bindable
  protected UserProfileViewModel mUser;

  @Bindable
  protected MoreMenuFragment.MoreMenuHandlers mHandlers;

  protected FragmentMoreMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMoreMenuDomainLabsBannerBinding domainLabsBanner, TextView domainLabsMenu,
      LinearLayout loggedInLayout, LinearLayout loggedOutLayout, TextView menuItemDhl,
      TextView moreMenuFooterAppVersion, ImageView moreMenuFooterImage, TextView notificationMenu,
      TextView profileEmailTextview, ImageView profileImage, FrameLayout profileImageLayout,
      TextView profileInfoTextview, Button profileLogoutButton, TextView profileNameTextview,
      Button profileSignupLoginButton, TextView profileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainLabsBanner = domainLabsBanner;
    this.domainLabsMenu = domainLabsMenu;
    this.loggedInLayout = loggedInLayout;
    this.loggedOutLayout = loggedOutLayout;
    this.menuItemDhl = menuItemDhl;
    this.moreMenuFooterAppVersion = moreMenuFooterAppVersion;
    this.moreMenuFooterImage = moreMenuFooterImage;
    this.notificationMenu = notificationMenu;
    this.profileEmailTextview = profileEmailTextview;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.profileInfoTextview = profileInfoTextview;
    this.profileLogoutButton = profileLogoutButton;
    this.profileNameTextview = profileNameTextview;
    this.profileSignupLoginButton = profileSignupLoginButton;
    this.profileText = profileText;
  }

  /**
   * Implemented by a subclass; nothing here writes mMenu, so getMenu returns only what that
   * implementation stores.
   */
  public abstract void setMenu(@Nullable MoreMenuViewModel menu);

  @Nullable
  public MoreMenuViewModel getMenu() {
    return mMenu;
  }

  public abstract void setProfilehandlers(@Nullable MoreMenuFragment.MoreProfileHandlers profilehandlers);

  @Nullable
  public MoreMenuFragment.MoreProfileHandlers getProfilehandlers() {
    return mProfilehandlers;
  }

  public abstract void setUser(@Nullable UserProfileViewModel user);

  @Nullable
  public UserProfileViewModel getUser() {
    return mUser;
  }

  public abstract void setHandlers(@Nullable MoreMenuFragment.MoreMenuHandlers handlers);

  @Nullable
  public MoreMenuFragment.MoreMenuHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentMoreMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set, and
    // forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentMoreMenuListBinding>inflateInternal(inflater, R.layout.fragment_more_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreMenuListBinding>inflateInternal(inflater, R.layout.fragment_more_menu_list, null, false, component);
  }

  public static FragmentMoreMenuListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example a fragment's view once it exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_more_menu_list.
    return (FragmentMoreMenuListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more_menu_list);
  }
}
