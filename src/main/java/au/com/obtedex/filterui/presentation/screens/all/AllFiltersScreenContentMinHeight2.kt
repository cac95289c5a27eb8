/*
 * Maps any full height, such as 800, to the fixed minHeight.
 */
package au.com.obtedex.filterui.presentation.screens.all

internal class AllFiltersScreenContentMinHeight2(
  private val minHeight: Int,
) : (Int) -> Int {
  override fun invoke(fullHeight: Int): Int = minHeight
}
