/*
 * Pairs a search's results with the total number of matches and the map area it covers, given as a
 * centre plus latitude and longitude spans.
 */
package com.valdavio.domain.properties;

import com.google.android.gms.maps.model.LatLng;

public class PropertySearch {

    private SearchContainer mySearch;
    private int myTotalPropertiesFound;

    /**
     * Null until setCenterGeoPoint is called; both spans stay 0.0 until their setters are called.
     */
    private LatLng myCenterLatLng;

    private double myLatSpan;
    private double myLongSpan;

    public PropertySearch(SearchContainer search, int totalPropertiesFound) {
        mySearch = search;
        myTotalPropertiesFound = totalPropertiesFound;
    }


    public SearchContainer getSearch() {
        return mySearch;
    }

    public int getTotalPropertiesFound() {
        return myTotalPropertiesFound;
    }

    public LatLng getCenterLatLng() {
        return myCenterLatLng;
    }

    public void setCenterGeoPoint(LatLng geoPoint) {
        myCenterLatLng = geoPoint;
    }

    public double getLatSpan() {
        return myLatSpan;
    }

    public void setLatSpan(double latSpan) {
        myLatSpan = latSpan;
    }

    public double getLongSpan() {
        return myLongSpan;
    }

    public void setLongSpan(double longSpan) {
        myLongSpan = longSpan;
    }
}
