/*
 * Composable body that wraps the filter screen's content in a Surface, or skips to the end of its
 * group when the composer is skipping.
 */
package au.com.obtedex.filterui.presentation.screens

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object FiltersScreenSurfaceLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // lambda_2 is read when this runs, not when it is set up, so the Surface's content is
            // FiltersScreen drawn through FiltersScreenContentLambda.
            Surface(
                content = `ComposableSingletons$FiltersScreenKt`.lambda_2,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
