/*
 * Property summary that Gson fills from the JSON string kept under the "property" conversation
 * metadata key. Its fields are package-private, so the package helper can read and write them
 * directly. Seven fields take snake_case JSON names from annotations, while id, price and address
 * match by field name. The getters return fields unchanged.
 */
package com.calroto.atlas.pojo;

import com.google.gson.annotations.SerializedName;

public class SparsePropertyDetails implements com.valdavio.domain.pojo.SparsePropertyDetails {

    /**
     * Boxed, so an id missing from JSON stays null rather than becoming 0.
     */
    Long id;
    String price;
    String address;

    /**
     * Read from JSON "bathroom_count"; it stays 0.0 when that key is absent.
     */
    @SerializedName("bathroom_count")
    double bathroomCount;

    @SerializedName("bedroom_count")
    double bedroomCount;

    @SerializedName("carspace_count")
    double carspaceCount;

    @SerializedName("primary_photo")
    String primaryPhoto;

    @SerializedName("advertiser_type")
    String advertiserType;

    @SerializedName("advertiser_id")
    String advertiserId;

    @SerializedName("inbox_id")
    String inboxId;

    @SerializedName("listing_type_label")
    String listingTypeLabel;

    /**
     * Gson uses this constructor, so fields missing from JSON keep their Java defaults.
     */
    public SparsePropertyDetails() {
    }

    public Long getId() {
        return id;
    }

    /**
     * The three counts are all doubles in bathroom, bedroom, carspace order, so swapped arguments
     * still compile.
     */
    public SparsePropertyDetails(Long id, String price, String address, double bathroomCount, double bedroomCount, double carspaceCount, String primaryPhoto, String advertiserType, String advertiserId, String inboxId, String listingTypeLabel) {
        this.id = id;
        this.price = price;
        this.address = address;
        this.bathroomCount = bathroomCount;
        this.bedroomCount = bedroomCount;
        this.carspaceCount = carspaceCount;
        this.primaryPhoto = primaryPhoto;
        this.advertiserType = advertiserType;
        this.advertiserId = advertiserId;
        this.inboxId = inboxId;
        this.listingTypeLabel = listingTypeLabel;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public double getBathroomCount() {
        return bathroomCount;
    }

    @Override
    public double getBedroomCount() {
        return bedroomCount;
    }

    @Override
    public double getCarspaceCount() {
        return carspaceCount;
    }

    @Override
    public String getPrimaryPhoto() {
        return primaryPhoto;
    }

    @Override
    public String getListingTypeLabel() {
        return listingTypeLabel;
    }

    @Override
    public String getAdvertiserId() {
        return advertiserId;
    }

    @Override
    public String getAdvertiserType() {
        return advertiserType;
    }

    @Override
    public String getInboxId() {
        return inboxId;
    }
}
