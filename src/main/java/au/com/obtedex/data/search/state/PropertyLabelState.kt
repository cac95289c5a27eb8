package au.com.obtedex.data.search.state

import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus

/** A lifecycle label shown on a listing card (for example "New" or "Under offer"). */
data class PropertyLabelState(
    val label: String = "",
    val status: PropertyLifecycleStatus = PropertyLifecycleStatus.UNKNOWN
) {
    /** The form the search mappers build it in, by name (`propertyStatus =`). */
    constructor(propertyStatus: PropertyLifecycleStatus, label: String) : this(label = label, status = propertyStatus)
}
