/*
 * Butter Knife view binding for ListingMapFragment. The constructor looks up required views in
 * source and stores three of them in the fragment's fields. It also attaches listeners that
 * forward the lock toggle and four button clicks to fragment methods. Each view that gets a
 * listener is kept in a field, so unbind can detach the listeners, null the fragment's fields and
 * drop its reference to the target. unbind may run only once.
 */
package com.valdavio.domain.ui.listings;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.vitals.DragFrameLayout;

public class ListingMapFragment_ViewBinding<T extends ListingMapFragment>
  implements Unbinder
{
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;
  private View view2131886705;
  private View view2131887177;
  private View view2131886703;
  private View view2131886704;
  private View view2131886707;
  
  public ListingMapFragment_ViewBinding(final T target, View source)
  {
    this.target = target;
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // field or method in that error.
    target.mDragVitalMapContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_vital_map_container, "field 'mDragVitalMapContainer'", DragFrameLayout.class);
    target.mDetailsView = Utils.findRequiredView(source, R.id.search_result_details_view, "field 'mDetailsView'");
    target.mVitalsPager = Utils.findRequiredViewAsType(source, R.id.vitals_pager, "field 'mVitalsPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.mapIcons_btnLock, "method 'onMapLockToggled'");
    this.view2131886705 = view;
    ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
      {
        target.onMapLockToggled(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_location, "method 'onMyLocationClick'");
    this.view2131887177 = view;
    // Debouncing listeners drop a repeated click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onMyLocationClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_btn, "method 'onMapLayerButtonClick'");
    this.view2131886703 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onMapLayerButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.finger_drawing_toggle_btn, "method 'onFingerDrawToggle'");
    this.view2131886704 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onFingerDrawToggle(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_search_toggle_btn, "method 'onSchoolSearchClick'");
    this.view2131886707 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onSchoolSearchClick(clickedView);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second call finds target already null and throws instead of unbinding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mDragVitalMapContainer = null;
    target.mDetailsView = null;
    target.mVitalsPager = null;
    ((CompoundButton)this.view2131886705).setOnCheckedChangeListener(null);
    this.view2131886705 = null;
    this.view2131887177.setOnClickListener(null);
    this.view2131887177 = null;
    this.view2131886703.setOnClickListener(null);
    this.view2131886703 = null;
    this.view2131886704.setOnClickListener(null);
    this.view2131886704 = null;
    this.view2131886707.setOnClickListener(null);
    this.view2131886707 = null;
    this.target = null;
  }
}
