package au.com.obtedex.tracking.core.event.record

/**
 * The property-alert code's name for the search criteria a tracking record carries.
 */
typealias PropertyAlertSearchCriteria = SearchCriteria
