/*
 * Wires MainMenu's child views and click handlers for one inflated layout, and undoes both in
 * unbind. The constructor finds views inside the source view: ids that every layout must contain
 * go through findRequiredView, which throws when the view is absent, while the rest use
 * findViewById and are wired only if found. Every listener forwards to
 * handleClickAfterDrawerClosed, and the profile card, profile picture and logo also call
 * onProfileClick. Each view that got a listener is kept in a field so unbind can clear it, and
 * unbind may run only once per binding.
 */
package com.valdavio.domain.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MainMenu_ViewBinding<T extends MainMenu> implements Unbinder {
  /**
   * Set to null by unbind and used as the already-cleared marker.
   */
  protected T target;

  /**
   * Views are kept only so unbind can remove their listeners; the optional ones stay null when the
   * layout lacks them.
   */
  private View viewMainMenuVendor;

  private View viewMainMenuFeedback;

  private View viewLogin;

  private View viewProfileCard;

  private View viewProfilePicture;

  private View viewMainMenuSearch;

  private View viewMainMenuSavedSearches;

  private View viewMainMenuShortlist;

  private View viewMainMenuAuctionResults;

  private View viewMainMenuNews;

  private View viewMainMenuSettings;

  private View viewLoginButton;

  private View viewMainMenuShareApp;

  private View viewMainMenuOffMarket;

  private View viewLogo;

  public MainMenu_ViewBinding(final T target, View source) {
    // Kept so the listeners and unbind can reach the menu.
    this.target = target;

    View view;
    // The description names the field or method that needs the view and ends up in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.main_menu_vendor, "field 'mVendor'");
    target.mVendor = view;
    viewMainMenuVendor = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs a posted re-enable step, so a quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickAfterDrawerClosed(p0);
      }
    });
    // Feedback is required here even though MainMenu hides it for hosts that are not a
    // FragmentActivity.
    view = Utils.findRequiredView(source, R.id.main_menu_feedback, "field 'mFeedback'");
    target.mFeedback = view;
    viewMainMenuFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickAfterDrawerClosed(p0);
      }
    });
    // The login card is required in every layout, unlike login_button further down.
    view = Utils.findRequiredView(source, R.id.login, "field 'mLoginCard'");
    target.mLoginCard = view;
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickAfterDrawerClosed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_card, "field 'mProfileCard' and method 'onProfileClick'");
    target.mProfileCard = view;
    viewProfileCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run in this order: the drawer-aware one, which may defer its work, then
        // onProfileClick, which starts the profile screen at once.
        target.handleClickAfterDrawerClosed(p0);
        target.onProfileClick(p0);
      }
    });
    // Required and typed, so the lookup also fails if the view is not a TextView.
    target.mProfileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mProfileName'", TextView.class);
    target.mProfileEmail = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'mProfileEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_picture, "field 'mProfilePicture' and method 'onProfileClick'");
    // Found once untyped for the listener, then cast to ImageView for the field.
    target.mProfilePicture = Utils.castView(view, R.id.profile_picture, "field 'mProfilePicture'", ImageView.class);
    viewProfilePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickAfterDrawerClosed(p0);
        target.onProfileClick(p0);
      }
    });
    // This id and the ones up to off_market are optional: a null result leaves the field null and
    // adds no listener, matching @Optional on the click handler.
    view = source.findViewById(R.id.main_menu_search);
    if (view != null) {
      viewMainMenuSearch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_menu_saved_searches);
    if (view != null) {
      viewMainMenuSavedSearches = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_menu_shortlist);
    if (view != null) {
      viewMainMenuShortlist = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_menu_auction_results);
    if (view != null) {
      viewMainMenuAuctionResults = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_menu_news);
    if (view != null) {
      viewMainMenuNews = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_menu_settings);
    if (view != null) {
      viewMainMenuSettings = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    view = source.findViewById(R.id.login_button);
    if (view != null) {
      viewLoginButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_menu_share_app);
    if (view != null) {
      viewMainMenuShareApp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_menu_off_market);
    if (view != null) {
      viewMainMenuOffMarket = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handleClickAfterDrawerClosed(p0);
        }
      });
    }
    // Required, but logo has no field in MainMenu, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.logo, "method 'onProfileClick'");
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickAfterDrawerClosed(p0);
        target.onProfileClick(p0);
      }
    });
    // Order follows the @BindViews list. Items absent from the layout come back null from
    // findViewById and are left out of the array.
    target.mMenuItems = Utils.arrayFilteringNull(
        source.findViewById(R.id.main_menu_search),
        source.findViewById(R.id.main_menu_saved_searches),
        source.findViewById(R.id.main_menu_shortlist),
        source.findViewById(R.id.main_menu_news),
        source.findViewById(R.id.main_menu_feedback),
        source.findViewById(R.id.main_menu_auction_results),
        source.findViewById(R.id.main_menu_settings));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // MainMenu's bound fields are null from here until the next bind, which is why
    // inflateMenuWithAllItems reads them before unbinding.
    target.mVendor = null;
    target.mFeedback = null;
    target.mLoginCard = null;
    target.mProfileCard = null;
    target.mProfileName = null;
    target.mProfileEmail = null;
    target.mProfilePicture = null;
    // setSelectedItem iterates this array, so it must not be called between unbind and the next
    // bind.
    target.mMenuItems = null;

    // Required views were always found in the constructor, so they are cleared without a null
    // check.
    viewMainMenuVendor.setOnClickListener(null);
    viewMainMenuVendor = null;
    viewMainMenuFeedback.setOnClickListener(null);
    viewMainMenuFeedback = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewProfileCard.setOnClickListener(null);
    viewProfileCard = null;
    viewProfilePicture.setOnClickListener(null);
    viewProfilePicture = null;
    // Optional views are only cleared if they were found at bind time.
    if (viewMainMenuSearch != null) {
      viewMainMenuSearch.setOnClickListener(null);
      viewMainMenuSearch = null;
    }
    if (viewMainMenuSavedSearches != null) {
      viewMainMenuSavedSearches.setOnClickListener(null);
      viewMainMenuSavedSearches = null;
    }
    if (viewMainMenuShortlist != null) {
      viewMainMenuShortlist.setOnClickListener(null);
      viewMainMenuShortlist = null;
    }
    if (viewMainMenuAuctionResults != null) {
      viewMainMenuAuctionResults.setOnClickListener(null);
      viewMainMenuAuctionResults = null;
    }
    if (viewMainMenuNews != null) {
      viewMainMenuNews.setOnClickListener(null);
      viewMainMenuNews = null;
    }
    if (viewMainMenuSettings != null) {
      viewMainMenuSettings.setOnClickListener(null);
      viewMainMenuSettings = null;
    }
    if (viewLoginButton != null) {
      viewLoginButton.setOnClickListener(null);
      viewLoginButton = null;
    }
    if (viewMainMenuShareApp != null) {
      viewMainMenuShareApp.setOnClickListener(null);
      viewMainMenuShareApp = null;
    }
    if (viewMainMenuOffMarket != null) {
      viewMainMenuOffMarket.setOnClickListener(null);
      viewMainMenuOffMarket = null;
    }
    viewLogo.setOnClickListener(null);
    viewLogo = null;

    // Marks the bindings as cleared for the check at the top of this method.
    this.target = null;
  }
}
