package com.valdavio.domain.efml;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.inspectionplanner.service.PropertyStatusManager;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;
import com.valdavio.domain.pojo.ReactionMode;
import com.valdavio.domain.search.pojo.SearchResultEntry;
import com.valdavio.domain.search.util.CollapseConfig;
import com.valdavio.domain.util.ColorUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The values one search result card shows, and its folded (collapsed) state, which is kept by
 * listing id in {@link CollapseConfig}.
 */
public class SearchResultEntryViewModel extends BaseObservable {

    @Inject
    AbTestManager mAbTestManager;

    @Inject
    CollapseConfig collapseConfig;

    @Inject
    StatusLabelHelper statusLabelHelper;

    private final SearchResultEntry mSearchResultEntry;

    private final Context mContext;

    public SearchResultEntryViewModel(SearchResultEntry searchResultEntry, Context context) {
        mSearchResultEntry = searchResultEntry;
        mContext = context;
    }

    public SearchResultEntry getSearchResultEntry() {
        return mSearchResultEntry;
    }

    @Bindable
    public String getListingAddress() {
        return mSearchResultEntry.getAddress();
    }

    /** The advertiser's own colour for the card's branding strip. */
    public int getAgencyPreferredColour(Context context) {
        Advertiser advertiser = mSearchResultEntry.getAdvertiser();
        return advertiser != null ? advertiser.getPreferredColourInt(context) : 0;
    }

    public String getAgencyLogoUrl() {
        Advertiser advertiser = mSearchResultEntry.getAdvertiser();
        return advertiser != null && advertiser.getImages() != null ? advertiser.getImages().getLogoUrl() : null;
    }

    public boolean hasAgencyLogo() {
        return getAgencyLogoUrl() != null && !getAgencyLogoUrl().isEmpty();
    }

    private long getListingId() {
        Long id = mSearchResultEntry.getId();
        return id != null ? id : 0L;
    }

    @Bindable
    public boolean isCollapsed() {
        return collapseConfig != null && collapseConfig.isCollapsed(getListingId());
    }

    /** Folds the card when it is open and opens it when it is folded. */
    public void toggleCollapse(View view) {
        if (collapseConfig != null) {
            collapseConfig.setCollapsed(getListingId(), !isCollapsed());
        }
        notifyChange();
    }

    /** Whether the card shows its call and email buttons, an A/B variant. */
    public boolean shouldEnableCTAexperiment() {
        return mAbTestManager != null && mAbTestManager.getBooleanVariant("SearchResultCTA");
    }

    /** The shadow put behind the folded card's second layer while the card is open. */
    public int getCollapseButtonShadow() {
        return R.drawable.map_collapse_button_shadow;
    }

    @Bindable
    public String getPrice() {
        return mSearchResultEntry.getPrice();
    }

    public Double getBedrooms() {
        return mSearchResultEntry.getBedroomCount();
    }

    public Double getBathrooms() {
        return mSearchResultEntry.getBathroomCount();
    }

    public Double getCarspaces() {
        return mSearchResultEntry.getCarspaceCount();
    }

    /** The room counts show when the listing has any of them (land for sale has none). */
    public boolean getBedBathParkingVisibility() {
        return isPositive(getBedrooms()) || isPositive(getBathrooms()) || isPositive(getCarspaces());
    }

    public String getLandArea() {
        return mSearchResultEntry.getLandArea();
    }

    public boolean getLandAreaVisibility() {
        return !TextUtils.isEmpty(getLandArea());
    }

    /** "Auction" and the auction's day and time, or null when the listing has no auction date. */
    public String getAuctionText(Context context) {
        Date auctionDate = mSearchResultEntry.getAuctionDate();
        return auctionDate != null ? context.getString(R.string.efml_auction_time, formatDate(auctionDate)) : null;
    }

    /** "Inspection" and the start of the earliest open inspection, or null when none is listed. */
    public String getInspectionTime(Context context) {
        List<Inspection> inspections = mSearchResultEntry.getEarliestInspections();
        if (inspections != null) {
            for (Inspection inspection : inspections) {
                if (inspection != null && inspection.getTimeOpen() != null) {
                    return context.getString(R.string.efml_inspection_time, formatDate(inspection.getTimeOpen()));
                }
            }
        }
        return null;
    }

    /** The label of a new, updated, sold or under-offer listing; a live or archived one has none. */
    public String getLifecycleLabel(Context context) {
        LifecycleStatus status = mSearchResultEntry.getLifecycleStatus();
        if (status == null || status == LifecycleStatus.LIVE || status == LifecycleStatus.ARCHIVED) {
            return null;
        }
        return status.getLabel();
    }

    public int getLifecycleLabelColor(Context context) {
        LifecycleStatus status = mSearchResultEntry.getLifecycleStatus();
        int colour;
        if (status == LifecycleStatus.SOLD) {
            colour = R.color.efml_label_sold;
        } else if (status == LifecycleStatus.UNDER_OFFER) {
            colour = R.color.efml_label_under_offer;
        } else {
            colour = R.color.efml_label_new;
        }
        return ContextCompat.getColor(context, colour);
    }

    /** A top spot: the agency's featured listing, with a link to more of its listings. */
    public boolean isFeatured() {
        return mSearchResultEntry.getListingType() == ListingType.TOPSPOT;
    }

    public boolean hasMoreProperties() {
        Advertiser advertiser = mSearchResultEntry.getAdvertiser();
        return isFeatured() && advertiser != null && advertiser.getId() != null;
    }

    /** Paid (non-standard) listings carry the agency's branding strip. */
    public boolean showAgencyBranding() {
        ListingPromoLevel promoLevel = mSearchResultEntry.getPromoLevel();
        return mSearchResultEntry.getAdvertiser() != null && promoLevel != null && promoLevel != ListingPromoLevel.STANDARD;
    }

    private boolean isLargeBranding() {
        ListingPromoLevel promoLevel = mSearchResultEntry.getPromoLevel();
        return promoLevel == ListingPromoLevel.ELITE || promoLevel == ListingPromoLevel.ELITE_PP || promoLevel == ListingPromoLevel.P_PLUS;
    }

    public int getAgencyBrandingSize() {
        return mContext.getResources().getDimensionPixelSize(isLargeBranding() ? R.dimen.efml_agency_branding_height_large : R.dimen.efml_agency_branding_height);
    }

    public int getAgencyLogoSize() {
        return mContext.getResources().getDimensionPixelSize(isLargeBranding() ? R.dimen.efml_agency_logo_height_large : R.dimen.efml_agency_logo_height);
    }

    public int getAgentPhotoSize() {
        return mContext.getResources().getDimensionPixelSize(R.dimen.efml_agent_photo_size);
    }

    public int getAgentPhotoBorderSize(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.efml_agent_photo_border);
    }

    private AdvertiserContact getAgent() {
        Advertiser advertiser = mSearchResultEntry.getAdvertiser();
        List<AdvertiserContact> contacts = advertiser != null ? advertiser.getAdvertiserContactList() : null;
        return contacts != null && !contacts.isEmpty() ? contacts.get(0) : null;
    }

    public String getAgentName() {
        AdvertiserContact agent = getAgent();
        if (agent == null) {
            return null;
        }
        if (!TextUtils.isEmpty(agent.getDisplayFullName())) {
            return agent.getDisplayFullName();
        }
        String name = ((agent.getFirstName() != null ? agent.getFirstName() : "") + " "
                + (agent.getLastName() != null ? agent.getLastName() : "")).trim();
        return name.isEmpty() ? null : name;
    }

    public String getAgentPhotoUrl() {
        AdvertiserContact agent = getAgent();
        return agent != null ? agent.getImageUrl() : null;
    }

    public boolean showAgentName() {
        return showAgencyBranding() && !TextUtils.isEmpty(getAgentName());
    }

    /** The promo levels that show a photo show the agent's, when the agent has one. */
    public boolean showAgentPhoto() {
        ListingPromoLevel promoLevel = mSearchResultEntry.getPromoLevel();
        return showAgencyBranding() && promoLevel.isShowPhoto() && !TextUtils.isEmpty(getAgentPhotoUrl());
    }

    /** White text on a dark agency colour, black on a light one. */
    public int getAgentNameTextColour(Context context) {
        return ContextCompat.getColor(context, ColorUtils.isColorDark(getAgencyPreferredColour(context)) ? android.R.color.white : android.R.color.black);
    }

    /** The photo pager's shape, width to height. */
    public int getWidthRatio() {
        return 3;
    }

    public int getHeightRatio() {
        return 2;
    }

    /** Whether a folded card can be folded at all, an A/B variant. */
    public boolean shouldEnableCollapsingFunctionality() {
        return mAbTestManager != null && mAbTestManager.getBooleanVariant("SearchResultCollapse");
    }

    @Bindable
    public boolean isShortlisted() {
        return mSearchResultEntry.isFavourite();
    }

    public int getUnselectedShortlistIcon() {
        return R.drawable.ic_listing_shortlist_no_padding;
    }

    /** Shortlists the listing, or takes it off the shortlist when it is on it. */
    public void shortlistIconClicked(View view) {
        mSearchResultEntry.setFavourite(!mSearchResultEntry.isFavourite());
        notifyChange();
    }

    /** The user's reaction to the property at an inspection, from the inspection planner. */
    public ReactionMode getReaction() {
        Long id = mSearchResultEntry.getId();
        return id != null ? PropertyStatusManager.getReaction(String.valueOf(id)) : null;
    }

    public boolean isReactionShow() {
        ReactionMode reaction = getReaction();
        return reaction == ReactionMode.LIKE || reaction == ReactionMode.DISLIKE;
    }

    /** Whether the user opened this listing before (visited it or more). */
    public boolean isEntryVisited() {
        HistoryEntryType type = mSearchResultEntry.getUiSettings().getHistoryEntryType();
        return type != null && type.getPriority() >= HistoryEntryType.VISITED.getPriority();
    }

    private static boolean isPositive(Double value) {
        return value != null && value > 0;
    }

    private static String formatDate(Date date) {
        return new SimpleDateFormat("EEE d MMM, h:mma", Locale.getDefault()).format(date);
    }

    /** Sets the view's height in pixels. */
    public static void setAgencyBrandingHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Sets the view's width in pixels. */
    public static void setAgentPhotoWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    /** A date line shows when the entry shows dates and the line has text. */
    public static void setDateVisibility(TextView view, SearchResultEntryViewModel viewModel) {
        boolean show = viewModel != null && viewModel.getSearchResultEntry().getUiSettings().isShowDatesContainer()
                && !TextUtils.isEmpty(view.getText());
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** A room count as a whole number; a missing count shows as 0. */
    public static void setVitalText(TextView view, Double count) {
        view.setText(String.valueOf(count == null ? 0 : count.intValue()));
    }

    /** An arrow that opens a folded card, or folds an open one. */
    public static void setCollapseIcon(ImageView view, boolean collapsed) {
        view.setImageResource(collapsed ? R.drawable.chevron_down_outline : R.drawable.chevron_up_outline);
    }

    public static void setShortlistIcon(ImageView view, boolean shortlisted, int unselectedIcon) {
        view.setImageResource(shortlisted ? R.drawable.ic_listing_shortlist_selected_no_padding : unselectedIcon);
    }

    public static void setReaction(TextView view, ReactionMode reaction) {
        if (reaction == ReactionMode.LIKE) {
            view.setText(R.string.efml_reaction_like);
        } else if (reaction == ReactionMode.DISLIKE) {
            view.setText(R.string.efml_reaction_dislike);
        } else {
            view.setText(null);
        }
    }

    /** A folded card hides its third layer; the second layer stays. */
    public static void setCollapseConstraints(View collapsedLayer2, boolean collapsed, View layer3, View listItemRoot) {
        layer3.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        listItemRoot.requestLayout();
    }

    /** Puts the given shadow behind the view when shown, and takes it away otherwise. */
    public static void shadowBackground(View view, boolean show, int shadowResource) {
        view.setBackgroundResource(show ? shadowResource : 0);
    }
}
