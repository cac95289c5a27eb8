/*
 * Holds a named list of search-result properties and groups them for display: properties sharing a
 * non-zero group id fall into one PropertyGroup, while ungrouped ones each get their own. Every
 * addition goes through addProperty, which keeps the flat list, the ordered group list and two
 * lookup tables, by group id and by adapter id, in step. Totals, a top spot and ad slot settings
 * are carried as plain values, and clone rebuilds the groups by re-adding each property.
 */
package com.valdavio.domain.properties;

import android.util.SparseArray;

import com.valdavio.domain.lite.pojo.adapter.TopSpot;
import com.valdavio.domain.pojo.Listing;

import java.util.ArrayList;
import java.util.List;

public class SearchContainer {

    private String myName;

    private List<Property> myProperties;
    private List<PropertyGroup> myGroupedProperties;
    private SparseArray<PropertyGroup> myGroupedPropertiesById;
    /**
     * Maps a group id to its group so later members join it; ungrouped properties never appear
     * here.
     */
    private SparseArray<PropertyGroup> myGroupedPropertiesByGroupdId;

    private int myTotalPropertyCount;

    private TopSpot myTopSpot;

    private List<AdContainer> myAdsContainer;
    private int myPropertiesPerAdCount;

    public static final int NO_GROUP_ID = 0;

    public SearchContainer(String name) {
        myName = name;
        myProperties = new ArrayList<>();
        myGroupedPropertiesById = new SparseArray<>();
        myGroupedPropertiesByGroupdId = new SparseArray<>();
        myGroupedProperties = new ArrayList<>();
        myAdsContainer = new ArrayList<>();
    }

    /**
     * Listings that are not Property instances are skipped, and the name stays empty until
     * setName.
     */
    public SearchContainer(List<Listing> listings) {
        this("");

        for (Listing listing : listings) {
            if (listing instanceof Property) {
                addProperty((Property) listing);
            }
        }
    }

    public String getName() {
        return myName;
    }

    public void setName(String name) {
        myName = name;
    }

    public List<Property> getProperties() {
        return myProperties;
    }

    public PropertyGroup getPropertyGroupByIndex(int index) {
        return myGroupedProperties.get(index);
    }

    public PropertyGroup getGroupedPropertiesById(int id) {
        return myGroupedPropertiesById.get(id);
    }

    public int getGroupCount() {
        return myGroupedProperties.size();
    }

    public void addProperty(Property property) {
        myProperties.add(property);

        // properties sharing a group id share one group; ungrouped ones get their own
        int groupId = property.getGroupId();

        PropertyGroup pg;
        // With group ids 7, 7, 0, the first call creates a group, the second joins it and the
        // third gets a fresh group, giving a group count of two.
        if (groupId != NO_GROUP_ID) {
            pg = myGroupedPropertiesByGroupdId.get(groupId);

            if (pg == null) {
                pg = new PropertyGroup();
                pg.addProperty(property);
                myGroupedPropertiesByGroupdId.put(groupId, pg);
                myGroupedProperties.add(pg);
            } else {
                pg.addProperty(property);
            }
        } else {
            pg = new PropertyGroup();
            pg.addProperty(property);
            myGroupedProperties.add(pg);
        }

        // Keyed by adapter id, so a later property with the same adapter id replaces the earlier
        // mapping.
        myGroupedPropertiesById.put(property.getAdapterId(), pg);
    }

    /**
     * Removes only from the flat list; the property stays in its group and in both lookup tables.
     */
    public void removeProperty(Property property) {
        myProperties.remove(property);
    }

    public int getTotalPropertyCount() {
        return myTotalPropertyCount;
    }

    public void setTotalPropertyCount(int count) {
        myTotalPropertyCount = count;
    }

    /**
     * Matches through List.contains, so by the property's equals; null is answered false without
     * searching.
     */
    public boolean hasPropertyBeenAdded(Property property) {
        if (property == null) {
            return false;
        }

        return myProperties.contains(property);
    }

    public TopSpot getTopSpot() {
        return myTopSpot;
    }

    public void setTopSpot(TopSpot topSpot) {
        myTopSpot = topSpot;
    }

    public List<AdContainer> getAdsContainer() {
        return myAdsContainer;
    }

    public void setAdContainers(List<AdContainer> containers) {
        myAdsContainer = containers;
    }

    public int getPropertiesPerAdCount() {
        return myPropertiesPerAdCount;
    }

    public void setPropertiesPerAdCount(int count) {
        myPropertiesPerAdCount = count;
    }


    @Override
    public String toString() {
        return myName;
    }

    /**
     * The group list and lookups are rebuilt fresh and the ad list is copied, but the Property,
     * TopSpot and AdContainer objects themselves are shared with the original.
     */
    @Override
    public SearchContainer clone() {
        SearchContainer copy = new SearchContainer(myName);
        copy.myTotalPropertyCount = myTotalPropertyCount;
        copy.myTopSpot = myTopSpot;
        copy.myPropertiesPerAdCount = myPropertiesPerAdCount;

        copy.myAdsContainer = new ArrayList<>(myAdsContainer);
        for (Property property : myProperties) {
            copy.addProperty(property);
        }

        return copy;
    }

}
