/*
 * Caches five child views at construction; bindCompat then fills them from a ProjectProperty and
 * keeps that property in a public field. Bedroom, bathroom and car space counts go into one
 * formatted string. Size and status collapse when empty, and the photo is loaded through Picasso
 * or hidden.
 */
package com.valdavio.domain.ui.listings;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavio.domain.R;
import com.valdavio.domain.pojo.projects.ProjectProperty;
import com.squareup.picasso.Picasso;

/**
 * One listing of a new-development project on the project's details: its photo, price, rooms,
 * size and status.
 */
public class ProjectChildListingViewHolder {

    /**
     * Null until the first bind; each bind replaces it with the property now shown.
     */
    public ProjectProperty mProjectProperty;

    private final ImageView mImage;
    private final TextView mPrice;
    private final TextView mFeatures;
    private final TextView mSize;
    private final TextView mStatus;

    public ProjectChildListingViewHolder(View view) {
        mImage = view.findViewById(R.id.project_child_image);
        mPrice = view.findViewById(R.id.project_child_price);
        mFeatures = view.findViewById(R.id.project_child_features);
        mSize = view.findViewById(R.id.project_child_size);
        mStatus = view.findViewById(R.id.project_child_status);
    }

    public void bindCompat(ProjectProperty property, Activity activity) {
        mProjectProperty = property;
        mPrice.setText(property.getPrice());
        // Missing counts print as 0 instead of failing to unbox: 3 beds, null baths and 1 car give
        // 3, 0, 1.
        mFeatures.setText(activity.getString(R.string.project_child_features,
                count(property.getBedrooms()), count(property.getBathrooms()), count(property.getCarspaces())));
        showOrHide(mSize, property.getPropertySize());
        showOrHide(mStatus, property.getStatus());
        // Visibility is set on both branches, so a rebound holder never keeps the previous row's
        // image state.
        if (TextUtils.isEmpty(property.getImageUrl())) {
            mImage.setVisibility(View.GONE);
        } else {
            mImage.setVisibility(View.VISIBLE);
            Picasso.with(activity).load(property.getImageUrl()).into(mImage);
        }
    }

    private static int count(Integer value) {
        return value == null ? 0 : value;
    }

    private static void showOrHide(TextView view, String text) {
        view.setText(text);
        // Text is set even when empty, so old text is cleared as well as hidden.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
