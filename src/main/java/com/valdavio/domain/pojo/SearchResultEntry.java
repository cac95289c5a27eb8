/*
 * Holds one search-result listing whose exposed fields Gson fills from the snake_case JSON keys
 * named in the annotations, while the favourite flag and UiSettings are transient local state that
 * Gson skips. The static helpers getFeatureLine and getCardHeadLine turn an entry into card text,
 * choosing what to show by listing type. asPropertyDetails copies a subset of the entry into a new
 * PropertyDetails, putting a video item first in the media list when hasVideo is set. The getters
 * return the stored objects themselves, so callers share the same lists and metadata.
 */
package com.valdavio.domain.pojo;

import android.text.TextUtils;

import com.valdavio.domain.FeatureStringUtils;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.pojo.adapter.Ad;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.pojo.adapter.MediaType;
import com.valdavio.domain.basefeature.pojo.adapter.PropertyMetadata;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.pojo.adapter.TopSpotMetadata;
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation;
import com.valdavio.domain.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchResultEntry implements Listing {

    @Expose
    private final Long id;

    @Expose
    private final String address;

    @Expose
    @SerializedName("additional_features")
    private final List<String> additionalFeatures;

    /**
     * Room and car counts are kept as primitive doubles, so a key missing from the JSON reads as
     * 0.0 rather than null.
     */
    @Expose
    @SerializedName("bathroom_count")
    private final double bathroomCount;

    @Expose
    @SerializedName("bedroom_count")
    private final double bedroomCount;

    @Expose
    @SerializedName("carspace_count")
    private final double carspaceCount;

    @Expose
    @SerializedName("geo_location")
    private final GeoLocation geoLocation;

    @Expose
    @SerializedName("listing_type")
    private ListingType listingType;

    @Expose
    private final List<Media> media;

    @Expose
    private final String price;

    @Expose
    private final Advertiser advertiser;

    @Expose
    private String headline;

    @Expose
    @SerializedName("has_video")
    private final boolean hasVideo;

    @Expose
    @SerializedName("lifecycle_status")
    private final LifecycleStatus lifecycleStatus;

    @Expose
    @SerializedName("promo_level")
    private final ListingPromoLevel promoLevel;

    @Expose
    @SerializedName("earliest_inspections")
    private final List<Inspection> earliestInspections;

    @Expose
    @SerializedName("auction_date")
    private final Date auctionDate;

    @Expose
    @SerializedName("project")
    private final ProjectSearchResult projectSearchResult;

    @Expose
    @SerializedName("search_mode")
    private final SearchMode searchMode;

    @Expose
    @SerializedName("topspot")
    private final TopSpotMetadata topspotMetadata;
    @Expose
    @SerializedName("metadata")
    private final PropertyMetadata mPropertyMetadata;
    @Expose
    @SerializedName("weldarix_enabled")
    private final boolean mWeldarixEnabled;
    @Expose
    @SerializedName("ad")
    private Ad mAd;
    @Expose
    private String matterportUrl;
    /**
     * Transient, so Gson neither reads nor writes it; it starts false and only changes through
     * setFavourite.
     */
    private transient boolean mFavourite;
    /**
     * Transient and absent from the JSON; it is null when Gson builds the object without running
     * the constructor, which getUiSettings repairs.
     */
    private transient UiSettings mUiSettings;
    @Expose
    @SerializedName("statement_of_information")
    private StatementOfInformation mStatementOfInformation;

    /**
     * Takes every wire field except matterportUrl and starts each entry with fresh UI settings and
     * favourite set to false.
     */
    public SearchResultEntry(Long id, String address, List<String> additionalFeatures, double bathroomCount, double bedroomCount, double carspaceCount,
                             GeoLocation geoLocation, ListingType listingType, List<Media> media, String price, Advertiser advertiser, String headline,
                             boolean hasVideo, LifecycleStatus lifecycleStatus, ListingPromoLevel promoLevel, List<Inspection> earliestInspections,
                             Date auctionDate, ProjectSearchResult projectSearchResult, SearchMode searchMode, TopSpotMetadata topspotMetadata,
                             PropertyMetadata propertyMetadata, Ad ad, boolean weldarixEnabled, StatementOfInformation statementOfInformation) {
        this.id = id;
        this.address = address;
        this.additionalFeatures = additionalFeatures;
        this.bathroomCount = bathroomCount;
        this.bedroomCount = bedroomCount;
        this.carspaceCount = carspaceCount;
        this.geoLocation = geoLocation;
        this.listingType = listingType;
        this.media = media;
        this.price = price;
        this.advertiser = advertiser;
        this.headline = headline;
        this.hasVideo = hasVideo;
        this.lifecycleStatus = lifecycleStatus;
        this.promoLevel = promoLevel;
        this.earliestInspections = earliestInspections;
        this.auctionDate = auctionDate;
        this.projectSearchResult = projectSearchResult;
        this.searchMode = searchMode;
        this.topspotMetadata = topspotMetadata;
        mPropertyMetadata = propertyMetadata;
        mAd = ad;
        mWeldarixEnabled = weldarixEnabled;
        mUiSettings = new UiSettings();
        mFavourite = false;
        mStatementOfInformation = statementOfInformation;
    }

    public Long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getAdditionalFeatures() {
        return additionalFeatures;
    }

    /**
     * Boxes the primitive field, so the result is never null; getFeatureLine truncates it with
     * intValue, so 2.5 becomes 2.
     */
    public Double getBathroomCount() {
        return bathroomCount;
    }

    public Double getBedroomCount() {
        return bedroomCount;
    }

    public Double getCarspaceCount() {
        return carspaceCount;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public ListingType getListingType() {
        return listingType;
    }

    public List<Media> getMediaList() {
        return media;
    }

    public String getPrice() {
        return price;
    }

    public Advertiser getAdvertiser() {
        return advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public LifecycleStatus getLifecycleStatus() {
        return lifecycleStatus;
    }

    public ListingPromoLevel getPromoLevel() {
        return promoLevel;
    }

    public List<Inspection> getEarliestInspections() {
        return earliestInspections;
    }

    public Date getAuctionDate() {
        return auctionDate;
    }

    @Override
    public int getIdHash() {
        // With a null id this falls back to hashCode, which this class does not override, so two
        // entries with equal content but no id hash differently.
        return id == null ? hashCode() : id.hashCode();
    }

    public ProjectSearchResult getProjectSearchResult() {
        return projectSearchResult;
    }

    public UiSettings getUiSettings() {
        // Created lazily because Gson does not run the constructor for a class without a no-arg
        // constructor, which leaves this transient field null.
        if (mUiSettings == null) {
            mUiSettings = new UiSettings();
        }
        return mUiSettings;
    }

    public SearchMode getSearchMode() {
        return searchMode;
    }

    public boolean isFavourite() {
        return mFavourite;
    }

    public void setFavourite(boolean isFavourite) {
        mFavourite = isFavourite;
    }

    /**
     * Builds a new list on each call: it is empty when media is null or empty, otherwise it holds
     * one URL per Media in order, with null URLs kept as they are.
     */
    public List<String> getImageUrls() {
        List<String> imageUrls = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(getMediaList())) {
            for (Media media : getMediaList()) {
                imageUrls.add(media.getImageUrl());
            }
        }
        return imageUrls;
    }

    public TopSpotMetadata getTopspotMetadata() {
        return topspotMetadata;
    }

    public PropertyMetadata getPropertyMetadata() {
        return mPropertyMetadata;
    }

    /**
     * Returns the room summary for PROPERTY and TOPSPOT, and the additional features joined with "
     * • " for PROJECT; for example ["Pool", "Gym"] becomes "Pool • Gym". PROJECT with null
     * features, or any other type, gives null. A null listing type throws NullPointerException at
     * the switch, and the room branch needs the application context to be set up.
     */
    public static String getFeatureLine(SearchResultEntry listing) {
        String headline = null;
        final com.valdavio.domain.basefeature.pojo.adapter.ListingType listingType = listing.getListingType();
        switch (listingType) {
            case PROPERTY:
            case TOPSPOT:
                // Counts are truncated to ints before formatting, so 3.0 bedrooms, 1.5 bathrooms
                // and 2.0 car spaces are passed on as 3, 1 and 2.
                headline = FeatureStringUtils.getFeaturesString(listing.getBedroomCount().intValue(),
                        listing.getBathroomCount().intValue(), listing.getCarspaceCount().intValue(), BaseApplication.getContext().getResources());
                break;
            case PROJECT:
                if (listing.getAdditionalFeatures() != null) {
                    headline = TextUtils.join(" \u2022 ", listing.getAdditionalFeatures());
                }
                break;
            default:
                break;
        }

        return headline;
    }

    /**
     * Despite its name this returns the price text: only PROPERTY and TOPSPOT get a value, and
     * every other type gets null. As in getFeatureLine, the listing type must not be null.
     */
    public static String getCardHeadLine(SearchResultEntry listing) {
        String price = null;
        final com.valdavio.domain.basefeature.pojo.adapter.ListingType listingType = listing.getListingType();
        switch (listingType) {
            case PROPERTY:
            case TOPSPOT:
                final String p = listing.getPrice();
                // TextUtils.isEmpty is true for both null and "", so either one shows "N/A".
                price = TextUtils.isEmpty(p) ? "N/A" : listing.getPrice();
                break;
            default:
                break;
        }

        return price;
    }

    /**
     * Auction date, inspections, project, top spot, ad, Weldarix flag and matterport URL are not
     * carried over. Schools are set to null explicitly.
     */
    public PropertyDetails asPropertyDetails() {
        final PropertyDetails propertyDetails = new PropertyDetails();
        propertyDetails.setAdditionalFeatures(getAdditionalFeatures());
        propertyDetails.setAddress(getAddress());
        propertyDetails.setAdvertiser(getAdvertiser());
        propertyDetails.setBathroomCount(getBathroomCount());
        propertyDetails.setBedroomCount(getBedroomCount());
        propertyDetails.setCarspaceCount(getCarspaceCount());
        // Copies the list so that inserting the video item does not change this entry's own media;
        // when media is null or empty, setMedia is never called, and hasVideo alone adds nothing.
        if (CollectionUtils.isNotEmpty(getMediaList())) {
            List<Media> media = new ArrayList<Media>(getMediaList());
            if (isHasVideo() && CollectionUtils.isNotEmpty(media)) {
                // The video item reuses the first image's URL as both its thumbnail and its video
                // URL and goes in at index 0, so [img1, img2] becomes [video(img1), img1, img2].
                Media video = new Media();
                video.setMediaType(MediaType.VIDEO);
                String imageUrl = media.get(0).getImageUrl();
                video.setImageUrl(imageUrl);
                video.setVideoUrl(imageUrl);
                media.add(0, video);
            }
            propertyDetails.setMedia(media);
        }
        propertyDetails.setGeoLocation(getGeoLocation());
        propertyDetails.setHeadline(getHeadline());
        // Carries the local favourite state across, since the details object has no other source
        // for it.
        propertyDetails.setFavourite(isFavourite());
        propertyDetails.setStatementOfInformation(getStatementOfInformation());
        propertyDetails.setId(getId());
        propertyDetails.setSearchMode(getSearchMode());
        propertyDetails.setPromoLevel(getPromoLevel());
        propertyDetails.setPrice(getPrice());
        propertyDetails.setLifecycleStatus(getLifecycleStatus());
        propertyDetails.setPropertyMetadata(getPropertyMetadata());
        propertyDetails.setListingType(getListingType());
        propertyDetails.setSchools(null);
        return propertyDetails;
    }

    public Ad getAd() {
        return mAd;
    }

    /**
     * The ad can be replaced after deserialization, unlike most wire fields, which are final.
     */
    public void setAd(Ad ad) {
        this.mAd = ad;
    }

    public boolean isWeldarixEnabled() {
        return mWeldarixEnabled;
    }

    public StatementOfInformation getStatementOfInformation() {
        return mStatementOfInformation;
    }

    public String getMatterportUrl() {
        return matterportUrl;
    }

    /**
     * Also prints transient UI state and the favourite flag, so the output can differ for entries
     * built from the same JSON.
     */
    @Override
    public String toString() {
        return "SearchResultEntry{" +
                "id=" + id +
                ", address='" + address + '\'' +
                ", additionalFeatures=" + additionalFeatures +
                ", bathroomCount=" + bathroomCount +
                ", bedroomCount=" + bedroomCount +
                ", carspaceCount=" + carspaceCount +
                ", geoLocation=" + geoLocation +
                ", listingType=" + listingType +
                ", media=" + media +
                ", price='" + price + '\'' +
                ", advertiser=" + advertiser +
                ", headline='" + headline + '\'' +
                ", hasVideo=" + hasVideo +
                ", lifecycleStatus=" + lifecycleStatus +
                ", earliestInspections=" + earliestInspections +
                ", auctionDate=" + auctionDate +
                ", promoLevel=" + promoLevel +
                ", projectSearchResult=" + projectSearchResult +
                ", searchMode=" + searchMode +
                ", topspotMetadata=" + topspotMetadata +
                ", mPropertyMetadata=" + mPropertyMetadata +
                ", mWeldarixEnabled=" + mWeldarixEnabled +
                ", mAd=" + mAd +
                ", mFavourite=" + mFavourite +
                ", mUiSettings=" + mUiSettings +
                ", matterportUrl" + matterportUrl +
                ", mStatementOfInformation" + mStatementOfInformation +
                '}';
    }

    /**
     * Display and tracking flags owned by one entry and changed by UI code. They are never
     * serialized because the holding field is transient. Every flag defaults to false except
     * mTrackListingView.
     */
    public static class UiSettings {

        private HistoryEntryType mHistoryEntryType;
        private boolean mShowFeaturesLabel;
        private boolean mShowGalleryHints;
        /**
         * Starts true, so views of this listing are tracked unless a caller turns tracking off.
         */
        private boolean mTrackListingView = true;
        private boolean mTransitionFromListIfPossible;
        private boolean mShowEnquiryButton;
        private boolean mShowMapHints;
        private boolean mShowDatesContainer;

        public HistoryEntryType getHistoryEntryType() {
            // Maps an unset history type to UNKNOWN, so callers never receive null.
            return mHistoryEntryType == null ? HistoryEntryType.UNKNOWN : mHistoryEntryType;
        }

        public void setHistoryEntryType(HistoryEntryType historyEntryType) {
            mHistoryEntryType = historyEntryType;
        }

        public boolean isShowFeaturesLabel() {
            return mShowFeaturesLabel;
        }

        public void setShowFeaturesLabel(boolean showFeaturesLabel) {
            mShowFeaturesLabel = showFeaturesLabel;
        }

        public void setShowGalleryHints(boolean showGalleryHints) {
            mShowGalleryHints = showGalleryHints;
        }

        public void setTrackListingView(boolean trackListingView) {
            mTrackListingView = trackListingView;
        }

        public void setShowEnquiryButton(boolean showEnquiryButton) {
            mShowEnquiryButton = showEnquiryButton;
        }

        public boolean isShowGalleryHints() {
            return mShowGalleryHints;
        }

        public boolean isTrackListingView() {
            return mTrackListingView;
        }

        public boolean isShowEnquiryButton() {
            return mShowEnquiryButton;
        }

        public boolean isTransitionFromListIfPossible() {
            return mTransitionFromListIfPossible;
        }

        public void setTransitionFromListIfPossible(boolean transitionFromListIfPossible) {
            mTransitionFromListIfPossible = transitionFromListIfPossible;
        }

        public boolean isShowMapHints() {
            return mShowMapHints;
        }

        public void setShowMapHints(boolean showMapHints) {
            mShowMapHints = showMapHints;
        }

        public boolean isShowDatesContainer() {
            return mShowDatesContainer;
        }

        public void setShowDatesContainer(boolean showDatesContainer) {
            mShowDatesContainer = showDatesContainer;
        }
    }
}
