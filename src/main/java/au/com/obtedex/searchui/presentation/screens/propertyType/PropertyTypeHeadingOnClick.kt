/*
 * A singleton zero-argument click handler whose invoke performs no action at all.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

internal object PropertyTypeHeadingOnClick : Function0<Unit> {
    override fun invoke() {
    }
}
