/*
 * Composable body with a Composer and a change mask that draws FiltersScreen, or skips to the end
 * of its group when the composer is skipping.
 */
package au.com.obtedex.filterui.presentation.screens

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object FiltersScreenContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            FiltersScreen()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
