/*
 * Adapts a Boolean callback slot to a no-argument handler, discarding the selected flag on every
 * call.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

internal class PropertyTypeAnyClickListener(
    private val onAnyClicked: () -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        onAnyClicked.invoke()
    }
}
