package au.com.obtedex.core.ui.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass

/**
 * How much of the window's width the list sheets and the filter row take: all of it on a phone,
 * less beside the map on wider windows.
 */
object ScreenSizeHelper {

    val propertyListSize: Float
        @Composable @ReadOnlyComposable @JvmName("propertyListSizeFraction") get() = getPropertyListSize()

    val filterHorizontalListSize: Float
        @Composable @ReadOnlyComposable @JvmName("filterHorizontalListSizeFraction") get() = getFilterHorizontalListSize()

    @Composable
    @ReadOnlyComposable
    fun getPropertyListSize(): Float = when (LocalDomainWindowWidthSizeClass.current) {
        DomainWindowWidthSizeClass.COMPACT -> 1f
        DomainWindowWidthSizeClass.MEDIUM -> 0.5f
        DomainWindowWidthSizeClass.EXPANDED -> 0.4f
    }

    @Composable
    @ReadOnlyComposable
    fun getFilterHorizontalListSize(): Float = when (LocalDomainWindowWidthSizeClass.current) {
        DomainWindowWidthSizeClass.COMPACT -> 1f
        DomainWindowWidthSizeClass.MEDIUM -> 0.7f
        DomainWindowWidthSizeClass.EXPANDED -> 0.6f
    }
}
