/*
 * Records activity figures for one property on one date: seconds spent on the ad, plus a set of
 * per-action counters such as enquiries, photo views and shortlist additions. Each figure is a
 * plain int field with a getter and setter. Nothing in this class sums, checks or links the
 * counters.
 */
package com.valdavio.domain.pojo;

import java.util.Date;

public class ListingStatistic {
    /**
     * Matches the name of the propertyId field, so code that refers to that field by name can use
     * this constant instead of a literal.
     */
    public static final String PROPERTY_FIELD_NAME = "propertyId";
    private int id;
    /**
     * Links the statistic to a property by integer id; it is 0 until set.
     */
    private int propertyId;
    /**
     * setDate stores the given Date object and getDate returns that same object, so changes made
     * to it by a caller show through.
     */
    private Date date;
    /**
     * Held as an int with no check against negative values.
     */
    private int secondsSpentOnAd;

    /**
     * Every counter starts at 0. Setters overwrite the value rather than add to it, so a caller
     * that wants to count must read, add and set, and a sum past Integer.MAX_VALUE wraps to a
     * negative number.
     */
    private int numberOfEnquiries;
    private int numberOfEbrochureViews;
    private int numberOfPhotoViews;
    private int numberOfRevealedAgentPhone;
    private int numberOfSearchesIncludesAd;
    private int numberOfViews;
    private int numberOfMapViews;
    private int numberOfCalledAgentFromMobile;
    private int numberOfVideoViews;
    private int numberOfFloorPlanViews;
    private int numberOfCompletedInspectionCheckList;
    private int numberOfViewThruCampaign;
    private int numberOfEmailedToFriend;
    private int numberOfAgentDetailsViews;
    private int numberOfCompletedRentalApp;
    private int numberOfAddedNotes;
    private int numberOfPrintPage;
    private int numberOfAddedToShortList;
    private int numberOfSharedViaSocialMedia;
    private int numberOfSavedInspectionTime;

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public Date getDate() {
        return date;
    }

    /**
     * No null check: a null date is kept and later returned by getDate.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public int getSecondsSpentOnAd() {
        return secondsSpentOnAd;
    }

    public void setSecondsSpentOnAd(int secondsSpentOnAd) {
        this.secondsSpentOnAd = secondsSpentOnAd;
    }

    public int getNumberOfEnquiries() {
        return numberOfEnquiries;
    }

    /**
     * Replaces the stored count. Every counter setter below behaves the same way.
     */
    public void setNumberOfEnquiries(int numberOfEnquiries) {
        this.numberOfEnquiries = numberOfEnquiries;
    }

    public int getNumberOfEbrochureViews() {
        return numberOfEbrochureViews;
    }

    public void setNumberOfEbrochureViews(int numberOfEbrochureViews) {
        this.numberOfEbrochureViews = numberOfEbrochureViews;
    }

    public int getNumberOfPhotoViews() {
        return numberOfPhotoViews;
    }

    public void setNumberOfPhotoViews(int numberOfPhotoViews) {
        this.numberOfPhotoViews = numberOfPhotoViews;
    }

    public int getNumberOfRevealedAgentPhone() {
        return numberOfRevealedAgentPhone;
    }

    public void setNumberOfRevealedAgentPhone(int numberOfRevealedAgentPhone) {
        this.numberOfRevealedAgentPhone = numberOfRevealedAgentPhone;
    }

    /**
     * Returns the stored count exactly as it was set, with no computation.
     */
    public int getNumberOfSearchesIncludesAd() {
        return numberOfSearchesIncludesAd;
    }

    public void setNumberOfSearchesIncludesAd(int numberOfSearchesIncludesAd) {
        this.numberOfSearchesIncludesAd = numberOfSearchesIncludesAd;
    }

    public int getNumberOfViews() {
        return numberOfViews;
    }

    /**
     * Stored on its own; it is not derived from the other view counters.
     */
    public void setNumberOfViews(int numberOfViews) {
        this.numberOfViews = numberOfViews;
    }

    public int getNumberOfMapViews() {
        return numberOfMapViews;
    }

    public void setNumberOfMapViews(int numberOfMapViews) {
        this.numberOfMapViews = numberOfMapViews;
    }

    public int getNumberOfCalledAgentFromMobile() {
        return numberOfCalledAgentFromMobile;
    }

    public void setNumberOfCalledAgentFromMobile(int numberOfCalledAgentFromMobile) {
        this.numberOfCalledAgentFromMobile = numberOfCalledAgentFromMobile;
    }

    public int getNumberOfVideoViews() {
        return numberOfVideoViews;
    }

    public void setNumberOfVideoViews(int numberOfVideoViews) {
        this.numberOfVideoViews = numberOfVideoViews;
    }

    public int getNumberOfFloorPlanViews() {
        return numberOfFloorPlanViews;
    }

    public void setNumberOfFloorPlanViews(int numberOfFloorPlanViews) {
        this.numberOfFloorPlanViews = numberOfFloorPlanViews;
    }

    public int getNumberOfCompletedInspectionCheckList() {
        return numberOfCompletedInspectionCheckList;
    }

    /**
     * Accepts any int, with no bound tied to other fields.
     */
    public void setNumberOfCompletedInspectionCheckList(int numberOfCompletedInspectionCheckList) {
        this.numberOfCompletedInspectionCheckList = numberOfCompletedInspectionCheckList;
    }

    public int getNumberOfViewThruCampaign() {
        return numberOfViewThruCampaign;
    }

    public void setNumberOfViewThruCampaign(int numberOfViewThruCampaign) {
        this.numberOfViewThruCampaign = numberOfViewThruCampaign;
    }

    public int getNumberOfEmailedToFriend() {
        return numberOfEmailedToFriend;
    }

    public void setNumberOfEmailedToFriend(int numberOfEmailedToFriend) {
        this.numberOfEmailedToFriend = numberOfEmailedToFriend;
    }

    public int getNumberOfAgentDetailsViews() {
        return numberOfAgentDetailsViews;
    }

    public void setNumberOfAgentDetailsViews(int numberOfAgentDetailsViews) {
        this.numberOfAgentDetailsViews = numberOfAgentDetailsViews;
    }

    public int getNumberOfCompletedRentalApp() {
        return numberOfCompletedRentalApp;
    }

    public void setNumberOfCompletedRentalApp(int numberOfCompletedRentalApp) {
        this.numberOfCompletedRentalApp = numberOfCompletedRentalApp;
    }

    public int getNumberOfAddedNotes() {
        return numberOfAddedNotes;
    }

    public void setNumberOfAddedNotes(int numberOfAddedNotes) {
        this.numberOfAddedNotes = numberOfAddedNotes;
    }

    public int getNumberOfPrintPage() {
        return numberOfPrintPage;
    }

    public void setNumberOfPrintPage(int numberOfPrintPage) {
        this.numberOfPrintPage = numberOfPrintPage;
    }

    public int getNumberOfAddedToShortList() {
        return numberOfAddedToShortList;
    }

    public void setNumberOfAddedToShortList(int numberOfAddedToShortList) {
        this.numberOfAddedToShortList = numberOfAddedToShortList;
    }

    public int getNumberOfSharedViaSocialMedia() {
        return numberOfSharedViaSocialMedia;
    }

    public void setNumberOfSharedViaSocialMedia(int numberOfSharedViaSocialMedia) {
        this.numberOfSharedViaSocialMedia = numberOfSharedViaSocialMedia;
    }

    public int getNumberOfSavedInspectionTime() {
        return numberOfSavedInspectionTime;
    }

    /**
     * Like every setter here, accepts any int, including negative values.
     */
    public void setNumberOfSavedInspectionTime(int numberOfSavedInspectionTime) {
        this.numberOfSavedInspectionTime = numberOfSavedInspectionTime;
    }
}
