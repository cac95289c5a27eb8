package au.com.obtedex.core.ui.state

import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus

/** A lifecycle label on a listing card ("New", "Under offer"...) and the status it stands for. */
data class PropertyLabelState(
    val label: String = "",
    val status: PropertyLifecycleStatus = PropertyLifecycleStatus.UNKNOWN,
)
