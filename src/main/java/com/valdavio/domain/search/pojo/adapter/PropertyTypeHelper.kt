/*
 * Maps each listing type to a display label and the property types offered for it, and exposes
 * only the ListingTypeConfig interface to callers.
 */
package com.valdavio.domain.search.pojo.adapter

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.PropertyType
import java.util.EnumMap

object PropertyTypeHelper {

    private val PROPERTY_TYPES = arrayOf(
            PropertyType.HOUSE,
            PropertyType.APARTMENT,
            PropertyType.TOWNHOUSE,
            PropertyType.LAND,
            PropertyType.RURAL)

    /**
     * Sale listings get the five base types plus three new-build types, eight in all. This has to
     * stay after PROPERTY_TYPES and before configMap because object properties initialise in
     * source order.
     */
    private val BUY_PROPERTY_TYPES = PROPERTY_TYPES + arrayOf(
            PropertyType.NEW_APARTMENT_OFF_PLAN,
            PropertyType.NEW_HOME_DESIGNS,
            PropertyType.NEW_HOUSE_LAND)

    private val configMap: EnumMap<Listing.ListingType, ListingTypeConfigImpl> =
            EnumMap<Listing.ListingType, ListingTypeConfigImpl>(Listing.ListingType::class.java).apply {
                put(Listing.ListingType.FOR_SELL, ListingTypeConfigImpl("Buy", BUY_PROPERTY_TYPES))
                put(Listing.ListingType.FOR_RENT, ListingTypeConfigImpl("Rent", PROPERTY_TYPES))
                put(Listing.ListingType.SOLD, ListingTypeConfigImpl("Sold", PROPERTY_TYPES))
            }

    fun configOf(type: Listing.ListingType): ListingTypeConfig {
        // Any listing type without an entry falls back to the FOR_SELL configuration. The !!
        // cannot fail because FOR_SELL is always put and the private map is not changed
        // afterwards.
        val key = if (configMap.containsKey(type)) type else Listing.ListingType.FOR_SELL
        return configMap[key]!!
    }

    private class ListingTypeConfigImpl(
            override val displayLabel: String,
            override val propertyTypes: Array<PropertyType>) : ListingTypeConfig
}
