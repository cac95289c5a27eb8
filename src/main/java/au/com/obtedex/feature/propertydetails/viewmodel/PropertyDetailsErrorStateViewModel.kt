/*
 * A marker interface for the property-details error-state view model, with no members.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

interface PropertyDetailsErrorStateViewModel {
}
