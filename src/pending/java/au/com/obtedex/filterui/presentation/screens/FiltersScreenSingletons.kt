/*
 * Holds one shared composable instance for each filter-screen body. Each one wraps a Lambda object
 * with composableLambdaInstance under a fixed key and is cast to the function type callers expect.
 * lambda_3 wraps lambda_2, which draws FiltersScreen, in a Surface.
 */
package au.com.obtedex.filterui.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$FiltersScreenKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(-1074001380, false, FiltersScreenSearchButtonLambda) as @Composable RowScope.() -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-551683861, false, FiltersScreenContentLambda) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(199986351, false, FiltersScreenSurfaceLambda) as @Composable () -> Unit
}
