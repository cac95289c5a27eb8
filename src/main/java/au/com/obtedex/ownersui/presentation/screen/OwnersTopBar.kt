/*
 * One vertically centred row holding an optional back arrow and the title in the titleLarge style.
 */
package au.com.obtedex.ownersui.presentation.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The owners screens' title row, with a back button when there is a screen to go back to. */
@Composable
internal fun OwnersTopBar(title: String, showBackButton: Boolean, onGoBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without the arrow, the title starts 16dp from the edge: the row's 8dp padding plus the
        // title's own 8dp.
        if (showBackButton) {
            // "Back" is what screen readers announce for the arrow.
            IconButton(onClick = onGoBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        }
        Text(text = title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(start = 8.dp))
    }
}
