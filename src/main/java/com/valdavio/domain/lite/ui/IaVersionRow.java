/*
 * A details row that takes nothing from PropertyDetails and whose holder shows a fixed string
 * through a data-binding layout.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.valdavio.domain.databinding.RowIaVersionBinding;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;

public class IaVersionRow extends BaseDetailsRow<PropertyDetails, IaVersionRow.ViewBinder> {


  /**
   * Left empty: the row keeps no state from the details.
   */
  @Override
  protected void update(PropertyDetails details) {
  }

  @Override
  public ViewBinder createViewHolder(Activity activity) {
    RowIaVersionBinding binding = RowIaVersionBinding.inflate(LayoutInflater.from(activity));
    return new ViewBinder(activity, binding);
  }

  public static class ViewBinder extends BaseRowViewHolder<IaVersionRow> {

    RowIaVersionBinding mBinding;

    public ViewBinder(Context context, RowIaVersionBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    @Override
    public void update(IaVersionRow model) {
      // The value is a literal and the model is not read, so every row shows the same text.
      mBinding.setIaVersion("10.0.7");
    }
  }
}
