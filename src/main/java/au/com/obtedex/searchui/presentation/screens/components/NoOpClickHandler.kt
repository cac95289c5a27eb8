/*
 * A shared click callback that does nothing when invoked.
 */
package au.com.obtedex.searchui.presentation.screens.components

internal object NoOpClickHandler : () -> Unit {
    override fun invoke() {
    }
}
