/*
 * Row of the property details screen that shows a privacy notice beside the enquiry form, and
 * appears only once the property data supplies a search mode. Tapping its privacy_click view opens
 * a dialog explaining the privacy terms. The dialog's positive button opens the privacy policy
 * page in a browser.
 */
package com.valdavio.domain.lite.enquiry;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;

import org.parceler.Parcel;

@Parcel
public class EnquiryFormPrivacyRow extends BaseDetailsRow<PropertyDetails, EnquiryFormPrivacyRow.ViewBinder> {
    /**
     * The only state this row keeps; it is set from PropertyDetails in update and carried through
     * the parcel wrapper.
     */
    SearchMode mSearchMode;

    @Override
    protected void update(PropertyDetails data) {
        mSearchMode = data.getSearchMode();
    }

    @Override
    public boolean includeInLayout() {
        // For example, a PropertyDetails whose getSearchMode() is null leaves this row out of the
        // layout.
        return mSearchMode != null;
    }

    @NonNull
    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends BaseRowViewHolder<EnquiryFormPrivacyRow> {
        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_enquiry_form_privacy, null));
        }

        /**
         * Nothing to refresh: the inflated layout does not depend on the row's state.
         */
        @Override
        public void update(EnquiryFormPrivacyRow row) {

        }

        @OnClick(R.id.privacy_click)
        public void onPrivacyClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext(), R.style.MaterialAlertDialog);
            builder.setTitle(R.string.privacy_legislation);
            builder.setMessage(R.string.privacy_send_body);
            builder.setPositiveButton(itemView.getContext().getString(R.string.privacy_policy), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DomainUtils.startBrowserIntent(itemView.getContext(), itemView.getContext().getString(R.string.privacy_policy_url));
                }
            });
            // A null listener means Cancel only dismisses the dialog.
            builder.setNegativeButton(itemView.getContext().getString(R.string.cancel), null);
            builder.show();
        }
    }
}
