/*
 * Puts the caller's content in a platform dialog window on a rounded surface, using the theme's s
 * dimension for the corners. The dialog draws while composed, so the caller closes it by leaving
 * it out of composition, typically from onDismissed.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * A dialog holding any [content] on the app's surface; Back or a tap outside calls [onDismissed],
 * unless [dismissOnBackPress] or [dismissOnClickOutside] is off.
 */
@Composable
fun DomainCustomDialog(
    onDismissed: () -> Unit = {},
    modifier: Modifier = Modifier,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The two booleans are passed to DialogProperties by position, as dismissOnBackPress and then
    // dismissOnClickOutside. With both false, this dialog never calls onDismissed itself.
    Dialog(onDismissRequest = onDismissed, properties = DialogProperties(dismissOnBackPress, dismissOnClickOutside)) {
        Surface(
            modifier = modifier.testTag("DOMAIN_CUSTOM_DIALOG"),
            shape = RoundedCornerShape(LocalDomainDimension.current().s),
            color = LocalDomainColor.current().neutralSurfaceDefault,
        ) { content() }
    }
}
