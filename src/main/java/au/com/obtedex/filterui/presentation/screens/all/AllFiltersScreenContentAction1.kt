/*
 * A singleton no-argument callback whose invoke body is left empty.
 */
package au.com.obtedex.filterui.presentation.screens.all

internal object AllFiltersScreenContentAction1 : () -> Unit {
  override fun invoke() {}
}
