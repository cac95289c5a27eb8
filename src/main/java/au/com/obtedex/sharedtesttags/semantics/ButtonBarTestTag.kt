package au.com.obtedex.sharedtesttags.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** The chosen first and last index of a button bar, for tests to read. */
val ButtonBarMinKey = SemanticsPropertyKey<Int>("ButtonBarMin")
val ButtonBarMaxKey = SemanticsPropertyKey<Int>("ButtonBarMax")
var SemanticsPropertyReceiver.buttonBarMin by ButtonBarMinKey
var SemanticsPropertyReceiver.buttonBarMax by ButtonBarMaxKey

/** Tags a button bar and exposes its chosen range (-1 when open). */
fun Modifier.buttonBarTestTag(testTag: String, min: Int, max: Int): Modifier =
    this.testTag(testTag).semantics {
        buttonBarMin = min
        buttonBarMax = max
    }
