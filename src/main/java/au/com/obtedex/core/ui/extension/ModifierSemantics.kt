package au.com.obtedex.core.ui.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag

/** Hides this node's and its children's semantics from accessibility, keeping only [tag] for tests. */
fun Modifier.clearSemanticsButKeepTestTag(tag: String): Modifier =
    this.clearAndSetSemantics { testTag = tag }
