/*
 * An implementation of the error-state view model interface that adds no members.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.feature.propertydetails.viewmodel.PropertyDetailsErrorStateViewModel

class PropertyDetailsErrorStateViewModelImpl : PropertyDetailsErrorStateViewModel {
}
