package au.com.obtedex.analytics.helper.timetracking

import au.com.obtedex.analytics.core.Action
import au.com.obtedex.analytics.core.Category
import au.com.obtedex.analytics.core.EventCategory

/** The events that report how long the user looked at a screen before acting on it. */
enum class TimedEventActions(private val label: String) : Action {
    TIMED_EVENT_IN_PROPERTY_DETAIL("Time spent in property details");

    override fun getCategory(): EventCategory = Category.PROPERTY_DETAILS

    override fun getActionLabel(): String = label
}
