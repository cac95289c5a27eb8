/*
 * A details-page row that promotes shortlisting for the listing it was last updated with. The row
 * keeps only that listing's id; its ViewBinder inflates the card, gets the shortlist manager and a
 * preference through injection, and fills in fixed texts. Tapping the action shortlists the
 * listing and removes the row from the details fragment, while tapping hide sets the preference to
 * false.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceHasNoShortlist;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.managers.ShortlistMgr;

import javax.inject.Inject;

/**
 * A row to advertise the shortlisting feature to the user
 *
 */
public class DiscoveryShortlistRow extends BaseDetailsRow<PropertyDetails, DiscoveryShortlistRow.ViewBinder> {

    /**
     * Parcelled together with the update flag, so the id survives when the row is saved and
     * restored.
     */
    long mListingId;

    @Override
    protected void update(PropertyDetails data) {
        mListingId = data.getId();
    }

    @Override
    public int getUserPreferenceKey() {
        return R.string.has_shortlisted_properties;
    }

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        return new ViewBinder(activity);
    }

    public static class ViewBinder extends CardViewHolder<DiscoveryShortlistRow> {

        @BindView(R.id.headline) TextView mHeadline;
        @BindView(R.id.body) TextView mBody;
        @BindView(R.id.action) TextView mAction;
        @BindView(R.id.image) ImageView mImage;

        @PreferenceHasNoShortlist @Inject BooleanPreference mHasNoShortlist;
        @Inject ShortlistMgr mShortlistManager;

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_discovery_shortlist, null));

            // Injection happens after inflation, so the injected fields are null during the super
            // constructor.
            DomainApplication.inject(this, context);
        }

        @Override
        protected void update(DiscoveryShortlistRow data) {
            mHeadline.setText(R.string.row_discovery_shortlist_title);
            mBody.setText(itemView.getResources().getString(R.string.row_discovery_shortlist));
            mAction.setText("Shortlist");
        }

        @OnClick(R.id.action)
        public void onAction(View v) {
            // Marks the row's listing as a favourite, then removes this row, so the prompt
            // disappears once it has been used.
            mShortlistManager.setFavourite((int)mRow.mListingId, true);
            mDetailsFragment.removeRow(mRow);
        }

        @OnClick(R.id.hide)
        public void onClick(View v) {
            // Only the preference changes here; this handler does not remove the row.
            mHasNoShortlist.set(false);
        }
    }
}
