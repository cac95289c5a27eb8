/*
 * Wraps a given callback, so invoking this object calls onDismissed unchanged.
 */
package au.com.obtedex.filterui.presentation.screens.all

internal class AllFiltersScreenContentDismissAction(
  private val onDismissed: () -> Unit,
) : () -> Unit {
  override fun invoke() = onDismissed()
}
