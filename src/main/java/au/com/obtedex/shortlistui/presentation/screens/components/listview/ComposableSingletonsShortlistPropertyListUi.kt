/*
 * Holds one reusable composable lambda, run inside a lazy list item scope, that emits a vertical
 * spacer whose height is read from the current theme's small dimension each time it composes.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listview

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import au.com.obtedex.core.ui.theme.localDomainDimension

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsShortlistPropertyListUi {
    // List item holding a small vertical spacer
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(localDomainDimension.current().s))
    }

}
