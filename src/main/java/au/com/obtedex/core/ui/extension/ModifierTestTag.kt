package au.com.obtedex.core.ui.extension

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** The drawable an icon shows, for tests to check. */
val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
var SemanticsPropertyReceiver.drawableId by DrawableId

/** Tags the node with [tag] and records the drawable [id] it shows. */
fun Modifier.drawableTestTag(tag: String, @DrawableRes id: Int): Modifier =
    this.testTag(tag).semantics { drawableId = id }
