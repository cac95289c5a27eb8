package com.valdavio.domain.search.pojo.adapter

import au.com.obtedex.common.model.searchservice.PropertyType

/**
 * A listing type's label and the property types a search of it offers.
 */
interface ListingTypeConfig {
    val displayLabel: String
    val propertyTypes: Array<PropertyType>
}
