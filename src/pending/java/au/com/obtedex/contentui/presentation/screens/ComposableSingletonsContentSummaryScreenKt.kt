/*
 * Holds fixed composable lambdas for the content summary screen: a share icon, a spacer that
 * closes a lazy list, and two previews of SummaryContent. One preview is filled with sample
 * article data and the other shows the loading placeholder. Each lambda is stored once as a value,
 * so the same instance is reused each time it is referenced. Colours and dimensions are read from
 * LocalDomainColor and LocalDomainDimension during composition, so they follow whichever theme
 * provider encloses the call site.
 */
package au.com.obtedex.contentui.presentation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * The two internal lambdas can be used anywhere in the module, while the two preview lambdas are
 * private to this object.
 */
object `ComposableSingletons$ContentSummaryScreenKt` {

    /**
     * The content description gives accessibility services a label for the icon, and the tint is
     * read from the current domain colours on every composition.
     */
    internal val `lambda$-1963539284`: @Composable () -> Unit = {
        Icon(
            painterResource(
                id = R.drawable.ic_share
            ),
            contentDescription = "share icon",
            tint = LocalDomainColor.current.invoke().interactiveMediumDefault
        )
    }

    // Bottom spacing at the end of the list
    internal val `lambda$1860504530`: @Composable LazyItemScope.() -> Unit = {
        val dimension = LocalDomainDimension.current.invoke()
        Spacer(
            Modifier.height(
                dimension.xxl + dimension.xl
            )
        )
    }

    // Preview with sample article content
    private val `lambda$1960804916`: @Composable () -> Unit = {
        SummaryContent(
            mContentArticle = ContentArticleState(
                "title", null, null, null,
                listOf("author_1", "author_2", "author_3"),
                "2024-08-06T14:30:59+1100",
                listOf("summary_1", "summary_2", "summary_3"),
            ),
            isShowLoadingPlaceholderState = false,
        )
    }

    // Preview of the loading placeholder state
    private val `lambda$937214760`: @Composable () -> Unit = {
        SummaryContent(
            mContentArticle = ContentArticleState(),
            isShowLoadingPlaceholderState = true,
        )
    }
}
