/*
 * Connects the six view fields of a StatementOfInformationRow.ViewBinder to views in an inflated
 * layout, and later releases them. The constructor looks up each id under source and assigns the
 * typed view; the quoted field name is used in the error when a required view is missing. unbind
 * sets every field to null so the holder stops referencing the views.
 */
package com.valdavio.domain.lite.ui.propertydetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class StatementOfInformationRow$ViewBinder_ViewBinding<T extends StatementOfInformationRow.ViewBinder> implements Unbinder {
  protected T target;

  public StatementOfInformationRow$ViewBinder_ViewBinding(T target, View source) {
    this.target = target;
    target.mMediumPrice = Utils.findRequiredViewAsType(source, R.id.medium_suburb_price, "field 'mMediumPrice'", TextView.class);
    target.mMedianPriceSource = Utils.findRequiredViewAsType(source, R.id.median_price_source, "field 'mMedianPriceSource'", TextView.class);
    target.mIndicativeSellingPrice = Utils.findRequiredViewAsType(source, R.id.indicative_selling_price, "field 'mIndicativeSellingPrice'", TextView.class);
    target.mSourceDisclaimer = Utils.findRequiredViewAsType(source, R.id.txtDisclaimer, "field 'mSourceDisclaimer'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.price_guide_container, "field 'mContainer'", LinearLayout.class);
    target.mBtnStatementDocument = Utils.findRequiredViewAsType(source, R.id.btn_statement_document, "field 'mBtnStatementDocument'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mMediumPrice = null;
    target.mMedianPriceSource = null;
    target.mIndicativeSellingPrice = null;
    target.mSourceDisclaimer = null;
    target.mContainer = null;
    target.mBtnStatementDocument = null;
    this.target = null;
  }
}
