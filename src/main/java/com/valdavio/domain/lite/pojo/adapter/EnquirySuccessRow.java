/*
 * A property-details row that is laid out only when the listing's extra details report the enquiry
 * form as hidden. update copies that flag from PropertyDetails, includeInLayout reads it, and the
 * binder fills the message from resources and forwards the send-another click to the details
 * fragment through SendAnotherListener.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.app.Activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import butterknife.OnClick;
import com.valdavio.domain.R;

import com.valdavio.domain.basefeature.pojo.adapter.*;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.CardViewHolder;

public class EnquirySuccessRow extends BaseDetailsRow<PropertyDetails, EnquirySuccessRow.EnquirySuccessRowBinder> {

  boolean mHidingEnquiryForm;
  long mListingId;
  SearchMode mSearchMode;

  @Override
  protected void update(PropertyDetails propertyDetails) {
    // The flag passes through setInvalidate with its old and new values, and the result is stored
    // back in the field.
    mHidingEnquiryForm = setInvalidate(mHidingEnquiryForm, propertyDetails.getExtraDetails().isHidingEnquiryForm());
  }

  @Override
  public boolean includeInLayout() {
    // The row appears only while the enquiry form is hidden; with the form shown, it is left out.
    return mHidingEnquiryForm;
  }

  @Override
  public EnquirySuccessRowBinder createViewHolder(Activity activity) {
    return new EnquirySuccessRowBinder(activity);
  }

  /**
   * The details fragment held by the binder must implement this, because onSendAnotherEnquiry
   * casts the fragment to it and the cast throws ClassCastException otherwise.
   */
  public interface SendAnotherListener {
    void onSendNewEnquiry();
  }

  public static class EnquirySuccessRowBinder extends CardViewHolder<EnquirySuccessRow> {

    @BindView(R.id.enquiry_sent_message)
    TextView mSentMessage;
    @BindView(R.id.enquiry_send_another)
    View mSendAnother;

    public EnquirySuccessRowBinder(Context context) {
      // Inflates the layout with no parent; the root view goes to the base holder.
      super(View.inflate(context, R.layout.row_enquiry_sent_success, null));
    }

    @Override
    public void update(EnquirySuccessRow model) {
      // The text comes only from resources and a colour; the model is not read, so every update
      // shows the same message.
      DomainUtils.composeSpannableString(mSentMessage,
          ContextCompat.getColor(itemView.getContext(), R.color.buttonNormal),
          " ",
          itemView.getContext().getString(R.string.post_enquiry_email_sent),
          itemView.getContext().getString(R.string.post_enquiry_send_another),
          null);
    }

    @OnClick(R.id.enquiry_send_another)
    public void onSendAnotherEnquiry() {
      ((SendAnotherListener) mDetailsFragment).onSendNewEnquiry();
    }

  }
}
