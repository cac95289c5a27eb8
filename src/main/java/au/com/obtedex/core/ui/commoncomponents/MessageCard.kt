package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A message card in a list: an icon, a title, a message and an optional action, drawn as an
 * [AlertCard]. The screens name the parts in several ways (`alert`/`alertType`,
 * `icon`/`iconId`/`iconResId`/`drawableResource`, `message`/`description`,
 * `buttonText`/`actionText`/`errorActionText`, `buttonFunction`/`onAction`/`onButtonClick`); the
 * first one given is used.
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
    title: String? = null,
    message: String? = null,
    description: String? = null,
    buttonText: String? = null,
    actionText: String? = null,
    errorActionText: String? = null,
    buttonFunction: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    AlertCard(
        modifier = modifier,
        alertType = alertType ?: alert ?: AlertType.INFO,
        icon = icon ?: iconId ?: iconResId ?: drawableResource,
        title = title,
        description = message ?: description,
        buttonText = buttonText ?: actionText ?: errorActionText,
        onButtonClick = buttonFunction ?: onAction ?: onButtonClick,
    )
}
