/*
 * Keeps one shared Property together with the named searches that currently reference it, and
 * tracks how long ago it was last refreshed. Searches are registered with addSearch under their
 * name, and removing the last one through removeSearch hands this cache to the
 * RedundantPropertyListener so its owner can drop it. updateProperty merges a newer copy into the
 * held instance in place, keeping certain richer local data. It also restarts the age clock that
 * isPastLifeExpectancy compares against the configured lifetime.
 */
package com.valdavio.domain.properties;

import android.text.TextUtils;

import com.valdavio.domain.basefeature.pojo.adapter.SearchModeConfig;
import com.valdavio.domain.pojo.PropertyImage;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class PropertyCache {

    private Property myProperty;
    /**
     * Keyed by SearchContainer name, so adding a second search with the same name replaces the
     * first rather than counting twice.
     */
    private Map<String, SearchContainer> mySearches;

    private static final long DEFAULT_LIFE_EXPECTANCY = 1000 * 60 * 60; // 60 minutes
    private long myLifeDurationInMillis;
    /**
     * Wall-clock time of construction or of the latest updateProperty; the lifetime is measured
     * from here.
     */
    private long myLastModified;

    private RedundantPropertyListener myRedundantPropertyListener;

    public PropertyCache(Property property, RedundantPropertyListener listener) {
        myProperty = property;
        myRedundantPropertyListener = listener;
        mySearches = new HashMap<>();
        myLifeDurationInMillis = DEFAULT_LIFE_EXPECTANCY;
        myLastModified = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Returns the live map, so changes made through it bypass removeSearch and do not trigger the
     * redundancy callback.
     */
    public Map<String, SearchContainer> getSearches() {
        return mySearches;
    }

    public void setCacheLifeInMin(int minutes) {
        // The trailing 1000L makes the last multiplication long; for example, 30 minutes gives 30
        // * 60 = 1800, then 1,800,000 ms.
        myLifeDurationInMillis = minutes * 60 * 1000L;
    }

    public void setRedundantPropertyListener(RedundantPropertyListener listener) {
        myRedundantPropertyListener = listener;
    }

    public void addSearch(SearchContainer search) {
        mySearches.put(search.getName(), search);
    }

    public void removeSearch(String name) {
        mySearches.remove(name);

        // Checked after every removal, even when the name was not present, so the listener fires
        // whenever the map ends up empty.
        if (mySearches.isEmpty()) {
            myRedundantPropertyListener.onRedundantProperty(this);
        }
    }

    public Property getProperty() {
        return myProperty;
    }

    /**
     * Copies the newer copy's fields onto the existing instance instead of swapping it, so every
     * holder of getProperty sees the update; a few fields below are only overwritten under
     * conditions.
     */
    public void updateProperty(Property update) {
        myProperty.setId(update.getId());
        myProperty.setAdvertiser(update.getAdvertiser());
        myProperty.setDesc(update.getDesc());

        // check truncated description
        if (update.getTruncatedDesc() != null) {
            myProperty.setTruncatedDesc(update.getTruncatedDesc());
        }

        // others
        myProperty.setFreshnessLvl(update.getFreshnessLvl());
        myProperty.setHeadline(update.getHeadline());
        myProperty.setCanInspectByAppointment(update.canInspectByAppointment());
        myProperty.setInspectionDates(update.getInspectionDates());
        myProperty.setInstructions(update.getInstructions());
        myProperty.setInstructionType(update.getInstructionType());
        myProperty.setNewDevelopment(update.isNewDevelopment());
        // The server string is parsed into a SearchModeConfig and stored as that config's label,
        // so the cached mode is in label form rather than the API form.
        myProperty.setMode(SearchModeConfig.of(SearchModeConfig.fromApiServerString(update.getMode())).getLabel());
        myProperty.setAddress(update.getAddress());
        myProperty.setArea(update.getArea());
        myProperty.setEnergyEfficiencyRating(update.getEnergyEfficiencyRating());
        myProperty.setFeatures(update.getFeatures());
        myProperty.setFloorPlanImages(update.getFloorPlanImages());
        myProperty.setFloorPlanURL(update.getFloorPlanURL());
        myProperty.setLatitude(update.getLatitude());
        myProperty.setLongitude(update.getLongitude());

        // check overview images
        if (myProperty.getOverviewImages().isEmpty()) {
            myProperty.setOverviewImages(update.getOverviewImages());
        } else if (!update.getOverviewImages().isEmpty()){
            // we have update
            boolean hasLargerImages = false;
            for (PropertyImage i : myProperty.getOverviewImages()) {
                if (!TextUtils.isEmpty(i.getLargeThumbnail())) {
                    hasLargerImages = true;
                }
            }

            if (!hasLargerImages) {
                myProperty.setOverviewImages(update.getOverviewImages());
            }
        }
        // check details images
        if (!update.getDetailsImages().isEmpty()) {
            myProperty.setDetailsImages(update.getDetailsImages());
        }

        myProperty.setLandArea(update.getLandArea());
        myProperty.setNabers(update.getNabers());
        myProperty.setPersonalImages(update.getPersonalImages());

        // A null type in the update keeps the cached type, unlike most fields here, which are
        // overwritten even with null.
        if (update.getPropertyType() != null) {
            myProperty.setPropertyType(update.getPropertyType());
        }

        myProperty.setTypeCode(update.getTypeCode());
        myProperty.setStatus(update.getStatus());
        myProperty.setUnderOffer(update.isUnderOffer());
        myProperty.setUpdateStatus(update.getUpdateStatus());
        myProperty.setVideoUrl(update.getVideoUrl());
        myProperty.setVideoFileUrl(update.getVideoFileUrl());
        myProperty.setVirtualTourUrl(update.getVirtualTourUrl());
        myProperty.setOverview(update.isOverview());
        myProperty.setAvailableFrom(update.getAvailableFrom());
        myProperty.setSoldType(update.getSoldType());
        myProperty.setSoldDate(update.getSoldDate());
        myProperty.setIsFavourite(update.isFavourite());
        myProperty.setSchoolData(update.getSchoolData());

        // Only the two banners are copied, and only when both sides have upsell details; if the
        // cached property has none, the update's upsell is not adopted.
        if (myProperty.getUpsellDetails() != null && update.getUpsellDetails() != null) {
            Upsell local = myProperty.getUpsellDetails();
            Upsell remote = update.getUpsellDetails();

            local.setAgencyBanner(remote.getAgencyBanner());
            local.setAgencyWideBanner(remote.getAgencyWideBanner());
        }


        // Restarts the age clock, so a refreshed property counts as fresh for another full
        // lifetime.
        myLastModified = Calendar.getInstance().getTimeInMillis();
    }

    public boolean isPastLifeExpectancy() {
        // Strictly greater: with the default 3,600,000 ms, exactly one hour after the last change
        // still counts as within the lifetime.
        return (Calendar.getInstance().getTimeInMillis() - myLastModified) > myLifeDurationInMillis;
    }

    @Override
    public String toString() {
        return "" + myProperty.getId();
    }

    /**
     * Called with this cache once removeSearch leaves it referenced by no search.
     */
    public static interface RedundantPropertyListener {

        void onRedundantProperty(PropertyCache property);
    }


}
