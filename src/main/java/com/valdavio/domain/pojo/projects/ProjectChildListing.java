/*
 * Carries one child listing of a project as Gson reads it from snake_case JSON keys, then reshapes
 * it for other uses. asProjectProperty, asProperty and asSearchResultEntry each build a new object
 * from the stored fields, filling what this listing lacks with null, zero or fixed values. The
 * fields are final and set only by the constructor, so the three conversions always see the same
 * data.
 */
package com.valdavio.domain.pojo.projects;

import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.properties.Property;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ProjectChildListing {

	/**
	 * Without a SerializedName this field maps to the JSON key id; Expose only filters fields when
	 * the Gson instance is built to require it.
	 */
	@Expose
	private final Long id;

	@Expose
	@SerializedName("bathroom_count")
	private final Double bathroomCount;

	@Expose
	@SerializedName("bedroom_count")
	private final Double bedroomCount;

	@Expose
	@SerializedName("carspace_count")
	private final Double carspaceCount;

	@Expose
	private final String price;

	@Expose
	@SerializedName("lifecycle_status")
	private final LifecycleStatus lifecycleStatus;

	/**
	 * The fully qualified name picks the adapter package's Inspection, not the Inspection type in
	 * this package that InspectionSchedule uses.
	 */
	@Expose
	@SerializedName("earliest_inspections")
	private final List<com.valdavio.domain.basefeature.pojo.adapter.Inspection> earliestInspections;

	@Expose
	@SerializedName("auction_date")
	private final Date auctionDate;

	@Expose
	@SerializedName("property_size")
	private final String propertySize;

	@Expose
	@SerializedName("weldarix_enabled")
	private final boolean mWeldarixEnabled;

	@Expose
	@SerializedName("property_type_description")
	private final String propertyTypeDescription;

	public ProjectChildListing(Long id,
							   Double bathroomCount,
							   Double bedroomCount,
							   Double carspaceCount,
							   String price,
							   LifecycleStatus lifecycleStatus,
							   List<com.valdavio.domain.basefeature.pojo.adapter.Inspection> earliestInspections,
							   Date auctionDate,
							   String propertySize,
							   boolean weldarixEnabled,
							   String propertyTypeDescription) {
		this.id = id;
		this.bathroomCount = bathroomCount;
		this.bedroomCount = bedroomCount;
		this.carspaceCount = carspaceCount;
		this.price = price;
		this.lifecycleStatus = lifecycleStatus;
		this.earliestInspections = earliestInspections;
		this.auctionDate = auctionDate;
		this.propertySize = propertySize;
		mWeldarixEnabled = weldarixEnabled;
		this.propertyTypeDescription = propertyTypeDescription;
	}

	public Long getId() {
		return id;
	}

	public Double getBathroomCount() {
		return bathroomCount;
	}

	public Double getBedroomCount() {
		return bedroomCount;
	}

	public Double getCarspaceCount() {
		return carspaceCount;
	}

	public String getPrice() {
		return price;
	}

	public LifecycleStatus getLifecycleStatus() {
		return lifecycleStatus;
	}

	public List<com.valdavio.domain.basefeature.pojo.adapter.Inspection> getEarliestInspections() {
		return earliestInspections;
	}

	public Date getAuctionDate() {
		return auctionDate;
	}

	public String getPropertySize() {
		return propertySize;
	}

	public String getPropertyTypeDescription() {
		return propertyTypeDescription;
	}

	/**
	 * Room counts are cut to whole numbers by getRoomCount, and the status becomes its label; a
	 * null lifecycleStatus makes this call throw a NullPointerException.
	 */
	public ProjectProperty asProjectProperty() {
		ProjectProperty projectProperty = new ProjectProperty(id,
				getRoomCount(bathroomCount),
				getRoomCount(bedroomCount),
				getRoomCount(carspaceCount),
				null,
				price,
				propertySize,
				lifecycleStatus.
						getLabel(),
				null,
				mWeldarixEnabled
		);
		return projectProperty;
	}

	/**
	 * intValue drops the fraction, so 2.5 bathrooms becomes 2; a missing count stays null instead
	 * of failing on unboxing.
	 */
	private Integer getRoomCount(Double roomCount) {
		return roomCount == null ? null : roomCount.intValue();
	}

	/**
	 * Only the id and the PROPERTY type are set. A null id throws here, and a long id above the
	 * int range keeps only its low 32 bits, so 4294967297 becomes 1.
	 */
	public Property asProperty() {
		Property property = new Property();
		property.setId(getId().intValue());
		property.setListingType(ListingType.PROPERTY);
		return property;
	}

	public SearchResultEntry asSearchResultEntry() {
		// Only id, price, lifecycle status and the weldarix flag come from this listing. The promo
		// level is always STANDARD, the false flag is fixed, and every other field is null or 0.0.
		SearchResultEntry searchResultEntry = new SearchResultEntry(
				id,
				null,
				null,
				0.0,
				0.0,
				0.0,
				null,
				ListingType.PROPERTY,
				null,
				price,
				null,
				null,
				false,
				lifecycleStatus,
				ListingPromoLevel.STANDARD,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				mWeldarixEnabled,
				null);
		return searchResultEntry;
	}

	/**
	 * The same flag is copied into both ProjectProperty and SearchResultEntry.
	 */
	public boolean isWeldarixEnabled() {
		return mWeldarixEnabled;
	}
}
