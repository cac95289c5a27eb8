/*
 * Defines a GraphQL query, run through the Apollo Kotlin runtime, that takes one property slug and
 * fetches that property's similar properties, including sold, for-sale and for-rent ones, with
 * each one's listings. A caller builds the query with a slug. The runtime writes the slug through
 * serializeVariables, sends the text from document() or the identifier from id(), and reads the
 * reply through adapter() into the nested classes: Data, PropertyByPropertySlug, SimilarProperty,
 * Listing, and then PriceDetails, Medium, OnImage and Address. Every class here compares, hashes
 * and prints by all of its fields, so two responses with the same content are equal. Nullable
 * types follow the query's selections: a null anywhere means the response held null for that
 * field.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetFollowedPropertySimilarPropertiesQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetFollowedPropertySimilarPropertiesQuery_VariablesAdapter
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.MediaCategory
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Keeps unused-symbol warnings quiet for this class and its nested members.
 */
@Suppress("Unused")
class GetFollowedPropertySimilarPropertiesQuery(
    val propertySlug: String
) : Query<GetFollowedPropertySimilarPropertiesQuery.Data> {
    /**
     * The identifier is a fixed literal and does not depend on propertySlug, so every instance
     * returns the same value; the slug travels only through serializeVariables.
     */
    override fun id(): String =
            "869c6346d53c51e86b80f320da3f5e396976b89f47b97aef0ac10f14ecbdb694"

    /**
     * Every instance returns the same companion text; only the variables differ between queries.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetFollowedPropertySimilarPropertiesQuery"

    /**
     * Passes this instance to the variables adapter so it can read propertySlug; withDefaultValues
     * is passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetFollowedPropertySimilarPropertiesQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so it reads a JSON object, which is the shape of the response's
     * data field.
     */
    override fun adapter(): Adapter<Data> = GetFollowedPropertySimilarPropertiesQuery_ResponseAdapter.Data.obj()

    /**
     * Describes only the top-level "data" field, typed as the schema's Query type; the adapter
     * handles the nested selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = au.com.obtedex.network.type.Query.type
    ).build()

    /**
     * Equality rests on propertySlug alone, matching hashCode below, so two queries for the same
     * slug are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFollowedPropertySimilarPropertiesQuery) return false
        if (propertySlug != other.propertySlug) return false
        return true
    }

    override fun hashCode(): Int {
        return propertySlug.hashCode()
    }

    override fun toString(): String = "GetFollowedPropertySimilarPropertiesQuery(propertySlug=$propertySlug)"

    /**
     * propertyByPropertySlug is null whenever the response carries null for that field, so callers
     * must check it before reaching similarProperties.
     */
    class Data(
        val propertyByPropertySlug: PropertyByPropertySlug?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (propertyByPropertySlug != other.propertyByPropertySlug) return false
            return true
        }

        override fun hashCode(): Int {
            // A null property hashes to 0, which keeps hashCode consistent with equals for two
            // empty responses.
            return propertyByPropertySlug?.hashCode() ?: 0
        }

        override fun toString(): String = "Data(propertyByPropertySlug=$propertyByPropertySlug)"
    }

    /**
     * similarProperties is non-null, so a property with no matches gives an empty list rather than
     * null.
     */
    class PropertyByPropertySlug(
        val __typename: String,
        val similarProperties: List<SimilarProperty>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PropertyByPropertySlug) return false
            if (__typename != other.__typename) return false
            if (similarProperties != other.similarProperties) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds each field in as result = 31 * result + next. For example, a __typename hash
            // of 7 and a list hash of 3 give 31 * 7 + 3 = 220.
            var result = __typename.hashCode()
            result = 31 * result + similarProperties.hashCode()
            return result
        }

        override fun toString(): String =
                "PropertyByPropertySlug(__typename=$__typename, similarProperties=$similarProperties)"
    }

    /**
     * listings is nullable, separately from being empty: null means the response held null, while
     * an empty list means no listings.
     */
    class SimilarProperty(
        val __typename: String,
        val listings: List<Listing>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SimilarProperty) return false
            if (__typename != other.__typename) return false
            if (listings != other.listings) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (listings?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "SimilarProperty(__typename=$__typename, listings=$listings)"
    }

    /**
     * Only listingId and propertyTypes are non-null. Counts, price, media and address may each be
     * null, and propertyTypes may hold null entries.
     */
    class Listing(
        val __typename: String,
        val bathrooms: Int?,
        val bedrooms: Int?,
        val parkingSpaces: Int?,
        val propertyTypes: List<String?>,
        val type: ListingMode?,
        val listingId: Int,
        val priceDetails: PriceDetails?,
        val media: List<Medium?>?,
        val address: Address?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Listing) return false
            if (__typename != other.__typename) return false
            if (bathrooms != other.bathrooms) return false
            if (bedrooms != other.bedrooms) return false
            if (parkingSpaces != other.parkingSpaces) return false
            if (propertyTypes != other.propertyTypes) return false
            if (type != other.type) return false
            if (listingId != other.listingId) return false
            if (priceDetails != other.priceDetails) return false
            if (media != other.media) return false
            if (address != other.address) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null count hashes the same as 0, so a null count and a 0 count collide in
            // hashCode, but equals still tells them apart.
            result = 31 * result + (bathrooms ?: 0)
            result = 31 * result + (bedrooms ?: 0)
            result = 31 * result + (parkingSpaces ?: 0)
            result = 31 * result + propertyTypes.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            // An Int's hashCode is its own value, so listingId 42 adds exactly 42 after the
            // multiply.
            result = 31 * result + listingId.hashCode()
            result = 31 * result + (priceDetails?.hashCode() ?: 0)
            result = 31 * result + (media?.hashCode() ?: 0)
            result = 31 * result + (address?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Listing(__typename=$__typename, bathrooms=$bathrooms, bedrooms=$bedrooms, parkingSpaces=$parkingSpaces, propertyTypes=$propertyTypes, type=$type, listingId=$listingId, priceDetails=$priceDetails, media=$media, address=$address)"
        }
    }

    class PriceDetails(
        val __typename: String,
        val displayPrice: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriceDetails) return false
            if (__typename != other.__typename) return false
            if (displayPrice != other.displayPrice) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (displayPrice?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "PriceDetails(__typename=$__typename, displayPrice=$displayPrice)"
    }

    /**
     * onImage is filled only when the medium's runtime type is Image, through the inline fragment
     * in the query; any other media type leaves it null.
     */
    class Medium(
        val __typename: String,
        val onImage: OnImage?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Medium) return false
            if (__typename != other.__typename) return false
            if (onImage != other.onImage) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onImage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Medium(__typename=$__typename, onImage=$onImage)"
    }

    /**
     * The url field is the alias for url(resolution: width 1020, height 500), so it holds the link
     * for that one size; mediaCategory is always present.
     */
    class OnImage(
        val __typename: String,
        val url: String,
        val mediaCategory: MediaCategory
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnImage) return false
            if (__typename != other.__typename) return false
            if (url != other.url) return false
            if (mediaCategory != other.mediaCategory) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + mediaCategory.hashCode()
            return result
        }

        override fun toString(): String = "OnImage(__typename=$__typename, url=$url, mediaCategory=$mediaCategory)"
    }

    /**
     * displayAddress is nullable, so callers need a fallback when the response gives no display
     * text.
     */
    class Address(
        val __typename: String,
        val displayAddress: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false
            if (__typename != other.__typename) return false
            if (displayAddress != other.displayAddress) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (displayAddress?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Address(__typename=$__typename, displayAddress=$displayAddress)"
    }

    companion object {
        /**
         * Each dollar sign is escaped so Kotlin keeps $propertySlug as literal text instead of
         * interpolating it. __typename is selected at every level, and that is the source of each
         * class's __typename field. Media are limited to the IMAGE category, and the three include
         * flags are all fixed to true.
         */
        val OPERATION_DOCUMENT: String =
                "query GetFollowedPropertySimilarPropertiesQuery(\$propertySlug: String!) { propertyByPropertySlug(propertySlug: \$propertySlug) { __typename similarProperties(includeSoldProperties: true, includeForSaleProperties: true, includeForRentProperties: true) { __typename listings { __typename bathrooms bedrooms parkingSpaces propertyTypes type listingId priceDetails { __typename displayPrice } media(categories: [IMAGE]) { __typename ... on Image { __typename url: url(resolution: { width: 1020 height: 500 } ) mediaCategory } } address { __typename displayAddress } } } } }"
    }
}
