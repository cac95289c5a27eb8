/*
 * Holds two fixed lookup tables built once when the companion object initialises. One maps each
 * PropertyType to its display label, API key and numeric API values, and the other maps each
 * listing type to the property types offered for it. Callers read them through valueOf and
 * configOf, while getAllPropertyTypes returns a separate hard-coded list. The init block has to
 * run after the two arrays it stores, which holds because companion properties and init blocks
 * execute in source order.
 */
package com.valdavio.domain.search.pojo.adapter

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.PropertyType
import java.util.EnumMap

class PropertyTypeUtils {

    companion object {

        private val propertyTypeConfig = EnumMap<PropertyType, PropertyTypeImpl>(PropertyType::class.java)

        private val configMap = EnumMap<Listing.ListingType, Array<PropertyType>>(Listing.ListingType::class.java)


        /**
         * Throws NullPointerException for any PropertyType that has no entry put in init.
         */
        fun valueOf(type: PropertyType): PropertyTypeConfig {
           return propertyTypeConfig[type]!!
        }

        /**
         * Same fallback as PropertyTypeHelper.configOf: unknown listing types get the FOR_SELL
         * array, which init always puts.
         */
        fun configOf(type: Listing.ListingType): Array<PropertyType> {
            return if (configMap.containsKey(type))
                configMap[type]!!
            else
                configMap[Listing.ListingType.FOR_SELL]!!
        }

        fun getAllPropertyTypes(): List<String> {
            // Builds a new list on each call. Each string equals the apiKey of one entry in init,
            // not necessarily its display string; for example, "retirementvillage" is RETIREMENT's
            // key.
            return listOf<String>("House", "Apartment / Unit / Flat", "Townhouse", "Land", "Rural", "retirementvillage",
                    "New Home Designs", "New Land", "New House & Land", "New Apartments / Off the Plan", "Development Site", "Vacant Land")

        }

        private val PROPERTY_TYPES = arrayOf(
                PropertyType.HOUSE, PropertyType.APARTMENT, PropertyType.TOWNHOUSE, PropertyType.LAND, PropertyType.RURAL)

        private val BUY_PROPERTY_TYPES = PROPERTY_TYPES + arrayOf(
                PropertyType.NEW_APARTMENT_OFF_PLAN,
                PropertyType.NEW_HOME_DESIGNS,
                PropertyType.NEW_HOUSE_LAND)

        init {
            // The first argument is shown to users and the second is the API key, and they differ
            // for APARTMENT, RETIREMENT and TOWNHOUSE. A number can appear under more than one
            // type, such as 120 under HOUSE and NEW_HOUSE_LAND, so the values do not map back to a
            // single type.
            propertyTypeConfig.put(PropertyType.HOUSE, PropertyTypeImpl("House", "House",
                    arrayOf(76, 119, 120, 198, 210)))
            propertyTypeConfig.put(PropertyType.APARTMENT, PropertyTypeImpl("Apartment / Unit", "Apartment / Unit / Flat",
                    arrayOf(17, 161, 206)))
            propertyTypeConfig.put(PropertyType.DEVELOPMENT_SITE, PropertyTypeImpl("Development Site", "Development Site",
                    arrayOf(73)))
            propertyTypeConfig.put(PropertyType.LAND, PropertyTypeImpl("Land", "Land",
                    arrayOf(133, 218)))
            propertyTypeConfig.put(PropertyType.NEW_APARTMENT_OFF_PLAN, PropertyTypeImpl("New Apartments / Off the Plan", "New Apartments / Off the Plan",
                    arrayOf(161)))
            propertyTypeConfig.put(PropertyType.NEW_HOME_DESIGNS, PropertyTypeImpl("New Home Designs", "New Home Designs",
                    arrayOf(113)))
            propertyTypeConfig.put(PropertyType.NEW_HOUSE_LAND, PropertyTypeImpl("New House & Land", "New House & Land",
                    arrayOf(120)))
            propertyTypeConfig.put(PropertyType.NEW_LAND, PropertyTypeImpl("New Land", "New Land",
                    arrayOf(133)))
            propertyTypeConfig.put(PropertyType.RURAL, PropertyTypeImpl("Rural", "Rural",
                    arrayOf(84, 193)))
            propertyTypeConfig.put(PropertyType.RETIREMENT, PropertyTypeImpl("Retirement", "retirementvillage",
                    arrayOf(190, 191)))
            propertyTypeConfig.put(PropertyType.TOWNHOUSE, PropertyTypeImpl("Townhouse / Villa", "Townhouse",
                    arrayOf(213, 220)))
            propertyTypeConfig.put(PropertyType.VACANT_LAND, PropertyTypeImpl("Vacant Land", "Vacant Land",
                    arrayOf(190, 191)))

            configMap.put(Listing.ListingType.FOR_SELL, BUY_PROPERTY_TYPES)
            configMap.put(Listing.ListingType.FOR_RENT, PROPERTY_TYPES)
            configMap.put(Listing.ListingType.SOLD, PROPERTY_TYPES)


        }
    }

    private class PropertyTypeImpl(
            override val displayString: String, override val apiKey: String,
            override val apiValues: Array<Int>) : PropertyTypeConfig
}
