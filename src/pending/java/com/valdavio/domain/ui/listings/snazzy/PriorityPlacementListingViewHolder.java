/*
 * Shows a priority-placement search row: a standard row plus an agency branding box filled with
 * the advertiser's colour and logo. The constructor injects dependencies through the application
 * object and keeps the address to the left of the box. bind runs the superclass bind, hides the
 * logo, then colours the box, widens the address's right padding and starts the logo load. The
 * logo becomes visible only when Glide reports it ready, so a failed or missing logo stays hidden.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.tracking.RecyclerListviewActions;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.tracking.Action;

public class PriorityPlacementListingViewHolder extends StandardListingViewHolder {

    public PriorityPlacementListingViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
        ((DomainApplication) itemView.getContext().getApplicationContext()).inject(this);

        // keep the address to the left of the branding box
        final RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams)mListingAddress.getLayoutParams());
        // The address's layout params must be RelativeLayout.LayoutParams for this cast.
        layoutParams.addRule(RelativeLayout.LEFT_OF, mAgencyBrandingBox.getId());
    }

    @Override
    public void bind(SearchResultEntry resultEntry) {
        super.bind(resultEntry);

        // Hidden on every bind, so a recycled row shows no stale logo until the new one is ready.
        mAgencyLogo.setVisibility(View.INVISIBLE);

        Advertiser advertiser = resultEntry.getAdvertiser();
        if (advertiser != null) {
            mAgencyBrandingBox.setBackgroundColor(advertiser.getPreferredColourInt(itemView.getContext()));

            {
                Resources res = itemView.getContext().getResources();
                // Right padding equals the branding box width plus the standard padding. The left,
                // top and bottom padding stay as they were.
                mListingAddress.setPadding(
                    mListingAddress.getPaddingLeft(),
                    mListingAddress.getPaddingTop(),
                    res.getDimensionPixelSize(R.dimen.branding_box_width) + res.getDimensionPixelSize(R.dimen.padding_std),
                    mListingAddress.getPaddingBottom());
            }

            // Stays null when the advertiser has no images, so no load starts and the logo stays
            // invisible.
            String logoUrl = null;
            if (advertiser.getImages() != null) {
                logoUrl = advertiser.getImages().getLogoUrl();
            }
            Context context = itemView.getContext();
            if (!TextUtils.isEmpty(logoUrl)) {
                Glide.with(context)
                    .load(logoUrl)
                    .priority(Priority.LOW)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure itself. The logo
                            // remains invisible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Show the logo only once it has loaded
                            mAgencyLogo.setVisibility(View.VISIBLE);
                            // Returning false lets Glide still set the drawable into mAgencyLogo.
                            return false;
                        }
                    })
                    .dontAnimate()
                    .into(mAgencyLogo);
            }
        } else {
            // With no advertiser the box turns transparent and the logo stays hidden.
            mAgencyBrandingBox.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected Action getItemClickGATracking() {
        return RecyclerListviewActions.PRIORITY_PLACEMENT_CLICKED;
    }

}
