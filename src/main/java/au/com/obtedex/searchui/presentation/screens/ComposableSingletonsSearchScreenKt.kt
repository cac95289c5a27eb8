package au.com.obtedex.searchui.presentation.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import au.com.obtedex.core.ui.theme.localDomainColor

// Full-width indeterminate progress bar shown inside an AnimatedVisibility.
internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LinearProgressIndicator(
        Modifier.fillMaxWidth(),
        color = localDomainColor.current.interactiveBaseDefault,
        trackColor = MaterialTheme.colorScheme.surface
    )
}
