package au.com.obtedex.core.ui.state

import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType

/** One property alert of a saved search: its title, how often it is sent and whether it is the off-market one. */
data class PropertyAlertState(
    val title: String = "",
    val frequency: PropertyAlertFrequencyType = PropertyAlertFrequencyType.DAILY,
    val isOffMarket: Boolean = false,
)
