/*
 * Models one saved search as Apollo response data, with small nested classes for its two
 * timestamps, its delivery preferences and its search request. Every class here defines equals,
 * hashCode and toString over all of its constructor fields, so instances compare and hash by
 * content rather than by identity. The outer class implements Executable.Data so Apollo can use it
 * as fragment data. SearchRequest in turn wraps a SearchRequestFragment, so comparing two saved
 * searches reaches down into that fragment's own equals.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.SavedSearchDeliveryFrequency
import au.com.obtedex.network.type.SavedSearchDeliveryType
import au.com.obtedex.network.type.SavedSearchPreferenceType

import com.apollographql.apollo.api.Executable

/**
 * Only searchId is non-null; every other field may be absent, and absence takes part in equality
 * and hashing like any other value.
 */
class SavedSearch(
    val searchId: String,
    val savedSearchName: String?,
    val lastRunDate: LastRunDate?,
    val createdDate: CreatedDate?,
    val searchRequest: SearchRequest?,
    val preferences: List<Preference>?,
    val allowsImmediatePropertyAlert: Boolean?
) : Executable.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SavedSearch) {
            return false
        }
        val savedSearch: SavedSearch = other
        // Each field is compared with ==, so nested objects use their own equals, a null matches
        // only null, and preferences lists match only when they have equal elements in the same
        // order.
        return this.searchId == savedSearch.searchId && this.savedSearchName == savedSearch.savedSearchName && this.lastRunDate == savedSearch.lastRunDate && this.createdDate == savedSearch.createdDate && this.searchRequest == savedSearch.searchRequest && this.preferences == savedSearch.preferences && this.allowsImmediatePropertyAlert == savedSearch.allowsImmediatePropertyAlert
    }

    override fun hashCode(): Int {
        // Folds the seven fields with the multiplier 31, counting a null field as 0. If every
        // field but searchId is null, the result is searchId.hashCode() multiplied by 31 six
        // times, wrapping on Int overflow.
        val hash = (((((this.searchId.hashCode() * 31 + (if (this.savedSearchName == null) 0 else this.savedSearchName.hashCode())) * 31 + (if (this.lastRunDate == null) 0 else this.lastRunDate.hashCode())) * 31 + (if (this.createdDate == null) 0 else this.createdDate.hashCode())) * 31 + (if (this.searchRequest == null) 0 else this.searchRequest.hashCode())) * 31 + (if (this.preferences == null) 0 else this.preferences.hashCode())) * 31 + (if (this.allowsImmediatePropertyAlert == null) 0 else this.allowsImmediatePropertyAlert.hashCode())
        return hash
    }

    override fun toString(): String {
        return "SavedSearch(searchId=$searchId, savedSearchName=$savedSearchName, lastRunDate=$lastRunDate, createdDate=$createdDate, searchRequest=$searchRequest, preferences=$preferences, allowsImmediatePropertyAlert=$allowsImmediatePropertyAlert)"
    }

    /**
     * Holds the date as a raw string and never parses or checks it.
     */
    class CreatedDate(
        val isoDateWithTimeZone: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CreatedDate) {
                return false
            }
            // The strings are compared exactly, so the same instant written with a different
            // offset or precision counts as a different date.
            return this.isoDateWithTimeZone == (other as CreatedDate).isoDateWithTimeZone
        }

        override fun hashCode(): Int {
            return this.isoDateWithTimeZone.hashCode()
        }

        override fun toString(): String {
            return "CreatedDate(isoDateWithTimeZone=$isoDateWithTimeZone)"
        }

    }

    /**
     * Has the same shape as CreatedDate but is a separate type. Because equals checks the type, a
     * LastRunDate never equals a CreatedDate holding the same string.
     */
    class LastRunDate(
        val isoDateWithTimeZone: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LastRunDate) {
                return false
            }
            return this.isoDateWithTimeZone == (other as LastRunDate).isoDateWithTimeZone
        }

        override fun hashCode(): Int {
            return this.isoDateWithTimeZone.hashCode()
        }

        override fun toString(): String {
            return "LastRunDate(isoDateWithTimeZone=$isoDateWithTimeZone)"
        }

    }

    class Preference(
        val preferenceType: SavedSearchPreferenceType?,
        val deliveryType: SavedSearchDeliveryType?,
        val frequency: SavedSearchDeliveryFrequency?,
        val isActive: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Preference) {
                return false
            }
            val preference: Preference = other
            // The three typed fields are compared by reference with ===, while isActive is
            // compared by value with ==.
            return this.preferenceType === preference.preferenceType && this.deliveryType === preference.deliveryType && this.frequency === preference.frequency && this.isActive == preference.isActive
        }

        override fun hashCode(): Int {
            // Uses the same fold with 31 and treats nulls as 0. When all four fields are null, the
            // result is ((0·31+0)·31+0)·31+0 = 0.
            val hash = (((if (this.preferenceType == null) 0 else this.preferenceType.hashCode()) * 31 + (if (this.deliveryType == null) 0 else this.deliveryType.hashCode())) * 31 + (if (this.frequency == null) 0 else this.frequency.hashCode())) * 31 + (if (this.isActive == null) 0 else this.isActive.hashCode())
            return hash
        }

        override fun toString(): String {
            return "Preference(preferenceType=$preferenceType, deliveryType=$deliveryType, frequency=$frequency, isActive=$isActive)"
        }

    }

    /**
     * Both fields are required, and two SearchRequest objects are equal only when the typename and
     * the fragment both match.
     */
    class SearchRequest(
        val __typename: String,
        val searchRequestFragment: SearchRequestFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SearchRequest) {
                return false
            }
            val searchRequest: SearchRequest = other
            return this.__typename == searchRequest.__typename && this.searchRequestFragment == searchRequest.searchRequestFragment
        }

        override fun hashCode(): Int {
            // For example, a typename hashing to 5 and a fragment hashing to 2 give 5·31+2 = 157.
            val hash = this.__typename.hashCode() * 31 + this.searchRequestFragment.hashCode()
            return hash
        }

        override fun toString(): String {
            return "SearchRequest(__typename=$__typename, searchRequestFragment=$searchRequestFragment)"
        }

    }

}
