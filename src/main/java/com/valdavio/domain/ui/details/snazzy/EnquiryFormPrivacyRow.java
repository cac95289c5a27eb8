/*
 * A details-screen row that is shown only when the property details carry a search mode. Its
 * holder opens a privacy dialog when the privacy view is tapped. update copies the search mode
 * from PropertyDetails, and the Parcel annotation lets the row be saved and restored with that
 * mode.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.valdavio.domain.R;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;
import com.valdavio.domain.ui.dialogs.PrivacyDialog;

@org.parceler.Parcel
public class EnquiryFormPrivacyRow extends BaseDetailsRow<PropertyDetails,EnquiryFormPrivacyRow.ViewBinder> {

      SearchMode mSearchMode;

    /**
     * The Parcelable wrapper's read builds rows through this no-argument constructor before it
     * fills their fields.
     */
    public EnquiryFormPrivacyRow(){}

    @Override
    protected void update(PropertyDetails details) {
        mSearchMode = details.getSearchMode();
    }

    @Override
    public boolean includeInLayout() {
        // With a null search mode, such as details that lack one, the row is left out of the
        // layout.
        return mSearchMode != null;
    }

    @Override
    public ViewBinder createViewHolder(Activity host) {
        return new ViewBinder(host);
    }

    public static class ViewBinder extends BaseRowViewHolder<EnquiryFormPrivacyRow> {

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_enquiry_form_privacy, null));
        }

        /**
         * The layout is static, so there is no row data to bind.
         */
        @Override
        protected void update(EnquiryFormPrivacyRow data) {
        }

        @OnClick
        public void onPrivacyClick(View v) {
                String description = v.getContext().getString(R.string.privacy_send_body);
                // The clicked view is cast to TextView, so the privacy view in
                // row_enquiry_form_privacy must be a TextView. Its text and the privacy_send_body
                // string are passed to the dialog.
                PrivacyDialog dialog = PrivacyDialog.newInstance(((TextView) v).getText().toString(),
                        description);
                FragmentManager fm = mDetailsFragment.getFragmentManager();
                // commitAllowingStateLoss lets the dialog be added even after the fragment's state
                // has been saved, at the cost of the dialog possibly not being restored.
                fm.beginTransaction().add(dialog, "PRIVACY_DIALOG").commitAllowingStateLoss();
        }

    }
}
