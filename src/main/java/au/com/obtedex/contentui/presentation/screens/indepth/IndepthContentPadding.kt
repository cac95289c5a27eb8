package au.com.obtedex.contentui.presentation.screens.indepth

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The side margin of an in-depth article's text, images and tables. */
val indepthContentHorizontalPaddingValue: Dp = 16.dp

/** Adds the article's side margin; called as `modifier.indepthContentHorizontalPadding()` or with the modifier. */
val indepthContentHorizontalPadding: Modifier.() -> Modifier = { padding(horizontal = indepthContentHorizontalPaddingValue) }
