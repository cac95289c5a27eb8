/*
 * Row-scoped composable body that shows a fixed "Search" text label, or skips to the end of its
 * group when the composer is skipping; the row scope is received and passed along.
 */
package au.com.obtedex.filterui.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object FiltersScreenSearchButtonLambda : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged
        if ((changed and 0b1010001) != 0b0010000 || !composer.skipping) {
            Text(
                text = "Search",
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
