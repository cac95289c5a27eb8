package au.com.obtedex.core.ui.commoncomponents.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider

/**
 * Composes a Design System [androidx.compose.material3.OutlinedButton]
 *
 * @param modifier Modifier for the composable
 * @param buttonLabel Label text of the button
 * @param onClick Lambda for when user clicks the button
 * @param trimEnabled Sets the button's trim colour, uses the interactive trim default colour if "true", otherwise the disabled trim colour
 */
@Composable
fun DialogOutlinedButtonDomain(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    onClick: () -> Unit,
    trimEnabled: Boolean = true
) {
    // Read once per composition. Only the label's text style depends on it; the button's height,
    // shape and colours do not.
    val isExpandedWidth = DomainWindowWidthSizeClassProvider.isExpandedWidth()
    // The container colour is transparent, so the visible surface colour comes from the background
    // modifier. Because enabled is never passed, the button stays clickable even when trimEnabled
    // is false; that flag changes only the border colour.
    OutlinedButton(
        modifier = modifier
            .shadowElevationTwo(
                shape = RoundedCornerShape(LocalDomainBorder.current.outer)
            )
            .height(48.dp)
            .background(LocalDomainColor.current().neutralSurfaceDefault),
        onClick = { onClick() },
        shape = RoundedCornerShape(LocalDomainBorder.current.outer),
        border = BorderStroke(
            width = 0.5.dp,
            color = if (trimEnabled) LocalDomainColor.current().interactiveTrimDefault else LocalDomainColor.current().interactiveTrimDisabled
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = LocalDomainColor.current().interactiveBaseDefault,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = LocalDomainColor.current().interactiveTrimDisabled
        )
    ) {
        // Expanded width gets the bold body style. Every other width class falls back to the
        // compact bold caption style.
        Text(
            text = buttonLabel,
            style = if (isExpandedWidth) {
                DomainTypography.regularBodyBold
            } else {
                DomainTypography.compactCaptionBold
            }
        )
    }
}

/** The same button with its label under the name [text], as the filter sheets pass it. */
@Composable
fun DialogOutlinedButtonDomain(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) = DialogOutlinedButtonDomain(modifier = modifier, buttonLabel = text, onClick = onClick)
