/*
 * Exposes DirectionsRow's package-visible fields mGeoLocation, mAddress and mFormExpanded through
 * static getter and setter methods, so code holding a DirectionsRow reference can read or write
 * them without going through the row's own methods.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;

public class DirectionsRow$$PackageHelper {
    public static GeoLocation accessDirectionsRow$FG$mGeoLocation(DirectionsRow directionsRow) {
        return directionsRow.mGeoLocation;
    }

    public static String accessDirectionsRow$FG$mAddress(DirectionsRow directionsRow) {
        return directionsRow.mAddress;
    }

    public static boolean accessDirectionsRow$FG$mFormExpanded(DirectionsRow directionsRow) {
        return directionsRow.mFormExpanded;
    }

    /**
     * The setters assign the value as given, without the setInvalidate step that
     * DirectionsRow.update applies.
     */
    public static void accessDirectionsRow$FS$mGeoLocation(DirectionsRow directionsRow, GeoLocation geoLocation) {
        directionsRow.mGeoLocation = geoLocation;
    }

    public static void accessDirectionsRow$FS$mAddress(DirectionsRow directionsRow, String address) {
        directionsRow.mAddress = address;
    }

    public static void accessDirectionsRow$FS$mFormExpanded(DirectionsRow directionsRow, boolean formExpanded) {
        directionsRow.mFormExpanded = formExpanded;
    }
}
