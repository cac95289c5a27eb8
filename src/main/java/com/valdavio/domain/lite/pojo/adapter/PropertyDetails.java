/*
 * A listing detail model filled by Gson from JSON, where @SerializedName maps snake_case keys to
 * fields and @Expose marks the fields parsed when Gson runs in exposed-only mode. Besides the
 * parsed fields it holds client-side state: a favourite flag, a Project reference and a transient
 * ExtraDetails created on first access. Counts are stored as primitive doubles but exposed as
 * Double, and the list fields start empty rather than null. getIdHash supplies the Listing
 * identity from the id, so id must be set before it is called.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation;
import com.valdavio.domain.pojo.Listing;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class PropertyDetails implements Listing {
	@Expose
	private String address;
	@Expose
	private Advertiser advertiser;
	@Expose
	@SerializedName("auction_schedule")
	private AuctionSchedule auctionSchedule;
	/**
	 * Primitive storage means an absent JSON count stays 0.0 rather than null.
	 */
	@Expose
	@SerializedName("bathroom_count")
	private double bathroomCount;
	@Expose
	@SerializedName("bedroom_count")
	private double bedroomCount;
	@Expose
	@SerializedName("carspace_count")
	private double carspaceCount;
	@Expose
	private String description;
	@Expose
	@SerializedName("dwelling_type")
	private String dwellingType;
	@Expose
	@SerializedName("geo_location")
	private GeoLocation geoLocation;
	@Expose
	private String headline;
	/**
	 * This is a boxed Long, so it stays null when the JSON has no id, and getIdHash depends on it
	 * being set.
	 */
	@Expose
	private Long id;
	@Expose
	@SerializedName("inspection_schedule")
	private InspectionSchedule inspectionSchedule;
	@Expose
	@SerializedName("land_area")
	private String landArea;
	@Expose
	@SerializedName("lifecycle_status")
	private LifecycleStatus lifecycleStatus;
	@Expose
	@SerializedName("listing_type")
	private ListingType listingType;
	@SerializedName("date_available")
	@Expose
	private String mDateAvailable;
	/**
	 * transient keeps Gson from reading or writing this field; it holds screen state rather than
	 * listing data.
	 */
	private transient ExtraDetails mExtraDetails;
	private boolean mIsFavourite;
	@Expose
	@SerializedName("weldarix_enabled")
	private boolean mIsWeldarixEnabled;
	@Expose
	@SerializedName("sale_metadata")
	private SaleMetadata mSaleMetadata;
	@Expose
	@SerializedName("statement_of_information")
	private StatementOfInformation mStatementOfInformation;
	@Expose
	@SerializedName("market_insights")
	private MarketInsights marketInsights;
	@Expose
	@SerializedName("matterportUrl")
	private String matterportUrl;
	@Expose
	private String price;
	private Project project;
	@Expose
	@SerializedName("promo_level")
	private ListingPromoLevel promoLevel;
	@Expose
	@SerializedName("metadata")
	private PropertyMetadata propertyMetadata;
	@Expose
	@SerializedName("search_mode")
	private SearchMode searchMode;

	/**
	 * The list starts empty so the getter has a list to return when the JSON omits the key, though
	 * a setter can still replace it with null.
	 */
	@Expose
	@SerializedName("additional_features")
	private List<String> additionalFeatures = new ArrayList<>();
	@Expose
	private List<Media> media = new ArrayList<>();
	@Expose
	private List<School> schools = new ArrayList<>();

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public PropertyMetadata getPropertyMetadata() {
		return propertyMetadata;
	}

	public void setPropertyMetadata(PropertyMetadata propertyMetadata) {
		this.propertyMetadata = propertyMetadata;
	}

	/**
	 * Returns the live list, so a caller's changes to it show up in this object.
	 */
	public List<String> getAdditionalFeatures() {
		return additionalFeatures;
	}

	public void setAdditionalFeatures(List<String> additionalFeatures) {
		this.additionalFeatures = additionalFeatures;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Advertiser getAdvertiser() {
		return advertiser;
	}

	public void setAdvertiser(Advertiser advertiser) {
		this.advertiser = advertiser;
	}

	/**
	 * The primitive is autoboxed, so this never returns null.
	 */
	public Double getBathroomCount() {
		return bathroomCount;
	}

	/**
	 * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
	 */
	public void setBathroomCount(Double bathroomCount) {
		this.bathroomCount = bathroomCount;
	}

	public Double getBedroomCount() {
		return bedroomCount;
	}

	public void setBedroomCount(Double bedroomCount) {
		this.bedroomCount = bedroomCount;
	}

	public Double getCarspaceCount() {
		return carspaceCount;
	}

	public void setCarspaceCount(Double carspaceCount) {
		this.carspaceCount = carspaceCount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDwellingType() {
		return dwellingType;
	}

	public void setDwellingType(String dwellingType) {
		this.dwellingType = dwellingType;
	}

	public GeoLocation getGeoLocation() {
		return geoLocation;
	}

	public void setGeoLocation(GeoLocation geoLocation) {
		this.geoLocation = geoLocation;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public InspectionSchedule getInspectionSchedule() {
		return inspectionSchedule;
	}

	public void setInspectionSchedule(InspectionSchedule inspectionSchedule) {
		this.inspectionSchedule = inspectionSchedule;
	}

	public String getLandArea() {
		return landArea;
	}

	public void setLandArea(String landArea) {
		this.landArea = landArea;
	}

	public LifecycleStatus getLifecycleStatus() {
		return lifecycleStatus;
	}

	public void setLifecycleStatus(LifecycleStatus lifecycleStatus) {
		this.lifecycleStatus = lifecycleStatus;
	}

	public ListingType getListingType() {
		return listingType;
	}

	public void setListingType(ListingType listingType) {
		this.listingType = listingType;
	}

	public MarketInsights getMarketInsights() {
		return marketInsights;
	}

	public void setMarketInsights(MarketInsights marketInsights) {
		this.marketInsights = marketInsights;
	}

	public List<Media> getMedia() {
		return media;
	}

	public void setMedia(List<Media> media) {
		this.media = media;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public ListingPromoLevel getPromoLevel() {
		return promoLevel;
	}

	public void setPromoLevel(ListingPromoLevel promoLevel) {
		this.promoLevel = promoLevel;
	}

	public List<School> getSchools() {
		return schools;
	}

	public boolean isWeldarixEnabled() {
		return mIsWeldarixEnabled;
	}

	public void setIsWeldarixEnabled(boolean isWeldarixEnabled) {
		mIsWeldarixEnabled = isWeldarixEnabled;
	}

	public void setSchools(List<School> schools) {
		this.schools = schools;
	}

	public SearchMode getSearchMode() {
		return searchMode;
	}

	public void setSearchMode(SearchMode searchMode) {
		this.searchMode = searchMode;
	}

	public void setIsFavourite(boolean isFavourite) {
		mIsFavourite = isFavourite;
	}

	public boolean isFavourite() {
		return mIsFavourite;
	}

	/**
	 * Has the same effect as setIsFavourite; both write mIsFavourite.
	 */
	public void setFavourite(boolean favourite) {
		mIsFavourite = favourite;
	}

	public String getDateAvailable() {
		return mDateAvailable;
	}

	public AuctionSchedule getAuctionSchedule() {
		return auctionSchedule;
	}

	public void setDateAvailable(String dateAvailable) {
		mDateAvailable = dateAvailable;
	}

	public SaleMetadata getSaleMetadata() {
		return mSaleMetadata;
	}

	public void setSaleMetadata(SaleMetadata saleMetadata) {
		mSaleMetadata = saleMetadata;
	}

	@Override
	public int getIdHash() {
		// Hashes the boxed id, so a null id throws NullPointerException here.
		return getId().hashCode();
	}

	public String getMatterportUrl() {
		return matterportUrl;
	}

	public void setMatterportUrl(String matterportUrl) {
		this.matterportUrl = matterportUrl;
	}

	public StatementOfInformation getStatementOfInformation() {
		return mStatementOfInformation;
	}

	public void setStatementOfInformation(StatementOfInformation mStatementOfInformation) {
		this.mStatementOfInformation = mStatementOfInformation;
	}

	/**
	 * The object is created on the first call and kept, so this never returns null; after
	 * setExtraDetails(null), the next call makes a fresh instance with all defaults.
	 */
	public ExtraDetails getExtraDetails() {
		if (mExtraDetails == null) {
			mExtraDetails = new ExtraDetails();
		}
		return mExtraDetails;
	}

	public void setExtraDetails(ExtraDetails extraDetails) {
		mExtraDetails = extraDetails;
	}

	/**
	 * Marks the int field, getter and setter parameter in ExtraDetails that carry one of the
	 * SOURCE_ constants below. SOURCE retention drops the annotation at compile time, so nothing
	 * checks the value at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface DETAILS_SOURCE {
	}

	/**
	 * SOURCE_SEARCH is 0, which is also the value of an mSource that was never set.
	 */
	public static final int SOURCE_SEARCH = 0;
	public static final int SOURCE_PROPERTY_DETAILS = 1;

	/**
	 * Per-screen flags for the enquiry form and for where the details came from. None of it is
	 * serialized, because the field that holds it is transient.
	 */
	public static class ExtraDetails {
		private boolean mShouldHideEnquiryForm;
		private boolean mShouldShowPostEnquiry;
		@DETAILS_SOURCE
		private int mSource;

		public boolean isShouldShowPostEnquiry() {
			return mShouldShowPostEnquiry;
		}

		public void setShouldShowPostEnquiry(boolean shouldShowPostEnquiry) {
			this.mShouldShowPostEnquiry = shouldShowPostEnquiry;
		}

		public boolean isHidingEnquiryForm() {
			return mShouldHideEnquiryForm;
		}

		public void setShouldHideEnquiryForm(boolean shouldHideEnquiryForm) {
			mShouldHideEnquiryForm = shouldHideEnquiryForm;
		}

		@DETAILS_SOURCE
		public int getSource() {
			return mSource;
		}

		public void setSource(@DETAILS_SOURCE int mSource) {
			this.mSource = mSource;
		}
	}
}
