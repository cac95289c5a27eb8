/*
 * Holds the fragment's single shared composable instance, which wraps FiltersFragmentContentLambda
 * under a fixed key.
 */
package au.com.obtedex.filterui.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$FiltersFragmentKt` {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(-2042156819, false, FiltersFragmentContentLambda) as @Composable () -> Unit
}
