/*
 * Collects properties shown together at one map point, with the point fixed by the first property
 * added unless setLocation replaces it.
 */
package com.valdavio.domain.properties;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PropertyGroup {


    public static final int NO_GROUP_ID = -1;
    private List<Property> myProperties;
    private LatLng myLocation;

    public PropertyGroup() {
        myProperties = new ArrayList<>();
    }

    public List<Property> getProperties() {
        return myProperties;
    }

    public void addProperty(Property property) {
        // Only the first addition sets the location; later properties join without moving it, and
        // getLocation is null while the group is empty.
        if (myProperties.isEmpty()) {

            myLocation = new LatLng(property.getLatitude(), property.getLongitude());

        }
        myProperties.add(property);
    }

    public LatLng getLocation() {
        return myLocation;
    }

    public void setLocation(LatLng location) {
        myLocation = location;
    }


}
