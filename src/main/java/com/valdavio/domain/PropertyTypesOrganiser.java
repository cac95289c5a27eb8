package com.valdavio.domain;

import android.text.TextUtils;

import com.valdavio.domain.basefeature.pojo.adapter.PropertyType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Property types as the search API, the saved searches and the filter screens give them: the API
 * and the database carry them as a comma-separated list of the types' API values ("76,119,...").
 */
public final class PropertyTypesOrganiser {

    private static final String SEPARATOR = ",";

    private PropertyTypesOrganiser() {
    }

    /** The property types that {@code searchMode} offers, in its order. */
    public static PropertyType[] getTypesForSearchMode(SearchMode searchMode) {
        return searchMode.propertyTypes().clone();
    }

    /** {@code types} as their API values, comma separated. */
    public static String getTypesAsString(List<PropertyType> types) {
        List<String> values = new ArrayList<>();
        for (PropertyType type : types) {
            for (int value : type.getAPIValues()) {
                String text = String.valueOf(value);
                if (!values.contains(text)) {
                    values.add(text);
                }
            }
        }
        return TextUtils.join(SEPARATOR, values);
    }

    /**
     * The types of {@code searchMode} that the comma-separated API values name, each once; values
     * that are not numbers or that no type of the mode has are skipped.
     */
    public static List<PropertyType> getTypes(SearchMode searchMode, String apiValues) {
        List<PropertyType> types = new ArrayList<>();
        if (TextUtils.isEmpty(apiValues)) {
            return types;
        }
        for (String part : apiValues.split(SEPARATOR)) {
            int value;
            try {
                value = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            for (PropertyType type : searchMode.propertyTypes()) {
                if (type.contains(value) && !types.contains(type)) {
                    types.add(type);
                }
            }
        }
        return types;
    }

    /** The filter screen's wording of the chosen types, such as "House, Townhouse / Villa". */
    public static String getTypesDisplayString(List<au.com.obtedex.common.model.searchservice.PropertyType> types) {
        List<String> names = new ArrayList<>();
        for (au.com.obtedex.common.model.searchservice.PropertyType type : types) {
            names.add(displayString(type));
        }
        return TextUtils.join(", ", names);
    }

    /** The older type's wording where it has the same type; else the type's name in words. */
    private static String displayString(au.com.obtedex.common.model.searchservice.PropertyType type) {
        for (PropertyType legacy : PropertyType.values()) {
            if (legacy.name().equals(type.name())) {
                return legacy.getDisplayString();
            }
        }
        String words = type.name().replace('_', ' ').toLowerCase();
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
