/*
 * Draws a bordered message card whose border, icon tint and background colours come from the alert
 * kind. Each part is resolved from its group of alias parameters by taking the first non-null in
 * declaration order, and only parts that resolve are drawn. For example, with description = "A"
 * and subTitle = "B" the body shows "A". The action button appears only when some text alias is
 * set, whatever handlers are given.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * A message card: an optional icon, title and message, and an optional action. The screens name
 * these parts in several ways (`message`/`description`/`alertDescription`/`subTitle`,
 * `buttonText`/`actionString`/`alertCtaText`/`buttonBody`..., `onButtonClick`/`onDismiss`...); each name is taken
 * here and the first one given is shown.
 */
@Composable
fun AlertCard(
    modifier: Modifier = Modifier,
    alertType: AlertType = AlertType.INFO,
    type: AlertType? = null,
    @DrawableRes icon: Int? = null,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes iconVector: Int? = null,
    @DrawableRes alertIcon: Int? = null,
    title: String? = null,
    headline: String? = null,
    alertTitle: String? = null,
    message: AnnotatedString? = null,
    description: String? = null,
    alertDescription: String? = null,
    subTitle: String? = null,
    buttonText: String? = null,
    actionString: String? = null,
    actionButtonText: String? = null,
    errorActionText: String? = null,
    alertCtaText: String? = null,
    buttonBody: String? = null,
    bodyMaxLines: Int = Int.MAX_VALUE,
    actionEnabled: Boolean = true,
    onButtonClick: (() -> Unit)? = null,
    onButtonClicked: (() -> Unit)? = null,
    actionButtonClick: (() -> Unit)? = null,
    onAlertCtaClicked: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // A non-null type overrides alertType, so alertType's INFO default applies only when type is
    // null.
    val kind = type ?: alertType
    val colors = LocalDomainColor.current
    val dimension = LocalDomainDimension.current
    val typography = LocalDomainTypography.current
    // Icon aliases are tried in order: icon, iconRes, iconVector, alertIcon. With none set, iconId
    // is null and no icon slot is drawn.
    val iconId = icon ?: iconRes ?: iconVector ?: alertIcon
    val heading = title ?: headline ?: alertTitle
    // An AnnotatedString message wins over every plain-string alias. Otherwise the first non-null
    // of description, alertDescription and subTitle is wrapped, so the body Text always receives
    // one type.
    val body = message ?: (description ?: alertDescription ?: subTitle)?.let { AnnotatedString(it) }
    val action = buttonText ?: actionString ?: actionButtonText ?: errorActionText ?: alertCtaText ?: buttonBody
    // The handler is resolved separately from the button text. A handler with no text shows
    // nothing, and text with no handler gives a button that does nothing when tapped.
    val onAction = onButtonClick ?: onButtonClicked ?: actionButtonClick ?: onAlertCtaClicked ?: onDismiss ?: onClick

    // The test tag carries the kind's name, for example ALERT_CARD_ERROR for an error card. The
    // border and background colours come from the private helpers at the end of this file.
    Card(
        modifier = modifier.fillMaxWidth().testTag("ALERT_CARD_${kind.name}"),
        shape = RoundedCornerShape(LocalDomainBorder.current.outer),
        backgroundColor = kind.background(colors),
        border = BorderStroke(1.dp, kind.accent(colors)),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(dimension.m),
            horizontalArrangement = Arrangement.spacedBy(dimension.s),
            verticalAlignment = Alignment.Top,
        ) {
            if (iconId != null) {
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    tint = kind.accent(colors),
                    modifier = Modifier.size(24.dp),
                )
            }
            // weight(1f) lets the title and body take the width left after the icon, which pushes
            // the action button to the row's end.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(dimension.xxs)) {
                heading?.let { Text(text = it, style = typography.bodyBold, color = colors.neutralHeavyDefault) }
                // bodyMaxLines defaults to Int.MAX_VALUE, so the body is not cut unless the caller
                // passes a limit.
                body?.let { Text(text = it, style = typography.body, color = colors.neutralHeavyDefault, maxLines = bodyMaxLines) }
            }
            if (action != null) {
                // The safe call keeps a null onAction from failing. The button still shows and
                // follows actionEnabled, but a tap has no effect.
                TextButton(onClick = { onAction?.invoke() }, enabled = actionEnabled) {
                    Text(text = action, style = typography.bodyBold, color = colors.interactiveBaseDefault)
                }
            }
        }
    }
}

/**
 * The accent colour tints both the border and the icon. ERROR uses the critical palette, and the
 * other kinds use the palette of the same name.
 */
private fun AlertType.accent(colors: DomainColors): Color = when (this) {
    AlertType.INFO -> colors.infoBaseDefault
    AlertType.SUCCESS -> colors.successBaseDefault
    AlertType.WARNING -> colors.warningBaseDefault
    AlertType.ERROR -> colors.criticalBaseDefault
}

/**
 * INFO takes its background from infoBackgroundDefault, while SUCCESS, WARNING and ERROR each use
 * their Subdued variant.
 */
private fun AlertType.background(colors: DomainColors): Color = when (this) {
    AlertType.INFO -> colors.infoBackgroundDefault
    AlertType.SUCCESS -> colors.successSubduedDefault
    AlertType.WARNING -> colors.warningSubduedDefault
    AlertType.ERROR -> colors.criticalSubduedDefault
}
