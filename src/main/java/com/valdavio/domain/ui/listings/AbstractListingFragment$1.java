package com.valdavio.domain.ui.listings;

import android.view.View;
import android.widget.AdapterView;

/**
 * Links a selector to the pager: choosing item N shows page N, so both must list pages in the same
 * order.
 */
class AbstractListingFragment$1
  implements AdapterView.OnItemSelectedListener
{
  final AbstractListingFragment fragment;
  
  AbstractListingFragment$1(AbstractListingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    this.fragment.myViewPager.setCurrentItem(position);
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
