/*
 * Finds the banner, strip and text views on a TopSpotListingViewHolder after the premium-plus
 * bindings run, and routes taps on the strip to onMoreFromAgentClick. unbind clears these fields
 * and removes the strip's click listener.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class TopSpotListingViewHolder_ViewBinding<T extends TopSpotListingViewHolder> extends PremiumPlusListingViewHolder_ViewBinding<T> {
    private View topspotContainerView;

    public TopSpotListingViewHolder_ViewBinding(final T target, View source) {
        super(target, source);

        target.mAgencyBanner = Utils.findRequiredViewAsType(source, R.id.topspot_agency_logo, "field 'mAgencyBanner'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.topspot_container, "field 'mTopspotContainer' and method 'onMoreFromAgentClick'");
        target.mTopspotContainer = view;
        // Kept in its own field so unbind can remove the listener even after the target's fields
        // are set to null.
        topspotContainerView = view;
        // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
        // handled, so a quick double tap starts only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreFromAgentClick(p0);
            }
        });
        target.mTopspotText = Utils.findRequiredViewAsType(source, R.id.topspot_text, "field 'mTopspotText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mAgencyBanner = null;
        target.mTopspotContainer = null;
        target.mTopspotText = null;

        // Removing the listener releases its reference to the target holder.
        topspotContainerView.setOnClickListener(null);
        topspotContainerView = null;
    }
}
