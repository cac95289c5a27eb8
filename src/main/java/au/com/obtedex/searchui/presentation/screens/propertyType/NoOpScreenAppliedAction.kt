/*
 * A singleton zero-argument function whose invoke returns without doing anything.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

internal object NoOpScreenAppliedAction : Function0<Unit> {
    override fun invoke() {
    }
}
