/*
 * String values that GroupStatMap and GroupStatMapUtils place into a GroupStatEntry as its
 * category or source, from where they reach the MetaData event source and category.
 */
package com.valdavio.domain.tracking.groupstatv2

object GroupStatCategory {
    const val listing = "Listing"
    const val searchResults = "SearchResults"
    const val propertyDetails = "PropertyDetails"
    const val projectDetails = "ProjectDetails"
    const val externalReferer = "ExternalReferer"
    const val inspectionPlanner = "InspectionPlanner"

    const val intent = "takeaction.intent"
    const val view = "view"
    const val editInfo = "edit.info"

    const val impression = "impression"
    const val engatementQuality = "engagement.quality"
}
