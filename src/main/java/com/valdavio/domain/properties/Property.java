/*
 * Holds one listing as a mutable bean that is filled through its setters, so nothing is fixed at
 * construction and primitives read as 0 or false until set. The inspection list, the feature map
 * and the four image lists start empty, and their setters turn null into a new empty collection,
 * so those getters never return null; setImages, however, stores null as given. Getters hand out
 * the live collections, so a caller that adds to one changes this property.
 * getAllFeatureDisplayString builds a row's room counts from the feature map, and getUiSettings
 * creates its settings object the first time it is asked.
 */
package com.valdavio.domain.properties;

import android.text.TextUtils;

import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.Instructions;
import com.valdavio.domain.lite.pojo.schools.SchoolCatchment;
import com.valdavio.domain.pojo.Address;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.pojo.PropertyImage;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.pojo.UserNote;
import com.valdavio.domain.pojo.projects.ProjectListingDetails;
import com.valdavio.domain.pojo.rest.Advertiser;
import com.valdavio.domain.pojo.rest.Inspection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A listing as the older listing API gives it: the overview fields a search result carries and the
 * details a listing's page adds. isOverview tells which of the two filled it.
 */
public class Property implements Listing {

    /**
     * myId serves as the id, the adapter id and the id hash. All three getters return it, so setId
     * changes all of them.
     */
    private int myId;
    private int myGroupId;
    private int myAgencyId;
    private ListingType myListingType;
    private ListingPromoLevel myListingPromoLevel;
    private String myPromoLevel;
    /**
     * The whole Advertiser is stored by reference, so its live e-mail, phone and contact lists are
     * shared with whoever set it.
     */
    private Advertiser myAdvertiser;
    private Address myAddress;
    private String myHeadline;
    private String myDesc;
    private String myTruncatedDesc;
    private int myFreshnessLvl;
    private boolean myCanInspectByAppointment;
    /**
     * Starts empty, and setInspectionDates turns null into a new empty list, so getInspectionDates
     * never returns null.
     */
    private List<Inspection> myInspectionDates = new ArrayList<>();
    private Instructions myInstructions;
    private String myInstructionType;
    /**
     * Set separately from myProjectListingDetails; nothing here keeps the two in step.
     */
    private boolean myNewDevelopment;
    private String myMode;
    private String myArea;
    private String myLandArea;
    private String myEnergyEfficiencyRating;
    private String myNabers;
    /**
     * A LinkedHashMap keeps features in the order they were first added. Adding a name again
     * replaces its value but keeps its place.
     */
    private Map<String, String> myFeatures = new LinkedHashMap<>();
    private List<PropertyImage> myOverviewImages = new ArrayList<>();
    private List<PropertyImage> myDetailsImages = new ArrayList<>();
    private List<PropertyImage> myFloorPlanImages = new ArrayList<>();
    private List<PropertyImage> myPersonalImages = new ArrayList<>();
    /**
     * Starts as an empty array, but setImages stores null as given, so a caller of getImages may
     * still get null.
     */
    private String[] myImages = new String[0];
    private String myFloorPlanURL;
    /**
     * Primitives, so a property whose position was never set reads as 0.0, 0.0 rather than as
     * missing.
     */
    private double myLatitude;
    private double myLongitude;
    private String myPropertyType;
    private String myTypeCode;
    private String myStatus;
    private String myStatusLabel;
    private boolean myUnderOffer;
    private String myUpdateStatus;
    private String myVideoUrl;
    private String myVideoFileUrl;
    private String myVirtualTourUrl;
    private boolean myHasEnhancedVideoURL;
    /**
     * isOverview reads false on a new Property until setOverview(true) is called.
     */
    private boolean myOverview;
    private String myAvailableFrom;
    private String mySoldType;
    /**
     * Stored as given, not copied, so changing the Calendar passed to setSoldDate changes this
     * property's sold date.
     */
    private Calendar mySoldDate;
    private boolean myIsFavourite;
    private SchoolCatchment[] mySchoolData;
    private Upsell myUpsellDetails;
    private String myAgencyContactPhoto;
    private String myReferenceId;
    private ProjectListingDetails myProjectListingDetails;
    private UserNote myUserNote;
    /**
     * Null until getUiSettings first runs; there is no setter.
     */
    private SearchResultEntry.UiSettings myUiSettings;

    public int getId() {
        return myId;
    }

    public void setId(int id) {
        myId = id;
    }

    /**
     * The id adapters and map pins know this property by.
     */
    public int getAdapterId() {
        // Returns the same value as getId and getIdHash.
        return myId;
    }

    @Override
    public int getIdHash() {
        // The listing's id hash is the id itself, so two properties with the same id share it.
        return myId;
    }

    /**
     * Properties at one address share a group number; 0 means none.
     */
    public int getGroupId() {
        return myGroupId;
    }

    public void setGroupId(int groupId) {
        myGroupId = groupId;
    }

    public int getAgencyId() {
        return myAgencyId;
    }

    public void setAgencyId(int agencyId) {
        myAgencyId = agencyId;
    }

    public ListingType getListingType() {
        return myListingType;
    }

    public void setListingType(ListingType listingType) {
        myListingType = listingType;
    }

    public ListingPromoLevel getListingPromoLevel() {
        return myListingPromoLevel;
    }

    public void setListingPromoLevel(ListingPromoLevel listingPromoLevel) {
        myListingPromoLevel = listingPromoLevel;
    }

    public String getPromoLevel() {
        return myPromoLevel;
    }

    public void setPromoLevel(String promoLevel) {
        myPromoLevel = promoLevel;
    }

    public Advertiser getAdvertiser() {
        return myAdvertiser;
    }

    public void setAdvertiser(Advertiser advertiser) {
        myAdvertiser = advertiser;
    }

    public Address getAddress() {
        return myAddress;
    }

    public void setAddress(Address address) {
        myAddress = address;
    }

    public String getHeadline() {
        return myHeadline;
    }

    public void setHeadline(String headline) {
        myHeadline = headline;
    }

    public String getDesc() {
        return myDesc;
    }

    public void setDesc(String desc) {
        myDesc = desc;
    }

    public String getTruncatedDesc() {
        return myTruncatedDesc;
    }

    public void setTruncatedDesc(String truncatedDesc) {
        myTruncatedDesc = truncatedDesc;
    }

    public int getFreshnessLvl() {
        return myFreshnessLvl;
    }

    public void setFreshnessLvl(int freshnessLvl) {
        myFreshnessLvl = freshnessLvl;
    }

    public boolean canInspectByAppointment() {
        return myCanInspectByAppointment;
    }

    public void setCanInspectByAppointment(boolean canInspectByAppointment) {
        myCanInspectByAppointment = canInspectByAppointment;
    }

    public List<Inspection> getInspectionDates() {
        return myInspectionDates;
    }

    public void setInspectionDates(List<Inspection> inspectionDates) {
        // A null list is replaced by a new empty one; any other list is stored as is and not
        // copied.
        myInspectionDates = inspectionDates == null ? new ArrayList<Inspection>() : inspectionDates;
    }

    public Instructions getInstructions() {
        return myInstructions;
    }

    public void setInstructions(Instructions instructions) {
        // Stored as given. isForAuction reads it on each call, so replacing it changes that answer
        // at once.
        myInstructions = instructions;
    }

    /**
     * True when the listing goes to auction, that is when its instructions name an auction.
     */
    public boolean isForAuction() {
        // Both the instructions and their auction part must be present; if either is null, the
        // listing is not for auction.
        return myInstructions != null && myInstructions.getAuction() != null;
    }

    public String getInstructionType() {
        return myInstructionType;
    }

    public void setInstructionType(String instructionType) {
        myInstructionType = instructionType;
    }

    public boolean isNewDevelopment() {
        return myNewDevelopment;
    }

    public void setNewDevelopment(boolean newDevelopment) {
        myNewDevelopment = newDevelopment;
    }

    public String getMode() {
        return myMode;
    }

    public void setMode(String mode) {
        myMode = mode;
    }

    public String getArea() {
        return myArea;
    }

    public void setArea(String area) {
        myArea = area;
    }

    public String getLandArea() {
        return myLandArea;
    }

    public void setLandArea(String landArea) {
        myLandArea = landArea;
    }

    public String getEnergyEfficiencyRating() {
        return myEnergyEfficiencyRating;
    }

    public void setEnergyEfficiencyRating(String energyEfficiencyRating) {
        myEnergyEfficiencyRating = energyEfficiencyRating;
    }

    public String getNabers() {
        return myNabers;
    }

    public void setNabers(String nabers) {
        myNabers = nabers;
    }

    /**
     * Features by name ("Bedrooms", "Bathrooms", "Carspaces", ...), in the order they came.
     */
    public Map<String, String> getFeatures() {
        return myFeatures;
    }

    public void setFeatures(Map<String, String> features) {
        // A null map becomes a new empty LinkedHashMap. A map passed in is kept as is, so its own
        // iteration order then applies.
        myFeatures = features == null ? new LinkedHashMap<String, String>() : features;
    }

    public void addFeature(String name, String value) {
        // put replaces the value of a name that is already present. After setFeatures, this writes
        // into the caller's map.
        myFeatures.put(name, value);
    }

    /**
     * The room counts for a list row, e.g. "3 bed, 2 bath, 1 car"; counts that are missing or
     * zero are left out.
     */
    public String getAllFeatureDisplayString() {
        // The order is always bed, bath, car, whatever order the map holds. For Bedrooms "3",
        // Bathrooms "0" and no Carspaces key, the only part is "3 bed", so the result is "3 bed".
        // With none of the three counts, the result is the empty string.
        List<String> parts = new ArrayList<>(3);
        addCount(parts, myFeatures.get("Bedrooms"), "bed");
        addCount(parts, myFeatures.get("Bathrooms"), "bath");
        addCount(parts, myFeatures.get("Carspaces"), "car");
        return TextUtils.join(", ", parts);
    }

    private static void addCount(List<String> parts, String count, String label) {
        // TextUtils.isEmpty covers both null and "". Only the exact text "0" counts as zero, so a
        // value such as "0.0" is still shown.
        if (!TextUtils.isEmpty(count) && !"0".equals(count)) {
            parts.add(count + " " + label);
        }
    }

    public List<PropertyImage> getOverviewImages() {
        return myOverviewImages;
    }

    public void setOverviewImages(List<PropertyImage> overviewImages) {
        // Null becomes a new empty list, so addOverviewImage never meets null.
        myOverviewImages = overviewImages == null ? new ArrayList<PropertyImage>() : overviewImages;
    }

    public void addOverviewImage(PropertyImage image) {
        // Appends to whichever list is stored, including a list a caller passed to
        // setOverviewImages.
        myOverviewImages.add(image);
    }

    public List<PropertyImage> getDetailsImages() {
        return myDetailsImages;
    }

    public void setDetailsImages(List<PropertyImage> detailsImages) {
        // Same null rule as setOverviewImages: a null list becomes a new empty one.
        myDetailsImages = detailsImages == null ? new ArrayList<PropertyImage>() : detailsImages;
    }

    public List<PropertyImage> getFloorPlanImages() {
        return myFloorPlanImages;
    }

    public void setFloorPlanImages(List<PropertyImage> floorPlanImages) {
        myFloorPlanImages = floorPlanImages == null ? new ArrayList<PropertyImage>() : floorPlanImages;
    }

    public List<PropertyImage> getPersonalImages() {
        return myPersonalImages;
    }

    public void setPersonalImages(List<PropertyImage> personalImages) {
        myPersonalImages = personalImages == null ? new ArrayList<PropertyImage>() : personalImages;
    }

    public String[] getImages() {
        return myImages;
    }

    public void setImages(String[] images) {
        // Unlike the list setters, this stores null as given.
        myImages = images;
    }

    public String getFloorPlanURL() {
        return myFloorPlanURL;
    }

    public void setFloorPlanURL(String floorPlanURL) {
        myFloorPlanURL = floorPlanURL;
    }

    public double getLatitude() {
        return myLatitude;
    }

    public void setLatitude(double latitude) {
        myLatitude = latitude;
    }

    public double getLongitude() {
        return myLongitude;
    }

    public void setLongitude(double longitude) {
        myLongitude = longitude;
    }

    public String getPropertyType() {
        return myPropertyType;
    }

    public void setPropertyType(String propertyType) {
        myPropertyType = propertyType;
    }

    public String getTypeCode() {
        return myTypeCode;
    }

    public void setTypeCode(String typeCode) {
        myTypeCode = typeCode;
    }

    public String getStatus() {
        return myStatus;
    }

    public void setStatus(String status) {
        myStatus = status;
    }

    public String getStatusLabel() {
        return myStatusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        myStatusLabel = statusLabel;
    }

    public boolean isUnderOffer() {
        return myUnderOffer;
    }

    public void setUnderOffer(boolean underOffer) {
        myUnderOffer = underOffer;
    }

    public String getUpdateStatus() {
        return myUpdateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        myUpdateStatus = updateStatus;
    }

    public String getVideoUrl() {
        return myVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        myVideoUrl = videoUrl;
    }

    public String getVideoFileUrl() {
        return myVideoFileUrl;
    }

    public void setVideoFileUrl(String videoFileUrl) {
        myVideoFileUrl = videoFileUrl;
    }

    public String getVirtualTourUrl() {
        return myVirtualTourUrl;
    }

    public void setVirtualTourUrl(String virtualTourUrl) {
        myVirtualTourUrl = virtualTourUrl;
    }

    public boolean hasEnhancedVideoURL() {
        return myHasEnhancedVideoURL;
    }

    public void sethasEnhancedVideoURL(boolean hasEnhancedVideoURL) {
        myHasEnhancedVideoURL = hasEnhancedVideoURL;
    }

    /**
     * True when only a search result's overview fields are filled, not the listing's details.
     */
    public boolean isOverview() {
        return myOverview;
    }

    public void setOverview(boolean overview) {
        myOverview = overview;
    }

    public String getAvailableFrom() {
        return myAvailableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        myAvailableFrom = availableFrom;
    }

    public String getSoldType() {
        return mySoldType;
    }

    public void setSoldType(String soldType) {
        mySoldType = soldType;
    }

    public Calendar getSoldDate() {
        return mySoldDate;
    }

    public void setSoldDate(Calendar soldDate) {
        mySoldDate = soldDate;
    }

    public boolean isFavourite() {
        return myIsFavourite;
    }

    public void setIsFavourite(boolean isFavourite) {
        myIsFavourite = isFavourite;
    }

    /** How the map and lists show this listing (viewed/peeked history and the like); made on first use. */
    public SearchResultEntry.UiSettings getUiSettings() {
        // Created on the first call and kept, so every later call returns the same object and
        // changes made to it stay with this property.
        if (myUiSettings == null) {
            myUiSettings = new SearchResultEntry.UiSettings();
        }
        return myUiSettings;
    }

    public SchoolCatchment[] getSchoolData() {
        return mySchoolData;
    }

    public void setSchoolData(SchoolCatchment[] schoolData) {
        mySchoolData = schoolData;
    }

    public Upsell getUpsellDetails() {
        return myUpsellDetails;
    }

    public void setUpsellDetails(Upsell upsellDetails) {
        myUpsellDetails = upsellDetails;
    }

    public String getAgencyContactPhoto() {
        return myAgencyContactPhoto;
    }

    public void setAgencyContactPhoto(String agencyContactPhoto) {
        myAgencyContactPhoto = agencyContactPhoto;
    }

    public String getMyReferenceId() {
        return myReferenceId;
    }

    public void setMyReferenceId(String referenceId) {
        myReferenceId = referenceId;
    }

    public ProjectListingDetails getProjectListingDetails() {
        return myProjectListingDetails;
    }

    public void setProjectListingDetails(ProjectListingDetails projectListingDetails) {
        myProjectListingDetails = projectListingDetails;
    }

    public UserNote getUserNote() {
        return myUserNote;
    }

    public void setUserNote(UserNote userNote) {
        myUserNote = userNote;
    }
}
