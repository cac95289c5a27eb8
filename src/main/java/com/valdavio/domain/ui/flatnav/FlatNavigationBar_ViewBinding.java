/*
 * Wires a FlatNavigationBar's child views from its layout into the bar's fields and routes taps on
 * the map/list toggle to switchMapList, and unbind undoes all of it. The constructor looks up
 * every view by id under source, so the layout must contain all five ids or the lookup throws with
 * the field named in the message. The toggle view is also kept in this binding so its click
 * listener can still be removed after the target's fields are nulled.
 */
package com.valdavio.domain.ui.flatnav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.valdavio.domain.R;

public class FlatNavigationBar_ViewBinding<T extends FlatNavigationBar> implements Unbinder {
  protected T target;

  /**
   * Own reference to the toggle view, needed because unbind nulls the target's field before it
   * detaches the listener.
   */
  private View mMapListToggleButtonView;

  @UiThread
  public FlatNavigationBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.button_toggle_map_list, "field 'mMapListToggleButton' and method 'switchMapList'");
    target.mMapListToggleButton = view;
    mMapListToggleButtonView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the previous one has been
    // handled, so quick repeat taps do not call switchMapList twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchMapList();
      }
    });
    target.mMapListToggleText = Utils.findRequiredViewAsType(source, R.id.button_toggle_map_list_text, "field 'mMapListToggleText'", TextView.class);
    target.mMapListToggleImage = Utils.findRequiredViewAsType(source, R.id.button_toggle_map_list_image, "field 'mMapListToggleImage'", ImageView.class);
    target.mBottomBarShadow = Utils.findRequiredViewAsType(source, R.id.bottom_bar_shadow, "field 'mBottomBarShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomNavigationBar = null;
    target.mMapListToggleButton = null;
    target.mMapListToggleText = null;
    target.mMapListToggleImage = null;
    target.mBottomBarShadow = null;

    mMapListToggleButtonView.setOnClickListener(null);
    mMapListToggleButtonView = null;

    this.target = null;
  }
}
