/*
 * Builds the advertiser or project banner row of a property details screen. update copies a logo
 * URL, a background colour, a project id and a project flag from PropertyDetails. includeInLayout
 * keeps the row only while a logo URL exists. ViewBinder sets the row's height and colour and
 * loads that URL into the row's image view.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.Project;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;

public class AdvertiserBannerRow extends BaseDetailsRow<PropertyDetails, AdvertiserBannerRow.ViewBinder> {

    public int mColor;
    public String mAdvertiserBanner;
    public boolean mProjectBanner;
    public long mProjectId;

    /**
     * Reserved for serialization
     */
    public AdvertiserBannerRow() {
    }

    @Override
    protected void update(PropertyDetails data) {
        // When there is no promo level, or it does not allow a banner, clearing the URL is enough
        // to hide the row. The colour, id and project flag keep their previous values.
        if (data.getPromoLevel() == null || !data.getPromoLevel().isShowBanner()) {
            mAdvertiserBanner = setInvalidate(mAdvertiserBanner, null);
            return;
        }

        final Project project = data.getProject();
        final boolean hasProject = project != null;
        mProjectBanner = setInvalidate(mProjectBanner, hasProject);
        // A project takes precedence over the advertiser. A colour hex that safeParseColor cannot
        // read falls back to Color.WHITE.
        if (hasProject) {
            mColor = setInvalidate(mColor, DomainUtils.safeParseColor(project.getColorHex(),
                    Color.WHITE));
            mAdvertiserBanner = setInvalidate(mAdvertiserBanner, project.getLogoUrl());
            mProjectId = setInvalidate(mProjectId, project.getId().longValue());
        } else if (data.getAdvertiser() != null && data.getAdvertiser().getImages() != null) {
            mAdvertiserBanner = setInvalidate(mAdvertiserBanner,
                    data.getAdvertiser().getImages().getLogoUrl());
            mColor = setInvalidate(mColor, data.getAdvertiser().getPreferredColourInt());
        } else {
            mAdvertiserBanner = setInvalidate(mAdvertiserBanner, null);
        }
    }

    @Override
    public boolean includeInLayout() {
        return !TextUtils.isEmpty(mAdvertiserBanner);
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends BaseRowViewHolder<AdvertiserBannerRow> {
        public ViewBinder(Activity context) {
            // update casts itemView to ImageView, so the root of row_advertiser_banner must be an
            // ImageView.
            super(View.inflate(context, R.layout.row_advertiser_banner, null));
        }

        @Override
        public void update(AdvertiserBannerRow row) {

            // Set banner height
            itemView.getLayoutParams().height = itemView.getResources().getDimensionPixelSize(
                    row.mProjectBanner ? R.dimen.abc_action_bar_default_height_material :
                            R.dimen.agent_detail_logo_height);

            // Set background color
            int color = row.mColor;
            // Color.WHITE is 0xFFFFFFFF, which is -1 as an int. Any white colour, including the
            // fallback for an unreadable project hex, is therefore replaced by the title grey.
            if (row.mColor == -1) {
                // Default title color
                color = itemView.getResources().getColor(R.color.andrew_title_grey);
            }
            itemView.setBackgroundColor(color);

            // Show banner image
            Glide.with(itemView.getContext())
                    .load(row.mAdvertiserBanner)
                    .fitCenter()
                    .dontAnimate()
                    .into((ImageView) itemView);
        }
    }
}
