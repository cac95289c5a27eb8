/*
 * Lists property categories, each carrying a display string, a search-service key and one or more
 * integer API codes. FROM_LABEL is a LabelProviderResolver built over this enum, and getLabel
 * hands it the search key rather than the display string.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

public enum PropertyType implements LabelProvider<PropertyType> {
    /**
     * Codes can repeat across constants: 120 is in HOUSE and NEW_HOUSE_LAND, 133 in LAND and
     * NEW_LAND, and 161 in APARTMENT and NEW_APTS_OFF_PLAN.
     */
    HOUSE("House", "House", 76, 119, 120, 198, 210),
    APARTMENT("Apartment / Unit", "Apartment / Unit / Flat", 17, 161, 206),
    TOWNHOUSE("Townhouse / Villa", "Townhouse", 213, 220),
    LAND("Land", "Land", 133, 218),
    RURAL("Rural", "Rural", 84, 193),
    RETIREMENT("Retirement", "retirementvillage", 190, 191),
    NEW_HOME_DESIGNS("New Home Designs", "New Home Designs", 113),
    NEW_LAND("New Land", "New Land", 133),
    NEW_HOUSE_LAND("New House & Land", "New House & Land", 120),
    NEW_APTS_OFF_PLAN("New Apartments / Off the Plan", "New Apartments / Off the Plan", 161);
    public static final LabelProviderResolver<PropertyType> FROM_LABEL = new LabelProviderResolver<>(PropertyType.class);
    private int[] myApiValues;
    private String myUIDisplayString;
    private final String mSearchServiceKey;

    private PropertyType(String uiDisplay, String searchServiceKey, int... apivalues) {
        myUIDisplayString = uiDisplay;
        mSearchServiceKey = searchServiceKey;
        myApiValues = apivalues;
    }

    public String getDisplayString() {
        return myUIDisplayString;
    }

    /**
     * Returns the constant's own varargs array, not a copy, so callers must not modify it.
     */
    public int[] getAPIValues() {
        return myApiValues;
    }

    /**
     * Linear scan over the codes; because codes repeat, contains(133) is true for both LAND and
     * NEW_LAND.
     */
    public boolean contains(int value) {
        for (int propertyValue : myApiValues) {
            if (propertyValue == value) {
                return true;
            }
        }
        return false;
    }

    public String getSearchServiceKey() {
        return mSearchServiceKey;
    }

    @Override
    public String getLabel() {
        return mSearchServiceKey;
    }
}
