package com.valdavio.domain;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a listing's main features as one line, such as "3 beds, 2 baths, 1 parking space".
 */
public final class FeatureStringUtils {

    private static final String SEPARATOR = ", ";

    private FeatureStringUtils() {
    }

    /** A count of zero or less leaves that feature out; with none left the line is empty. */
    public static String getFeaturesString(int bedrooms, int bathrooms, int carspaces, Resources resources) {
        List<String> features = new ArrayList<>(3);
        if (bedrooms > 0) {
            features.add(resources.getQuantityString(R.plurals.beds, bedrooms, bedrooms));
        }
        if (bathrooms > 0) {
            features.add(resources.getQuantityString(R.plurals.baths, bathrooms, bathrooms));
        }
        if (carspaces > 0) {
            features.add(resources.getQuantityString(R.plurals.parking, carspaces, carspaces));
        }
        return android.text.TextUtils.join(SEPARATOR, features);
    }

    /** As above, for the counts of a listing, where an unknown count counts as none. */
    public static String getFeaturesString(Double bedrooms, Double bathrooms, Double carspaces, Resources resources) {
        return getFeaturesString(count(bedrooms), count(bathrooms), count(carspaces), resources);
    }

    private static int count(Double value) {
        return value == null ? 0 : value.intValue();
    }
}
