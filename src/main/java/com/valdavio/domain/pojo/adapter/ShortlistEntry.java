/*
 * Holds one shortlisted listing as Gson reads it from the shortlist API, and turns it into the
 * older Property model on demand. Gson fills the fields from their serialized names, while the
 * constructor sets only the id and the added date, so an entry built in code has every other field
 * null. asProperty builds a new Property on each call, with addCount for the room counts and
 * calendar to turn each Date into a Calendar.
 */
package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.lite.pojo.adapter.Auction;
import com.valdavio.domain.lite.pojo.adapter.Instructions;
import com.valdavio.domain.pojo.Address;
import com.valdavio.domain.pojo.PropertyImage;
import com.valdavio.domain.properties.Property;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One listing of the user's shortlist as the shortlist list (GET /v1/shortlist/list) gives it: the
 * listing's details under the names the inspection planner's shortlist entry reads, and when it was
 * added.
 */
public class ShortlistEntry {

    /**
     * The listing id, which asProperty casts to int for the Property.
     */
    @Expose
    @SerializedName("id")
    private long mAdId;

    @Expose
    @SerializedName("date_added")
    private Date mAddedDate;

    @Expose
    @SerializedName("address")
    private String mDisplayableAddress;

    @Expose
    @SerializedName("price")
    private String mPrice;

    @Expose
    @SerializedName("headline")
    private String mHeadline;

    @Expose
    @SerializedName("search_mode")
    private String mSearchMode;

    @Expose
    @SerializedName("auction_date")
    private Date mAuctionDate;

    @Expose
    @SerializedName("geo_location")
    private GeoLocation mGeoLocation;

    @Expose
    @SerializedName("media")
    private List<Media> mMediaList;

    /**
     * Counts stay boxed so that an absent count is null and adds no feature.
     */
    @Expose
    @SerializedName("bedroom_count")
    private Double mBedrooms;

    @Expose
    @SerializedName("bathroom_count")
    private Double mBathrooms;

    @Expose
    @SerializedName("carspace_count")
    private Double mCarspaces;

    /**
     * The listing's earliest open inspections; asProperty turns each into a pair of Calendars.
     */
    @Expose
    @SerializedName("earliest_inspections")
    private List<Inspection> mInspections;

    public ShortlistEntry(long adId, Date addedDate) {
        mAdId = adId;
        mAddedDate = addedDate;
    }

    public long getAdId() {
        return mAdId;
    }

    public Date getAddedDate() {
        return mAddedDate;
    }

    /**
     * The listing as the older screens' property: what the shortlist rows and map show (address,
     * price, rooms, images, inspections, auction and location) and its search mode, as a PROPERTY listing.
     */
    public Property asProperty() {
        Property property = new Property();
        // Every entry maps to a standard PROPERTY listing, because the entry carries no type or
        // promotion level of its own.
        property.setId((int) mAdId);
        property.setListingType(ListingType.PROPERTY);
        property.setListingPromoLevel(ListingPromoLevel.STANDARD);
        property.setMode(mSearchMode);

        Address address = new Address();
        address.setDisplayableAddress(mDisplayableAddress);
        property.setAddress(address);
        property.setHeadline(mHeadline);
        // The headline also fills the description, as the entry carries no other text.
        property.setDesc(mHeadline);

        Instructions instructions = new Instructions();
        instructions.setDisplayPrice(mPrice);
        // An auction is set only when there is a date; otherwise the instructions carry the price
        // alone.
        if (mAuctionDate != null) {
            instructions.setAuction(new Auction(calendar(mAuctionDate)));
        }
        property.setInstructions(instructions);

        addCount(property, "Bedrooms", mBedrooms);
        addCount(property, "Bathrooms", mBathrooms);
        addCount(property, "Carspaces", mCarspaces);

        if (mGeoLocation != null) {
            property.setLatitude(mGeoLocation.getLatitude());
            property.setLongitude(mGeoLocation.getLongitude());
        }

        // The API gives one URL per image, so that URL fills all four sizes. The same image object
        // goes to both the overview list and the details list, in the API's order.
        if (mMediaList != null) {
            for (Media media : mMediaList) {
                PropertyImage image = new PropertyImage();
                image.setURL(media.getImageUrl());
                image.setLargeURL(media.getImageUrl());
                image.setThumbnail(media.getImageUrl());
                image.setLargeThumbnail(media.getImageUrl());
                property.addOverviewImage(image);
                property.getDetailsImages().add(image);
            }
        }

        // The list is set even with no inspections, so this path gives an empty list rather than
        // null. An inspection with a missing open or close time gets a null Calendar for it.
        List<com.valdavio.domain.pojo.rest.Inspection> inspections = new ArrayList<>();
        if (mInspections != null) {
            for (Inspection inspection : mInspections) {
                com.valdavio.domain.pojo.rest.Inspection time = new com.valdavio.domain.pojo.rest.Inspection();
                time.setStartDate(calendar(inspection.getTimeOpen()));
                time.setEndDate(calendar(inspection.getTimeClose()));
                inspections.add(time);
            }
        }
        property.setInspectionDates(inspections);
        return property;
    }

    /**
     * longValue truncates toward zero before formatting, so 3.0 gives "3" and 2.5 gives "2".
     */
    private static void addCount(Property property, String name, Double count) {
        if (count != null) {
            property.addFeature(name, String.valueOf(count.longValue()));
        }
    }

    /**
     * A null date gives null. Otherwise the result is a Calendar in the default time zone and
     * locale, set to that instant.
     */
    private static Calendar calendar(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
