/*
 * View holder that fills an inline ad row with its title, body and image, and tints the title and
 * corner triangle when the ad supplies a title colour. resetAdView returns the row to a blank
 * state with the triangle hidden and the loading placeholder shown.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.valdavio.domain.R;
import com.valdavio.domain.common.Utils;
import com.valdavio.domain.lite.pojo.adapter.InlineAd;

import timber.log.Timber;

public class AdvertisementViewHolder extends InlineAdViewHolder {

    @BindView(R.id.ips_lbladdress)
    TextView mBodyTextView;

    @BindView(R.id.ips_imgprop_image)
    ImageView mAdImageView;

    @BindView(R.id.ips_lblprice)
    TextView mTitleTextView;

    @BindView(R.id.ips_imgAgencyLogo)
    ImageView mCornerTriangleImageView;

    public AdvertisementViewHolder(int layout, ViewGroup parent) {
        super(layout, parent);
    }

    @Override
    protected void displayAd(InlineAd inlineAd) {
        mTitleTextView.setText(inlineAd.getTitle());
        // An empty or null body is shown as an empty string.
        mBodyTextView.setText(TextUtils.isEmpty(inlineAd.getBody()) ? "" : inlineAd.getBody());
        Glide.with(itemView.getContext())
                .load(inlineAd.getImageUrl())
                .priority(Priority.LOW)
                .placeholder(R.drawable.loading_image)
                .into(mAdImageView);

        // Color corner triangle & title
        if (!TextUtils.isEmpty(inlineAd.getTitleColour())) {
            // The triangle becomes visible only after the colour parses and both tints are
            // applied; any failure leaves it as it was and only logs.
            try {
                int titleColour = Utils.parseColor(inlineAd.getTitleColour());
                mTitleTextView.setTextColor(titleColour);
                // MULTIPLY tints the triangle's background drawable with the ad colour.
                mCornerTriangleImageView.getBackground()
                                        .setColorFilter(titleColour, PorterDuff.Mode.MULTIPLY);
                mCornerTriangleImageView.setVisibility(View.VISIBLE);
            } catch (IllegalArgumentException e) {
                Timber.w("Ads do not have a color as expected");
            } catch (Exception e) {
                Timber.e(e, "Unknown exception while parsing color");
            }
        }
        // Passes the bound row view to the ad once its content is set.
        inlineAd.onPostUpdate(itemView);
    }

    @Override
    protected void resetAdView() {
        mCornerTriangleImageView.setVisibility(View.INVISIBLE);
        mAdImageView.setImageResource(R.drawable.loading_image);
        mTitleTextView.setText("");
        mBodyTextView.setText("");
    }
}
