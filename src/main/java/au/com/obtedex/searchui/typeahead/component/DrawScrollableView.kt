package au.com.obtedex.searchui.typeahead.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Draws [content] in a box of [modifier]'s size that scrolls vertically when the content is taller. */
@Composable
fun DrawScrollableView(content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier = modifier.verticalScroll(rememberScrollState())) {
        content()
    }
}
