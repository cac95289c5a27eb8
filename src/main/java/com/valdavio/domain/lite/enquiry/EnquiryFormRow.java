/*
 * Enquiry form row on the property details screen. update copies the fields it needs from
 * PropertyDetails, each through setInvalidate. includeInLayout hides the row when there is no
 * search mode or the property hides its form. The nested ViewBinder builds a new
 * LiteEnquiryFormHelper on every bind and fills in the form. When a send tap passes validation, it
 * sends the email and reports the outcome to the details fragment through EnquirySentCallback.
 */
package com.valdavio.domain.lite.enquiry;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.pojo.adapter.MediaSubType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.CardViewHolder;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.util.CollectionUtils;

import org.parceler.Parcel;
import org.parceler.Transient;

import java.util.List;

/**
 * Contains functionality to send an enquiry message about a specific property
 */

@Parcel
public class EnquiryFormRow extends BaseDetailsRow<PropertyDetails, EnquiryFormRow.ViewBinder> {
    /**
     * Kept only in memory for the form helper; the parcel wrapper skips it, so it is null after a
     * row is restored.
     */
    @Transient
    PropertyDetails mData;

    long mPropertyId;

    SearchMode mSearchMode;

    boolean mHasFloorPlan;

    ListingType mListingType;

    String mAddress;

    boolean mHideEnquiryForm;

    public EnquiryFormRow() {
        // framework
    }

    @Override
    protected void update(PropertyDetails data) {
        this.mData = data;
        // data.getId() must not be null here. Every tracked field goes through setInvalidate.
        mPropertyId = setInvalidate(mPropertyId, data.getId().longValue());
        // The scan stops at the first FLOORPLAN media; for example, if the second of five items is
        // a floor plan, hasFloorPlan becomes true after two checks.
        List<Media> medias = CollectionUtils.nonNull(data.getMedia());
        boolean hasFloorPlan = false;
        for (Media media : medias) {
            if (media.getType() == MediaSubType.FLOORPLAN) {
                hasFloorPlan = true;
                break;
            }
        }
        mHasFloorPlan = setInvalidate(mHasFloorPlan, hasFloorPlan);
        mSearchMode = setInvalidate(mSearchMode, data.getSearchMode());
        mAddress = setInvalidate(mAddress, data.getAddress());
        mListingType = setInvalidate(mListingType, data.getListingType());
        mHideEnquiryForm = setInvalidate(mHideEnquiryForm, data.getExtraDetails().isHidingEnquiryForm());
    }

    @Override
    public boolean isCallToAction() {
        return true;
    }

    @Override
    public boolean includeInLayout() {
        // For example, if a search mode is set but isHidingEnquiryForm() returned true, the row is
        // left out.
        return mSearchMode != null && !mHideEnquiryForm;
    }

    @NonNull
    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends CardViewHolder<EnquiryFormRow> {

        private LiteEnquiryFormHelper mLiteEnquiryFormHelper;

        @BindView(R.id.enquiry_starter_text)
        TextView mEnquiryStarterText;

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_enquiry_form, null));
        }

        /**
         * Forwards to the helper, so this may only be called after update has created one.
         */
        public void onPermissionResponse(int requestCode, String[] permissions, int[] grantResults) {
            mLiteEnquiryFormHelper.onPermissionResponse(requestCode, permissions, grantResults);
        }

        @Override
        public void update(EnquiryFormRow data) {
            final Context context = itemView.getContext();
            // A fresh helper is made on each update and resumed before setupForm runs; onUnbind
            // pauses whichever helper is current.
            mLiteEnquiryFormHelper = new LiteEnquiryFormHelper((ViewGroup) itemView, data.mListingType, mDetailsFragment, data.mData);
            mLiteEnquiryFormHelper.onResume();
            // The second argument is true when the property has no floor plan.
            mLiteEnquiryFormHelper.setupForm(data.mSearchMode, !data.mHasFloorPlan);

            mEnquiryStarterText.setText(context.getString(R.string.enquiry_starter_text, data.mAddress));
            mLiteEnquiryFormHelper.resetUIButtonState();
        }

        @Override
        protected void onUnbind() {
            // The guard covers unbinding a holder whose update never ran, so no helper exists yet.
            if (mLiteEnquiryFormHelper != null) {
                mLiteEnquiryFormHelper.onPause();
            }
        }

        @OnClick(R.id.enquiry_form_send_btn)
        public void onEnquiryClick(View v) {
            // Nothing is sent when validation fails; on success the keyboard is hidden, then the
            // email goes out with mRow's id and search mode.
            if (mLiteEnquiryFormHelper.validateForm()) {
                Context context = v.getContext();
                DomainUtils.hideSoftKeyboard(context, v.getWindowToken());
                // mDetailsFragment must implement EnquirySentCallback, or the cast in onSent
                // throws ClassCastException.
                mLiteEnquiryFormHelper.sendEmail(new LiteEnquiryFormHelper.SentCallback() {
                    @Override
                    public void onSent(boolean successful) {
                        ((EnquirySentCallback) mDetailsFragment).onEnquirySuccess(successful);
                    }
                }, mRow.mPropertyId, mRow.mSearchMode);
            }
        }


    }

    /**
     * Receives from onEnquiryClick whether the enquiry email was sent successfully.
     */
    public interface EnquirySentCallback {
        public void onEnquirySuccess(boolean successful);
    }
}
