/*
 * Row for a top-spot listing that extends the premium-plus row with an agency banner and a
 * coloured strip. Tapping the strip reruns the current search limited to that agency. bind paints
 * the strip in the agency's preferred colour and picks white or black text and arrow to contrast
 * with it. The strip is disabled and its text hidden when there is no advertiser or the agency has
 * exactly one listing available. The SearchService field is injected rather than bound from the
 * layout.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.tracking.RecyclerListviewActions;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.Action;

import javax.inject.Inject;

public class TopSpotListingViewHolder extends PremiumPlusListingViewHolder {
    private static final int DEFAULT_AVAILABLE_LISTINGS = 0;

    @BindView(R.id.topspot_agency_logo)
    ImageView mAgencyBanner;

    @BindView(R.id.topspot_container)
    View mTopspotContainer;

    @BindView(R.id.topspot_text)
    TextView mTopspotText;

    @Inject
    SearchService mSearchService;

    public TopSpotListingViewHolder(int layout, ViewGroup parent) {
        super(layout, parent);
    }

    @Override
    public void bind(SearchResultEntry entry) {
        super.bind(entry);
        mEntry = entry;
        // Clears the old image first so a recycled row does not keep the previous agency's banner.
        mAgencyBanner.setImageDrawable(null);
        loadAgencyLogo(mAgencyBanner);

        Advertiser agency = entry.getAdvertiser();

        int color = (agency == null) ? Color.WHITE : agency.getPreferredColourInt(itemView.getContext());

        // Missing metadata counts as 0 available listings, which is not 1, so the strip stays
        // enabled whenever an advertiser exists.
        int availableListings = (mEntry.getTopspotMetadata() == null) ? DEFAULT_AVAILABLE_LISTINGS : mEntry.getTopspotMetadata().getAvailableListings();
        if (agency == null || availableListings == 1) {
            mTopspotText.setVisibility(View.INVISIBLE);

            itemView.setEnabled(false);
            mTopspotContainer.setEnabled(false);
        } else {
            mTopspotText.setVisibility(View.VISIBLE);
            // Example: a dark agency colour gives white text and the white arrow, while a light
            // one gives black text and the black arrow.
            boolean dark = DomainUtils.isColorDark(color);
            mTopspotText.setTextColor(dark ? Color.WHITE : Color.BLACK);

            int arrowId = dark ? R.drawable.icon_arrommore_white : R.drawable.icon_arrommore_black;
            mTopspotText.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowId, 0);

            itemView.setEnabled(true);
            mTopspotContainer.setEnabled(true);
        }

        mTopspotContainer.setBackgroundColor(color);
        mFeatureLabel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.topspot_container)
    public void onMoreFromAgentClick(View v) {
        SearchRequest search = mSearchService.getCurrentSearchRequest();
        SearchCriteria criteria = search.getSearchCriteria();

        // Changes the service's current request in place, restricting it to this agency and
        // dropping the top-spot flag, then searches with it.
        criteria.setAgencyId(mEntry.getAdvertiser().getId().intValue());
        criteria.setHasTopSpot(false);
        mSearchService.search(search);
    }

    @Override
    protected Action getItemClickGATracking() {
        return RecyclerListviewActions.TOP_SPOT_CLICKED;
    }
}
