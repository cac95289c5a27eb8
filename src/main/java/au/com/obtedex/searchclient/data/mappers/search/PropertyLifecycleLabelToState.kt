/*
 * Copies a PropertyLifecycleLabel's label and propertyStatus unchanged into a new
 * PropertyLabelState, with no conversion of either value.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.businesslogic.entity.PropertyLifecycleLabel
import au.com.obtedex.data.search.state.PropertyLabelState

object PropertyLifecycleLabelToState {

    fun map(data: PropertyLifecycleLabel): PropertyLabelState {
        return PropertyLabelState(
            label = data.label,
            propertyStatus = data.propertyStatus
        )
    }
}
