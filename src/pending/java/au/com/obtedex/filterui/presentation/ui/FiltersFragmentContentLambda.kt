/*
 * Composable body for the filters fragment that draws FiltersScreen, or skips to the end of its
 * group when the composer is skipping and nothing has changed.
 */
package au.com.obtedex.filterui.presentation.ui

import androidx.compose.runtime.Composer
import au.com.obtedex.filterui.presentation.screens.FiltersScreen
import kotlin.jvm.internal.Lambda

internal object FiltersFragmentContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            FiltersScreen()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
