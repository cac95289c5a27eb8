/*
 * Wraps a click-source callback in a reusable function object that passes each click source
 * through unchanged.
 */
package au.com.obtedex.searchui.presentation.screens.components

import au.com.obtedex.propertyalerts.tracking.AlertClickSource

internal class DriverItemClickHandler(
    private val onDriverItemClicked: (AlertClickSource) -> Unit,
) : (AlertClickSource) -> Unit {
    override fun invoke(source: AlertClickSource) {
        onDriverItemClicked(source)
    }
}
