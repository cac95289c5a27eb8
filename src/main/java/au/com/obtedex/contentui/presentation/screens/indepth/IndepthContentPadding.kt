package au.com.obtedex.contentui.presentation.screens.indepth

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The narrowest side margin of an in-depth article's text, images and tables. */
val indepthContentHorizontalPaddingValue: Dp = 16.dp

/** Adds the article's side margin to [modifier]; the same as `modifier.indepthContentHorizontalPadding()`. */
fun indepthContentHorizontalPadding(modifier: Modifier): Modifier = modifier.indepthContentHorizontalPadding()
