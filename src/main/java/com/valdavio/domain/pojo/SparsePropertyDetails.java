/*
 * Read-only summary view of a listing: address, advertiser id and type, room and car counts,
 * price, inbox id and primary photo.
 */
package com.valdavio.domain.pojo;

public interface SparsePropertyDetails {
    String getAddress();

    String getAdvertiserId();

    String getAdvertiserType();

    double getBathroomCount();

    double getBedroomCount();

    double getCarspaceCount();

    String getInboxId();

    String getListingTypeLabel();

    String getPrice();

    String getPrimaryPhoto();
}
