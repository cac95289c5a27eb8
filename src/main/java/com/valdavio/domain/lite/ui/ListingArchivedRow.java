/*
 * Shows an archived notice on a property's details screen only when the listing's lifecycle status
 * is ARCHIVED. update recomputes mRowVisible through setInvalidate, and includeInLayout reports
 * it.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.valdavio.domain.lite.R;
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;

public class ListingArchivedRow extends BaseDetailsRow<PropertyDetails, ListingArchivedRow.ViewBinder> {

    boolean mRowVisible;

    @Override
    protected void update(PropertyDetails details) {
        mRowVisible = setInvalidate(mRowVisible, details.getLifecycleStatus() == LifecycleStatus.ARCHIVED);
    }

    @Override
    public boolean includeInLayout() {
        return mRowVisible;
    }

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        return new ViewBinder(activity);
    }

    /**
     * As a non-static inner class, each ViewBinder keeps a reference to the row that created it.
     */
    public class ViewBinder extends BaseRowViewHolder<ListingArchivedRow> {
        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_archived, null));
        }

        @Override
        public void update(ListingArchivedRow instance) {
        }
    }
}
