/*
 * Static accessors that read or assign the four package-visible state fields of
 * NearbyPlacesGoogleRow (result list, geolocation, checked place types and form-expanded flag) for
 * a given instance. Each method touches exactly one field and does no copying or checking, so a
 * list or set passed to a setter becomes the row's own reference, shared with the caller.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;

import java.util.List;
import java.util.Set;

public class NearbyPlacesGoogleRow$$PackageHelper {

    public static List accessNearbyPlacesGoogleRow$FG$mResultList(NearbyPlacesGoogleRow nearbyplacesgooglerow)
    {
        return nearbyplacesgooglerow.mResultList;
    }

    public static GeoLocation accessNearbyPlacesGoogleRow$FG$mGeoLocation(NearbyPlacesGoogleRow nearbyplacesgooglerow)
    {
        return nearbyplacesgooglerow.mGeoLocation;
    }

    public static Set accessNearbyPlacesGoogleRow$FG$mCheckedPlaceTypes(NearbyPlacesGoogleRow nearbyplacesgooglerow)
    {
        return nearbyplacesgooglerow.mCheckedPlaceTypes;
    }

    public static boolean accessNearbyPlacesGoogleRow$FG$mFormExpanded(NearbyPlacesGoogleRow nearbyplacesgooglerow)
    {
        return nearbyplacesgooglerow.mFormExpanded;
    }

    /**
     * A null list and an empty list act alike in the ViewBinder's update: either way it fetches
     * again if a place-type preference is stored.
     */
    public static void accessNearbyPlacesGoogleRow$FS$mResultList(NearbyPlacesGoogleRow nearbyplacesgooglerow, List list)
    {
        nearbyplacesgooglerow.mResultList = list;
    }

    public static void accessNearbyPlacesGoogleRow$FS$mGeoLocation(NearbyPlacesGoogleRow nearbyplacesgooglerow, GeoLocation geolocation)
    {
        nearbyplacesgooglerow.mGeoLocation = geolocation;
    }

    public static void accessNearbyPlacesGoogleRow$FS$mCheckedPlaceTypes(NearbyPlacesGoogleRow nearbyplacesgooglerow, Set set)
    {
        nearbyplacesgooglerow.mCheckedPlaceTypes = set;
    }

    /**
     * Only records the flag; the views follow when the ViewBinder next runs update, which passes
     * it to toggleForm.
     */
    public static void accessNearbyPlacesGoogleRow$FS$mFormExpanded(NearbyPlacesGoogleRow nearbyplacesgooglerow, boolean flag)
    {
        nearbyplacesgooglerow.mFormExpanded = flag;
    }
}
