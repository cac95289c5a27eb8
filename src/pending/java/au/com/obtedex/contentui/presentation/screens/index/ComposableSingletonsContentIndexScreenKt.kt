/*
 * Holds composable lambdas kept as properties of a single object: a back-arrow icon, a grid-cell
 * loading indicator, and three preview bodies that render ContentIndexScreenContent with fixed
 * states. The three preview states differ only in their loading and error flags and in their
 * article list, and each sets hasLoadMorePages to false. Only the first two lambdas are internal
 * and can be used elsewhere in the module.
 */
package au.com.obtedex.contentui.presentation.screens.index

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import au.com.obtedex.contentui.presentation.state.ContentIndexScreenState
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * Each lambda is built once when the object initializes, and every read returns that same
 * instance.
 */
internal object `ComposableSingletons$ContentIndexScreenKt` {
    /**
     * The icon size is read from LocalDomainDimension at composition time, so it follows whatever
     * dimension value is in scope.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda$-541683333`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "",
            modifier =
                Modifier.size(
                    LocalDomainDimension.current().l,
                ),
        )
    }

    /**
     * Its LazyGridItemScope receiver means it can only serve as the content of a lazy grid item.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda$303149002`: @Composable LazyGridItemScope.() -> Unit = {
        LoadingIndicator()
    }

    // Preview: ten placeholder articles.
    private val dummyListLambda: @Composable () -> Unit = {
        ContentIndexScreenContent(
            state =
                ContentIndexScreenState(
                    loading = false,
                    hasLoadMorePages = false,
                    error = false,
                    articleStates =
                        List(10) {
                            // A new default state is built for each of the 10 items only to read
                            // its dummyArticleState.
                            ContentIndexScreenState().dummyArticleState
                        },
                ),
        )
    }

    // Preview: loading with no articles yet.
    private val loadingContentLambda: @Composable () -> Unit = {
        ContentIndexScreenContent(
            state =
                ContentIndexScreenState(
                    loading = true,
                    hasLoadMorePages = false,
                    error = false,
                    articleStates = emptyList(),
                ),
        )
    }

    // Preview: error with no articles.
    private val errorContentLambda: @Composable () -> Unit = {
        ContentIndexScreenContent(
            state =
                ContentIndexScreenState(
                    loading = false,
                    hasLoadMorePages = false,
                    error = true,
                    articleStates = emptyList(),
                ),
        )
    }
}
