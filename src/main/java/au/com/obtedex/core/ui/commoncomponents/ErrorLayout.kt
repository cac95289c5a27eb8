package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * A screen's load failure: an error icon, a [title], a [description] and a "Try again" button.
 * The screens name the button's action [onRetry], [tryAgain], [onButtonClick], [onRetryCta] or
 * [onClick], and its switch [showRetry], [showRetryButton] or [showButton]: the button shows when
 * an action is given and no switch is off.
 */
@Composable
fun ErrorLayout(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.error_layout_title),
    description: String = stringResource(R.string.error_layout_description),
    showRetry: Boolean = true,
    showRetryButton: Boolean = true,
    showButton: Boolean = true,
    onRetry: (() -> Unit)? = null,
    tryAgain: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onRetryCta: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val action = (onRetry ?: tryAgain ?: onButtonClick ?: onRetryCta ?: onClick)
        ?.takeIf { showRetry && showRetryButton && showButton }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(LocalDomainDimension.current.m)
            .testTag("ERROR_LAYOUT"),
        verticalArrangement = Arrangement.spacedBy(LocalDomainDimension.current.s),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.img_error),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = LocalDomainColor.current.criticalBaseDefault,
        )
        Text(
            text = title,
            style = LocalDomainTypography.current.subheading,
            color = LocalDomainColor.current.neutralHeavyDefault,
            textAlign = TextAlign.Center,
        )
        Text(
            text = description,
            style = LocalDomainTypography.current.body,
            color = LocalDomainColor.current.neutralMediumDefault,
            textAlign = TextAlign.Center,
        )
        if (action != null) {
            ButtonDomain(
                modifier = Modifier.padding(top = LocalDomainDimension.current.s),
                buttonLabel = stringResource(R.string.error_cta_text),
                onClick = action,
                testTag = "ERROR_LAYOUT_RETRY",
            )
        }
    }
}

/** The error layout under the names of the content screens: a tap on the button runs [buttonClickedCallback]. */
@Composable
@JvmName("ErrorLayout1")
fun ErrorLayout(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonClickedCallback: () -> Unit,
) = ErrorLayout(modifier = modifier, title = title, description = description, onRetry = buttonClickedCallback)

/** The error layout under the names of the content index screen. */
@Composable
@JvmName("ErrorLayout2")
fun ErrorLayout(
    titleText: String,
    subTitleText: String,
    onCTAClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ErrorLayout(modifier = modifier, title = titleText, description = subTitleText, onRetry = onCTAClick)
