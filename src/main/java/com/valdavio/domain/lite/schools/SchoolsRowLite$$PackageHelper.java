/*
 * Gives static read and write access to the package-private fields mIsExpanded, mListingType and
 * mSearchMode of SchoolsRowLite, each method being a single direct field read or write on the
 * passed row with no checks.
 */
package com.valdavio.domain.lite.schools;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

public class SchoolsRowLite$$PackageHelper {
    public static boolean accessSchoolsRowLite$FG$mIsExpanded(SchoolsRowLite row) {
        return row.mIsExpanded;
    }

    public static ListingType accessSchoolsRowLite$FG$mListingType(SchoolsRowLite row) {
        return row.mListingType;
    }

    public static SearchMode accessSchoolsRowLite$FG$mSearchMode(SchoolsRowLite row) {
        return row.mSearchMode;
    }

    /**
     * Writes the field directly, so a null row throws NullPointerException here rather than being
     * ignored.
     */
    public static void accessSchoolsRowLite$FS$mIsExpanded(SchoolsRowLite row, boolean isExpanded) {
        row.mIsExpanded = isExpanded;
    }

    public static void accessSchoolsRowLite$FS$mListingType(SchoolsRowLite row, ListingType listingType) {
        row.mListingType = listingType;
    }

    public static void accessSchoolsRowLite$FS$mSearchMode(SchoolsRowLite row, SearchMode searchMode) {
        row.mSearchMode = searchMode;
    }
}
