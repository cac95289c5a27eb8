package com.valdavio.domain.search.pojo;

/**
 * How a listing search is bounded: by the corners of the map, or by the chosen suburbs.
 */
public enum SearchType {
    MAP_SEARCH,
    SUBURB_SEARCH
}
