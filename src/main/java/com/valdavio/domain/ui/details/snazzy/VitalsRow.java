/*
 * Extends the base VitalsRow so its view holder is this package's VitalsRowBinder. That binder
 * shows the mMatterport view only when the row has a non-empty mMatterportUrl and the device runs
 * API 21 (LOLLIPOP) or later. It records a tracking event when the view is offered and another
 * when it is clicked, and passes the URL to DomainUtils.startWebIntent on click.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.tracking.MatterportAction;

import javax.inject.Inject;

public class VitalsRow extends com.valdavio.domain.lite.ui.VitalsRow {

    @Override
    public VitalsRowBinder createViewHolder(Activity context) {
        return new VitalsRowBinder(context);
    }

    public static class VitalsRowBinder extends com.valdavio.domain.lite.ui.VitalsRow.VitalsRowBinder {

        @BindView(R.id.matterport)
        protected View mMatterport;

        @Inject
        DomainTrackingManager mTrackingManager;

        public VitalsRowBinder(Activity context) {
            super(context);
            // Injection runs after super(context), so mTrackingManager is set only once the base
            // constructor has finished.
            DomainApplication.inject(this, context);
        }

        @Override
        public void handleMatterport(final Activity context, final com.valdavio.domain.lite.ui.VitalsRow row) {
            if (isMatterportEnabled() && !TextUtils.isEmpty(row.mMatterportUrl)) {
                // The availability event fires on every call that shows the view, not once per
                // row.
                mTrackingManager.event(MatterportAction.VIRTUAL_TOUR_AVAILABLE);

                mMatterport.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mTrackingManager.event(MatterportAction.VIRTUAL_TOUR_CLICKED);
                        // The listener captures this row, so a click opens the URL of the row
                        // bound when handleMatterport last ran.
                        DomainUtils.startWebIntent(context, row.mMatterportUrl);
                    }
                });
                mMatterport.setVisibility(View.VISIBLE);
            } else {
                mMatterport.setVisibility(View.GONE);
            }
        }

        private boolean isMatterportEnabled() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        }
    }
}
