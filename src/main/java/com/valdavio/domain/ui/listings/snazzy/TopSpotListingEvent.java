package com.valdavio.domain.ui.listings.snazzy;

/** Posted on the bus when the user opens a top spot listing: the agency that placed it. */
public class TopSpotListingEvent {

    private final Long mAgencyId;
    private final String mAgencyName;

    public TopSpotListingEvent(Long agencyId, String agencyName) {
        mAgencyId = agencyId;
        mAgencyName = agencyName;
    }

    public Long getAgencyId() {
        return mAgencyId;
    }

    public String getAgencyName() {
        return mAgencyName;
    }
}
