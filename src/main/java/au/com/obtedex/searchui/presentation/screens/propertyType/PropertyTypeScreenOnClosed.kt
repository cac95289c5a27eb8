/*
 * A singleton close handler that accepts a property type response and discards it without doing
 * anything.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import au.com.obtedex.searchui.presentation.state.PropertyTypeResponse

internal object PropertyTypeScreenOnClosed : Function1<PropertyTypeResponse, Unit> {
    override fun invoke(response: PropertyTypeResponse) {
    }
}
