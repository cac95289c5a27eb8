/*
 * Shows the shared owners title bar over one fixed paragraph, with no loading, error or
 * data-driven content.
 */
package au.com.obtedex.ownersui.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Buyer demand around a followed property. */
@Composable
fun OwnersDemandScreen(
    showBackButton: Boolean,
    propertySlug: String?,
    onGoBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Whether to offer back and what going back does are both left to the caller.
        OwnersTopBar(title = "Buyer demand", showBackButton = showBackButton, onGoBack = onGoBack)
        Text(
            text = "How many buyers are looking for a property like yours, compared with how many are for sale.",
            modifier = Modifier.padding(16.dp),
        )
    }
}
