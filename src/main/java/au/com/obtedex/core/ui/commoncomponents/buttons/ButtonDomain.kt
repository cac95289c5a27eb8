package au.com.obtedex.core.ui.commoncomponents.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.border.DomainBorder
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * Filled button that always takes the full width at a fixed 48dp height, with an optional leading
 * icon before the label.
 */
@Composable
fun ButtonDomain(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    leadingIcon: Int? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    cornerSize: Dp = DomainBorder.outer,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    testTag: String = ""
) {
    val containerColor = LocalDomainColor.current().interactiveBaseDefault
    val contentColor = LocalDomainColor.current().neutralSurfaceDefault
    val disabledContainerColor = LocalDomainColor.current().interactiveBaseDisabled
    // Same as the enabled content colour, so when disabled only the container colour changes.
    val disabledContentColor = LocalDomainColor.current().neutralSurfaceDefault

    // Full width and the 48dp height are added after the caller's modifier on every use.
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(48.dp)
        .testTag(testTag)
    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )
    val shape = RoundedCornerShape(cornerSize)

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        // The icon is drawn only when a drawable id is passed, and it reuses the label as its
        // content description.
        leadingIcon?.let {
            // Child tags derive from testTag, e.g. "SAVE" yields "SAVE_ICON" here and "SAVE_TEXT"
            // on the label.
            val prependIcon = Modifier
                .padding(end = LocalDomainDimension.current().s)
                .testTag("${testTag}_ICON")
            Icon(
                painter = painterResource(it),
                contentDescription = buttonLabel,
                modifier = prependIcon,
                tint = contentColor
            )
        }
        Text(
            text = buttonLabel,
            modifier = Modifier.testTag("${testTag}_TEXT"),
            style = DomainTypography.compactBodyBold
        )
    }
}

/** The same button under the parameter name most screens give its label: [text]; [identifier] is the test tag when [testTag] is empty. */
@Composable
fun ButtonDomain(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    testTag: String = "",
    identifier: String = "",
) = ButtonDomain(modifier = modifier, buttonLabel = text, onClick = onClick, enabled = enabled, testTag = testTag.ifEmpty { identifier })

/** The same button with a leading icon, as the shortlist screens pass it: [text], [icon]. */
@Composable
fun ButtonDomain(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int?,
    onClick: () -> Unit,
    iconPadding: Dp = LocalDomainDimension.current().s,
    enabled: Boolean = true,
    testTag: String = "",
) = ButtonDomain(modifier = modifier, buttonLabel = text, leadingIcon = icon, onClick = onClick, enabled = enabled, testTag = testTag)

/** The same button with a leading icon under the names [iconLeft] and [spaceIconLabel]. */
@Composable
fun ButtonDomain(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    iconLeft: Int?,
    spaceIconLabel: Dp,
    onClick: () -> Unit,
    enabled: Boolean = true,
    testTag: String = "",
) = ButtonDomain(modifier = modifier, buttonLabel = buttonLabel, leadingIcon = iconLeft, onClick = onClick, enabled = enabled, testTag = testTag)

/** The same button with a leading icon under the name [imageVector] (a drawable id), as the filter sheets pass it. */
@Composable
fun ButtonDomain(
    modifier: Modifier = Modifier,
    text: String,
    imageVector: Int,
    onClick: () -> Unit,
    enabled: Boolean = true,
) = ButtonDomain(modifier = modifier, buttonLabel = text, leadingIcon = imageVector, onClick = onClick, enabled = enabled)

/** The same button with its label and icon under the names [name] and [iconResId], as the property-type sheet passes them. */
@Composable
fun ButtonDomain(
    modifier: Modifier = Modifier,
    name: String,
    iconResId: Int,
    onClick: () -> Unit,
    testTag: String = "",
) = ButtonDomain(modifier = modifier, buttonLabel = name, leadingIcon = iconResId, onClick = onClick, testTag = testTag)

