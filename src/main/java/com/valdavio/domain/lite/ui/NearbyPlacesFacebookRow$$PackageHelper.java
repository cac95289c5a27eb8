/*
 * Static accessors let code outside NearbyPlacesFacebookRow read and replace the row's four
 * package-private state fields: geo location, form-expanded flag, checked place types and result
 * list. Each getter returns the field as it is, and each setter assigns it directly, with no other
 * work. The Set and List parameters and results are raw types, so element types are not checked
 * when values pass through here.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;

import java.util.List;
import java.util.Set;

public class NearbyPlacesFacebookRow$$PackageHelper {

    /**
     * Getters return the live field objects, so a caller that changes the returned set or list
     * changes the row's own state.
     */
    public static GeoLocation accessNearbyPlacesFacebookRow$FG$mGeoLocation(NearbyPlacesFacebookRow row) { return row.mGeoLocation; }
    public static boolean accessNearbyPlacesFacebookRow$FG$mFormExpanded(NearbyPlacesFacebookRow row) { return row.mFormExpanded; }
    public static Set accessNearbyPlacesFacebookRow$FG$mCheckedPlaceTypes(NearbyPlacesFacebookRow row) { return row.mCheckedPlaceTypes; }
    public static List accessNearbyPlacesFacebookRow$FG$mResultList(NearbyPlacesFacebookRow row) { return row.mResultList; }

    public static void accessNearbyPlacesFacebookRow$FS$mGeoLocation(NearbyPlacesFacebookRow row, GeoLocation value) { row.mGeoLocation = value; }
    public static void accessNearbyPlacesFacebookRow$FS$mFormExpanded(NearbyPlacesFacebookRow row, boolean value) { row.mFormExpanded = value; }
    public static void accessNearbyPlacesFacebookRow$FS$mCheckedPlaceTypes(NearbyPlacesFacebookRow row, Set value) { row.mCheckedPlaceTypes = value; }
    public static void accessNearbyPlacesFacebookRow$FS$mResultList(NearbyPlacesFacebookRow row, List value) { row.mResultList = value; }

}
