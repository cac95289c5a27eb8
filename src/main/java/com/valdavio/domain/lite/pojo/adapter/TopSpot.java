/*
 * Plain data holder implementing Listing, with an agency banner, agency id, background colour,
 * listing count and a more-properties flag, each read and written through its own getter and
 * setter.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.pojo.Listing;

public class TopSpot implements Listing {

    private String myAgencyBanner;
    private int myAgencyID;
    private int myBackgroundColour;
    private int myListingCount;
    private boolean myHasMoreProperties;

    public String getAgencyBanner() {
        return myAgencyBanner;
    }

    public void setAgencyBanner(String myAgencyBanner) {
        this.myAgencyBanner = myAgencyBanner;
    }

    public int getAgencyID() {
        return myAgencyID;
    }

    public void setAgencyID(int myAgencyID) {
        this.myAgencyID = myAgencyID;
    }

    public int getBackgroundColour() {
        return myBackgroundColour;
    }

    public void setBackgroundColour(int myBackgroundColour) {
        this.myBackgroundColour = myBackgroundColour;
    }

    public int getListingCount() {
        return myListingCount;
    }

    public void setListingCount(int myListingCount) {
        this.myListingCount = myListingCount;
    }

    public boolean hasMoreProperties() {
        return myHasMoreProperties;
    }

    public void setHasMoreProperties(boolean myHasMoreProperties) {
        this.myHasMoreProperties = myHasMoreProperties;
    }

    @Override public int getIdHash() {
        // The banner's hash is used whenever a banner is set; only when it is null does the agency
        // id serve, e.g. a null banner with agency id 42 gives 42. Two spots with equal banners
        // share a hash whatever their ids.
        return myAgencyBanner != null ? myAgencyBanner.hashCode() : myAgencyID;
    }
}
