/*
 * A singleton no-argument function; calling invoke has no effect and returns Unit.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

internal object PropertyTypeScreenContentNoOp1 : Function0<Unit> {
    override fun invoke() {
    }
}
