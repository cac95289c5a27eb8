package com.valdavio.domain.properties;

/**
 * The agency branding shown on a listing: a colour strip and logo in result lists, the banner and
 * wide banner on the details.
 */
public class Upsell {

    private int myAgencyColour;
    private String myAgencyLogo;
    private String myAgencyBanner;
    private String myAgencyWideBanner;

    /**
     * Branding of a result list entry: the agency colour and its logo.
     */
    public Upsell(int agencyColour, String agencyLogo) {
        myAgencyColour = agencyColour;
        myAgencyLogo = agencyLogo;
    }

    /**
     * Branding of a listing's details: the agency banner and its wide form.
     */
    public Upsell(String agencyBanner, String agencyWideBanner) {
        myAgencyBanner = agencyBanner;
        myAgencyWideBanner = agencyWideBanner;
    }

    public int getAgencyColour() {
        return myAgencyColour;
    }

    public String getAgencyLogo() {
        return myAgencyLogo;
    }

    public String getAgencyBanner() {
        return myAgencyBanner;
    }

    public void setAgencyBanner(String agencyBanner) {
        myAgencyBanner = agencyBanner;
    }

    public String getAgencyWideBanner() {
        return myAgencyWideBanner;
    }

    public void setAgencyWideBanner(String agencyWideBanner) {
        myAgencyWideBanner = agencyWideBanner;
    }
}
