/*
 * Draws a full-width, 48dp-tall Material button with a text label, coloured from the
 * DomainLightColors tokens; the caller supplies the label, the click handler and whether it is
 * enabled.
 */
package au.com.obtedex.core.ui.commoncomponents.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.color.DomainLightColors

@Composable
fun ButtonDomain(
    buttonLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The click lambda is remembered with onClick as its key, so the same wrapper is reused across
    // recompositions until a different onClick is passed. When disabled only the background
    // changes, because both content colours are neutralSurfaceDefault.
    Button(
        onClick = remember(onClick) { { onClick() } },
        modifier =
            modifier
                .fillMaxWidth()
                .height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(3.dp),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = DomainLightColors.interactiveBaseDefault,
                contentColor = DomainLightColors.neutralSurfaceDefault,
                disabledBackgroundColor = DomainLightColors.interactiveBaseDisabled,
                disabledContentColor = DomainLightColors.neutralSurfaceDefault,
            ),
    ) {
        // The text takes no colour of its own, so it picks up the button's content colour.
        Text(
            text = buttonLabel,
            style = MaterialTheme.typography.button,
        )
    }
}
