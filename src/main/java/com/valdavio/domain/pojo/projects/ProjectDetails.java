/*
 * Holds one project's page data in final fields that are set once, either by the constructor, as
 * convertProject does, or by Gson through the key named on each field. The getters return the
 * stored objects and arrays without copying them. Only three getters stand in a default for null:
 * features and images become empty arrays, and the dwelling type becomes the empty string. Every
 * other object getter can return null, including those for the child listings and the schools.
 * toString prints only the id, name, premium flag, images, location and inspection schedule.
 */
package com.valdavio.domain.pojo.projects;

import com.valdavio.domain.lite.pojo.schools.SchoolCatchment;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * A new development project as its page shows it: name, texts and colours, gallery, child
 * listings, brochure and website, where it and its display suite are, when the suite is open,
 * nearby schools and who markets it. Arrays are returned as stored and may be null.
 */
public class ProjectDetails {
    /**
     * Boxed, so it can be null; toProjectDetailsData then uses 0 as the listing id.
     */
    @SerializedName("ProjectId")
    private final Long mProjectId;
    @SerializedName("ProjectName")
    private final String mProjectName;
    @SerializedName("Description")
    private final String mDescription;
    @SerializedName("Headline")
    private final String mHeadline;
    @SerializedName("ProjectColor")
    private final String mProjectColor;
    /**
     * A primitive, so it is never null; convertProject maps a missing premium flag in the response
     * to false.
     */
    @SerializedName("IsPremium")
    private final boolean mPremium;
    @SerializedName("Features")
    private final String[] mFeatures;
    /**
     * From convertProject, each Image holds one URL: a picture's URL in the first argument, or a
     * video's in the second.
     */
    @SerializedName("Images")
    private final Image[] mImages;
    @SerializedName("ChildListings")
    private final ProjectProperty[] mChildListings;
    @SerializedName("BrochureUrl")
    private final String mBrochureUrl;
    @SerializedName("WebsiteUrl")
    private final String mWebsiteUrl;
    @SerializedName("LogoUrl")
    private final String mLogoUrl;
    /**
     * Null when the response has no address; a geocode that comes without an address is dropped
     * along with it.
     */
    @SerializedName("Location")
    private final Location mLocation;
    /**
     * When this is null, toProjectDetailsData shows the project's own address as the display
     * address instead.
     */
    @SerializedName("DisplayLocation")
    private final Location mDisplayLocation;
    @SerializedName("InspectionSchedule")
    private final ProjectInspectionSchedule mInspectionSchedule;
    /**
     * convertProject passes null here, so a project built from the adapter response has no
     * schools.
     */
    @SerializedName("Schools")
    private final SchoolCatchment[] mSchools;
    @SerializedName("DwellingType")
    private final String mDwellingType;
    @SerializedName("Advertiser")
    private final ProjectAdvertiser mAdvertiser;

    /**
     * Stores each array and object as given, without copying, so later changes to a passed array
     * show through the getters.
     */
    public ProjectDetails(Long projectId, String projectName, String description, String headline,
                          String projectColor, boolean premium, String[] features, Image[] images,
                          ProjectProperty[] childListings, String brochureUrl, String websiteUrl,
                          String logoUrl, Location location, Location displayLocation,
                          ProjectInspectionSchedule inspectionSchedule, SchoolCatchment[] schools,
                          String dwellingType, ProjectAdvertiser advertiser) {
        mProjectId = projectId;
        mProjectName = projectName;
        mDescription = description;
        mHeadline = headline;
        mProjectColor = projectColor;
        mPremium = premium;
        mFeatures = features;
        mImages = images;
        mChildListings = childListings;
        mBrochureUrl = brochureUrl;
        mWebsiteUrl = websiteUrl;
        mLogoUrl = logoUrl;
        mLocation = location;
        mDisplayLocation = displayLocation;
        mInspectionSchedule = inspectionSchedule;
        mSchools = schools;
        mDwellingType = dwellingType;
        mAdvertiser = advertiser;
    }

    public Long getProjectId() {
        return mProjectId;
    }

    public String getProjectName() {
        return mProjectName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getHeadline() {
        return mHeadline;
    }

    /** The project's colour as "#RRGGBB" text; null when it has none. */
    public String getProjectColor() {
        return mProjectColor;
    }

    public boolean isPremium() {
        return mPremium;
    }

    /** Never null: a project without features gives an empty array. */
    public String[] getFeatures() {
        return mFeatures == null ? new String[0] : mFeatures;
    }

    /** Never null: a project without a gallery gives an empty array. */
    public Image[] getImages() {
        return mImages == null ? new Image[0] : mImages;
    }

    /**
     * Unlike getFeatures and getImages, this can return null, so callers need to check it.
     */
    public ProjectProperty[] getChildListings() {
        return mChildListings;
    }

    public String getBrochureUrl() {
        return mBrochureUrl;
    }

    public String getWebsiteUrl() {
        return mWebsiteUrl;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public Location getLocation() {
        return mLocation;
    }

    public Location getDisplayLocation() {
        return mDisplayLocation;
    }

    public ProjectInspectionSchedule getInspectionSchedule() {
        return mInspectionSchedule;
    }

    public SchoolCatchment[] getSchools() {
        return mSchools;
    }

    /** The API key of the project's dwelling type; never null, empty when unknown. */
    public String getmDwellingType() {
        return mDwellingType == null ? "" : mDwellingType;
    }

    public ProjectAdvertiser getAdvertiser() {
        return mAdvertiser;
    }

    @Override
    public String toString() {
        return "ProjectDetails{" +
                "mProjectId=" + mProjectId +
                ", mProjectName='" + mProjectName + '\'' +
                ", mPremium=" + mPremium +
                ", mImages=" + Arrays.toString(mImages) +
                ", mLocation=" + mLocation +
                ", mInspectionSchedule=" + mInspectionSchedule +
                '}';
    }
}
