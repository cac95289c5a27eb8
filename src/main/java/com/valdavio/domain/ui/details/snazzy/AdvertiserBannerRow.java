/*
 * Extends the lite banner row so its view holder becomes clickable: tapping a project banner opens
 * the project details screen with the row's project id.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valdavio.domain.ui.ProjectDetailsActivity;

public class AdvertiserBannerRow extends com.valdavio.domain.lite.ui.AdvertiserBannerRow {

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends com.valdavio.domain.lite.ui.AdvertiserBannerRow.ViewBinder {

        public ViewBinder(final Activity context) {
            super(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mRow is read at click time, so the tap acts on whichever row is bound then;
                    // taps on non-project banners do nothing.
                    if (mRow.mProjectBanner) {
                        Intent intent = new Intent(context, ProjectDetailsActivity.class);
                        intent.putExtra("PROJECT_ID", mRow.mProjectId);
                        context.startActivity(intent);
                    }

                }
            });
        }
    }

}
