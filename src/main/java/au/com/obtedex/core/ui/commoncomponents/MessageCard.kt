package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A message card in a list: an icon, a title, a message and an optional action, drawn as an
 * [AlertCard]. The screens name the parts in several ways (`alert`/`alertType`,
 * `icon`/`iconId`/`iconResId`/`drawableResource`, `message`/`description`,
 * `buttonText`/`actionText`/`errorActionText`/`button`, `buttonFunction`/`onAction`/`onButtonClick`/`onClick`);
 * the first one given is used. [lines] caps the message's lines; [clickable] enables the action.
 */
@Composable
fun MessageCard(
    modifier: Modifier = Modifier,
    alertType: AlertType? = null,
    alert: AlertType? = null,
    @DrawableRes icon: Int? = null,
    @DrawableRes iconId: Int? = null,
    @DrawableRes iconResId: Int? = null,
    @DrawableRes drawableResource: Int? = null,
    @DrawableRes iconVector: Int? = null,
    title: String? = null,
    message: String? = null,
    description: String? = null,
    buttonText: String? = null,
    actionText: String? = null,
    errorActionText: String? = null,
    button: String? = null,
    lines: Int = Int.MAX_VALUE,
    clickable: Boolean = true,
    buttonFunction: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    AlertCard(
        modifier = modifier,
        alertType = alertType ?: alert ?: AlertType.INFO,
        icon = icon ?: iconId ?: iconResId ?: drawableResource ?: iconVector,
        title = title,
        description = message ?: description,
        buttonText = buttonText ?: actionText ?: errorActionText ?: button,
        onButtonClick = buttonFunction ?: onAction ?: onButtonClick ?: onClick,
        bodyMaxLines = lines,
        actionEnabled = clickable,
    )
}
