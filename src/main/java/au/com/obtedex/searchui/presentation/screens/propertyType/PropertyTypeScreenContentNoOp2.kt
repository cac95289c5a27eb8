/*
 * Another singleton no-argument function whose invoke body is empty, so calls do nothing.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

internal object PropertyTypeScreenContentNoOp2 : Function0<Unit> {
    override fun invoke() {
    }
}
