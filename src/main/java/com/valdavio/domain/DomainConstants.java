package com.valdavio.domain;

import androidx.core.util.Pair;

import com.valdavio.domain.util.TypedValuePair;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The choices of the search filters: each is a (value, label) pair whose value is what the search
 * criteria store. The first entry of every list and map is the "any" choice, which sets no filter.
 */
public final class DomainConstants {

    private DomainConstants() {
    }

    /** Value of the "any" choice: no filter. */
    private static final int ANY = -1;

    @SuppressWarnings("unchecked")
    public static final TypedValuePair<Integer, String>[] LIST_BEDROOMS = new TypedValuePair[]{
            new TypedValuePair<>(ANY, "Any"),
            new TypedValuePair<>(0, "Studio"),
            new TypedValuePair<>(1, "1"),
            new TypedValuePair<>(2, "2"),
            new TypedValuePair<>(3, "3"),
            new TypedValuePair<>(4, "4"),
            new TypedValuePair<>(5, "5"),
    };

    @SuppressWarnings("unchecked")
    public static final TypedValuePair<Integer, String>[] LIST_BATHROOMS = new TypedValuePair[]{
            new TypedValuePair<>(ANY, "Any"),
            new TypedValuePair<>(1, "1"),
            new TypedValuePair<>(2, "2"),
            new TypedValuePair<>(3, "3"),
            new TypedValuePair<>(4, "4"),
            new TypedValuePair<>(5, "5"),
    };

    /** Land sizes in square metres. */
    @SuppressWarnings("unchecked")
    public static final TypedValuePair<Integer, String>[] LIST_LAND_SIZE = new TypedValuePair[]{
            new TypedValuePair<>(ANY, "Any"),
            new TypedValuePair<>(200, "200 m²"),
            new TypedValuePair<>(400, "400 m²"),
            new TypedValuePair<>(600, "600 m²"),
            new TypedValuePair<>(800, "800 m²"),
            new TypedValuePair<>(1000, "1,000 m²"),
            new TypedValuePair<>(2000, "2,000 m²"),
            new TypedValuePair<>(4000, "4,000 m²"),
            new TypedValuePair<>(10000, "1 ha"),
    };

    /** Inspection or auction times, by the legacy value of TimeRange (-1 any ... 3 next seven days). */
    @SuppressWarnings("unchecked")
    public static final TypedValuePair<Integer, String>[] LIST_INSPECTIONS_SCHEDULED = new TypedValuePair[]{
            new TypedValuePair<>(ANY, "Any time"),
            new TypedValuePair<>(0, "Today"),
            new TypedValuePair<>(1, "This weekend"),
            new TypedValuePair<>(2, "Next weekend"),
            new TypedValuePair<>(3, "Next 7 days"),
    };

    /** Inspection or auction times, by their index in the time range filter. */
    @SuppressWarnings("unchecked")
    public static final Pair<Integer, String>[] LIST_INSPECTION_SCHEDULED = new Pair[]{
            new Pair<>(0, "Any time"),
            new Pair<>(1, "Today"),
            new Pair<>(2, "This weekend"),
            new Pair<>(3, "Next weekend"),
            new Pair<>(4, "Next 7 days"),
    };

    /** How far back sold results go, by their index in the sold date filter. */
    @SuppressWarnings("unchecked")
    public static final Pair<Integer, String>[] LIST_SOLD_DATE_RANGE = new Pair[]{
            new Pair<>(0, "Any time"),
            new Pair<>(1, "Last week"),
            new Pair<>(2, "Last fortnight"),
            new Pair<>(3, "Last month"),
            new Pair<>(4, "Last 3 months"),
            new Pair<>(5, "Last 6 months"),
            new Pair<>(6, "Last year"),
            new Pair<>(7, "Last 2 years"),
    };

    public static final Map<Integer, String> MAP_BEDROOMS = toMap(LIST_BEDROOMS);

    public static final Map<Integer, String> MAP_BATHROOMS = toMap(LIST_BATHROOMS);

    @SuppressWarnings("unchecked")
    public static final Map<Integer, String> MAP_PARKING = toMap(new TypedValuePair[]{
            new TypedValuePair<>(ANY, "Any"),
            new TypedValuePair<>(0, "0"),
            new TypedValuePair<>(1, "1"),
            new TypedValuePair<>(2, "2"),
            new TypedValuePair<>(3, "3"),
            new TypedValuePair<>(4, "4"),
    });

    public static final Map<Integer, String> MAP_LAND_SIZE = toMap(LIST_LAND_SIZE);

    /** The pairs as a value-to-label map that keeps their order, so the first key is "any". */
    private static Map<Integer, String> toMap(TypedValuePair<Integer, String>[] pairs) {
        Map<Integer, String> map = new LinkedHashMap<>();
        for (TypedValuePair<Integer, String> pair : pairs) {
            map.put(pair.getType(), pair.getValue());
        }
        return Collections.unmodifiableMap(map);
    }
}
