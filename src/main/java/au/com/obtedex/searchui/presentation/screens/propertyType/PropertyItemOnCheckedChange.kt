/*
 * A singleton Boolean callback whose invoke ignores the selected value it receives.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

internal object PropertyItemOnCheckedChange : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
    }
}
