/*
 * Mutable holder for one agency listing: room counts, description, address parts, a thumbnail URL,
 * numeric and string identifiers, a ListingStatistic and an update date. Every setter stores its
 * argument unchanged and every getter returns the stored value. There is no validation or
 * conversion, so unset strings and the statistic read as null and unset ids read as 0.
 */
package com.valdavio.domain;

import com.valdavio.domain.pojo.ListingStatistic;

public class AgencyProperty {

    /**
     * Room and car counts are kept as strings, so callers that need numbers must parse them and
     * handle null or non-numeric text.
     */
    private String bedrooms;

    private String bathrooms;

    private String carspaces;

    private String descrption;

    private String address_Suburb;

    private String address_Postcode;

    private String address_State;

    /**
     * The displayable form is held apart from suburb, postcode and state and is not built from
     * them.
     */
    private String displayableAddress;

    private String retinaDisplayThumbUrl;

    /**
     * id and adId are separate int fields with separate accessors, and neither is derived from the
     * other.
     */
    private int id;

    private int adId;

    /**
     * agencyId and referenceId are strings, unlike the two int ids.
     */
    private String agencyId;

    private String referenceId;

    /**
     * Held by reference, so changes made through the object returned by the getter show in this
     * property too.
     */
    private ListingStatistic listingStatistics;

    /**
     * Kept as text with no parsing, so any date format checks fall to the caller.
     */
    private String dateUpdated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(String bedrooms) {
        this.bedrooms = bedrooms;
    }

    public String getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(String bathrooms) {
        this.bathrooms = bathrooms;
    }

    public String getCarspaces() {
        return carspaces;
    }

    public void setCarspaces(String carspaces) {
        this.carspaces = carspaces;
    }

    public String getDescrption() {
        return descrption;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }

    public String getAddress_Suburb() {
        return address_Suburb;
    }

    public void setAddress_Suburb(String address_Suburb) {
        this.address_Suburb = address_Suburb;
    }

    public String getAddress_Postcode() {
        return address_Postcode;
    }

    public void setAddress_Postcode(String address_Postcode) {
        this.address_Postcode = address_Postcode;
    }

    public String getAddress_State() {
        return address_State;
    }

    public void setAddress_State(String address_State) {
        this.address_State = address_State;
    }

    public String getDisplayableAddress() {
        return displayableAddress;
    }

    public void setDisplayableAddress(String displayableAddress) {
        this.displayableAddress = displayableAddress;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public ListingStatistic getListingStatistics() {
        return listingStatistics;
    }

    public void setListingStatistics(ListingStatistic listingStatistics) {
        this.listingStatistics = listingStatistics;
    }

    public String getRetinaDisplayThumbUrl() {
        return retinaDisplayThumbUrl;
    }

    public void setRetinaDisplayThumbUrl(String retinaDisplayThumbUrl) {
        this.retinaDisplayThumbUrl = retinaDisplayThumbUrl;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }
}
