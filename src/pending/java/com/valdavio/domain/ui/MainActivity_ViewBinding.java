/*
 * Binds MainActivity's views and click handlers from an inflated layout with ButterKnife, on top
 * of what DrawerActivity_ViewBinding binds. The constructor looks up each view under source.
 * findRequiredView and findRequiredViewAsType throw when the id is absent or the view has the
 * wrong type, while plain findViewById leaves the field null for a layout that lacks that view.
 * Each clickable view gets a DebouncingOnClickListener that forwards to an activity method, and is
 * kept in a private field. unbind first runs the superclass, then nulls the activity's fields,
 * then removes those listeners.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

public class MainActivity_ViewBinding<T extends MainActivity> extends DrawerActivity_ViewBinding<T> {
  /**
   * These fields keep the views that got listeners, so unbind can still reach them after the
   * target's fields are nulled. infoBarNewView stays null when the layout has no infobar_new.
   */
  private View infoBarView;
  private View infoBarNewView;
  private View suburbSelectorButtonView;
  private View saveSearchView;
  private View sortView;
  private View saveSearchButtonView;
  private View listMapButtonView;

  public MainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Views looked up with findViewById are optional. A layout without vertical_shadow,
    // bottom_bar_container or quick_return_container leaves the matching field null, so any code
    // using those fields must allow for null.
    target.mTwoPaneDividerShadow = source.findViewById(R.id.vertical_shadow);
    target.mListContainer = Utils.findRequiredView(source, R.id.fragment_main_properties, "field 'mListContainer'");
    target.mBottomBar = source.findViewById(R.id.bottom_bar_container);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.fragment_main_map, "field 'mMapContainer'", ViewGroup.class);
    target.mErrorContainer = Utils.findRequiredView(source, R.id.infobar_error_container, "field 'mErrorContainer'");
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.infobar_error_text, "field 'mErrorTextView'", TextView.class);
    target.mErrorContainerNew = Utils.findRequiredView(source, R.id.infobar_error_container_new, "field 'mErrorContainerNew'");
    target.mErrorTextViewNew = Utils.findRequiredViewAsType(source, R.id.infobar_error_text_new, "field 'mErrorTextViewNew'", TextView.class);
    target.mLightningOnImage = Utils.findRequiredView(source, R.id.lightning_on_image, "field 'mLightningOnImage'");
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.loading_layout, "field 'mLoadingLayout'");
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.listing_lblTotalPropertyCount, "field 'mStatusTextView'", TextView.class);
    target.mStatusTextViewNew = Utils.findRequiredViewAsType(source, R.id.search_details, "field 'mStatusTextViewNew'", TextView.class);
    target.statusBarContainer = source.findViewById(R.id.quick_return_container);
    View view;
    // The description string names both the field and the handler, and it appears in the exception
    // message if the infobar id is missing.
    view = Utils.findRequiredView(source, R.id.infobar, "field 'mInfoBar' and method 'onInfoBarClick'");
    target.mInfoBar = Utils.castView(view, R.id.infobar, "field 'mInfoBar'", ViewAnimator.class);
    infoBarView = view;
    // The debouncing listener drops rapid repeat taps so the handler does not run twice for one
    // burst, and it passes the clicked view on to onInfoBarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoBarClick(p0);
      }
    });
    view = source.findViewById(R.id.infobar_new);
    // When infobar_new is absent, view is null here. Casting null yields null, so mInfoBarNew
    // stays null instead of throwing.
    target.mInfoBarNew = Utils.castView(view, R.id.infobar_new, "field 'mInfoBarNew'", ViewAnimator.class);
    // A listener is attached only when the optional view exists. The same null check in unbind
    // relies on this.
    if (view != null) {
      infoBarNewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNewInfoBarClick(p0);
        }
      });
    }
    target.mInfobarShadow = source.findViewById(R.id.infobar_shadow);
    target.mBottomBarShadow = source.findViewById(R.id.bottom_bar_shadow);
    view = Utils.findRequiredView(source, R.id.suburb_selector, "field 'mSuburbSelectorButton' and method 'onSuburbSelectorClick'");
    target.mSuburbSelectorButton = Utils.castView(view, R.id.suburb_selector, "field 'mSuburbSelectorButton'", Button.class);
    suburbSelectorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on. The same holds for
        // the sort, save and list/map buttons below.
        target.onSuburbSelectorClick();
      }
    });
    target.mSuburbSelectorLayout = Utils.findRequiredViewAsType(source, R.id.suburb_selector_layout, "field 'mSuburbSelectorLayout'", RelativeLayout.class);
    target.mSuburbSelectorBackground = Utils.findRequiredView(source, R.id.suburb_selector_background_box, "field 'mSuburbSelectorBackground'");
    view = Utils.findRequiredView(source, R.id.save_search, "field 'mBtnSaveSearch'");
    target.mBtnSaveSearch = Utils.castView(view, R.id.save_search, "field 'mBtnSaveSearch'", Button.class);
    saveSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort, "field 'mBtnSort'");
    target.mBtnSort = Utils.castView(view, R.id.sort, "field 'mBtnSort'", Button.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_search_button, "field 'mSaveSearchButton'");
    target.mSaveSearchButton = Utils.castView(view, R.id.save_search_button, "field 'mSaveSearchButton'", Button.class);
    saveSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveSearchButtonClick();
      }
    });
    target.mFlatNavigationBar = Utils.findRequiredViewAsType(source, R.id.flat_navigation_bar, "field 'mFlatNavigationBar'", FlatNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.show_list_buttons, "field 'mListMapButton' and method 'showListButtnClick'");
    target.mListMapButton = Utils.castView(view, R.id.show_list_buttons, "field 'mListMapButton'", Button.class);
    listMapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListButtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind runs, and this class's own fields are
    // cleared only after the superclass has finished.
    T target = this.target;

    super.unbind();

    // Nulling these fields drops the activity's references to the view tree. After unbind, reading
    // any of these fields yields null.
    target.mTwoPaneDividerShadow = null;
    target.mListContainer = null;
    target.mBottomBar = null;
    target.mMapContainer = null;
    target.mErrorContainer = null;
    target.mErrorTextView = null;
    target.mErrorContainerNew = null;
    target.mErrorTextViewNew = null;
    target.mLightningOnImage = null;
    target.mLoadingLayout = null;
    target.mStatusTextView = null;
    target.mStatusTextViewNew = null;
    target.statusBarContainer = null;
    target.mInfoBar = null;
    target.mInfoBarNew = null;
    target.mInfobarShadow = null;
    target.mBottomBarShadow = null;
    target.mSuburbSelectorButton = null;
    target.mSuburbSelectorLayout = null;
    target.mSuburbSelectorBackground = null;
    target.mBtnSaveSearch = null;
    target.mBtnSort = null;
    target.mSaveSearchButton = null;
    target.mFlatNavigationBar = null;
    target.mListMapButton = null;

    // Listeners are removed through the saved views because the target's fields were just set to
    // null. unbind must run only once, since a second call would find these saved views already
    // null.
    infoBarView.setOnClickListener(null);
    infoBarView = null;
    // This view is optional, so it is checked for null in the same way the constructor checked it
    // before attaching the listener.
    if (infoBarNewView != null) {
      infoBarNewView.setOnClickListener(null);
      infoBarNewView = null;
    }
    suburbSelectorButtonView.setOnClickListener(null);
    suburbSelectorButtonView = null;
    saveSearchView.setOnClickListener(null);
    saveSearchView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    saveSearchButtonView.setOnClickListener(null);
    saveSearchButtonView = null;
    listMapButtonView.setOnClickListener(null);
    listMapButtonView = null;
  }
}
