package au.com.obtedex.core.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

/** Window width classes, at the 600dp and 840dp breakpoints. */
enum class DomainWindowWidthSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED;

    companion object {
        fun fromWidth(widthDp: Int): DomainWindowWidthSizeClass = when {
            widthDp < 600 -> COMPACT
            widthDp < 840 -> MEDIUM
            else -> EXPANDED
        }
    }
}

/** Window height classes, at the 480dp and 900dp breakpoints. */
enum class DomainWindowHeightSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED;

    companion object {
        fun fromHeight(heightDp: Int): DomainWindowHeightSizeClass = when {
            heightDp < 480 -> COMPACT
            heightDp < 900 -> MEDIUM
            else -> EXPANDED
        }
    }
}

/** The width class of the window the composition is in. */
object DomainWindowWidthSizeClassProvider {

    @Composable
    @ReadOnlyComposable
    fun widthSizeClass(): DomainWindowWidthSizeClass =
        DomainWindowWidthSizeClass.fromWidth(LocalConfiguration.current.screenWidthDp)

    @Composable
    @ReadOnlyComposable
    fun isCompactWidth(): Boolean = widthSizeClass() == DomainWindowWidthSizeClass.COMPACT

    @get:JvmName("isCompactWidthValue")
    val isCompactWidth: Boolean
        @Composable
        @ReadOnlyComposable
        get() = isCompactWidth()

    @Composable
    @ReadOnlyComposable
    fun isExpandedWidth(): Boolean = widthSizeClass() == DomainWindowWidthSizeClass.EXPANDED
}

/** The height class of the window the composition is in. */
object DomainWindowHeightSizeClassProvider {

    @Composable
    @ReadOnlyComposable
    fun heightSizeClass(): DomainWindowHeightSizeClass =
        DomainWindowHeightSizeClass.fromHeight(LocalConfiguration.current.screenHeightDp)

    @Composable
    @ReadOnlyComposable
    fun isMediumHeight(): Boolean = heightSizeClass() == DomainWindowHeightSizeClass.MEDIUM
}
