/*
 * Shows a modal permission prompt: a themed card with an optional illustration, a heading, a body
 * message, a full-width primary button and an optional "not now" text button. The caller supplies
 * all text except the "not now" label, plus three callbacks. The dialog does not hide itself, so
 * the caller must stop composing it from those callbacks. Colours, spacing and type styles come
 * from the LocalDomain composition locals, so the dialog follows the current theme.
 */
package au.com.obtedex.core.ui.commoncomponents.permission.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.utilities.permission.PermissionType

@Composable
fun SettingsDialog(
    permissionType: PermissionType,
    okButtonText: String,
    titleText: String,
    messageText: String,
    showNotNow: Boolean = true,
    dismissRequestClick: () -> Unit,
    dismissClick: () -> Unit,
    confirmClick: () -> Unit,
) {
    // Resolved before the Dialog opens; a permission type with no descriptionDrawable gives null,
    // and the image slot below is then skipped.
    val painter = permissionType.descriptionDrawable?.let { painterResource(id = it) }

    // Back presses and taps outside the card come through here to dismissRequestClick, kept apart
    // from dismissClick so the caller can tell a passive dismissal from the "not now" button.
    Dialog(onDismissRequest = { dismissRequestClick() }) {
        Card(
            colors = CardDefaults.cardColors(
                containerColor = LocalDomainColor.current()
                    .neutralSurfaceDefault,
            ),
        ) {
            Column(
                modifier = Modifier.padding(LocalDomainDimension.current().m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Drawn only when a drawable exists; it fills the card width and is cropped to
                // fit.
                painter?.let {
                    Image(
                        painter = painter,
                        contentDescription = "permission image",
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().testTag("SETTINGS_DIALOG_IMAGE"),
                        contentScale = ContentScale.Crop
                    )
                }

                // Every item after the image gets the same top padding m, so spacing stays even
                // whether or not the image is shown.
                Text(
                    modifier = Modifier
                        .padding(top = LocalDomainDimension.current().m)
                        .testTag("SETTINGS_DIALOG_HEADING"),
                    text = titleText,
                    style = LocalDomainTypography.current().subheading,
                    color = LocalDomainColor.current().neutralHeavyDefault,
                )
                Text(
                    modifier = Modifier
                        .padding(top = LocalDomainDimension.current().m)
                        .testTag("SETTINGS_DIALOG_BODY"),
                    text = messageText,
                    style = LocalDomainTypography.current().caption,
                    color = LocalDomainColor.current().neutralMediumDefault,
                )
                // The primary button always appears and passes confirmClick through unchanged.
                ButtonDomain(
                    testTag = "SETTINGS_DIALOG_PRIMARY_BUTTON",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = LocalDomainDimension.current().m),
                    buttonLabel = okButtonText,
                    onClick = confirmClick,
                )

                // showNotNow defaults to true. With false, the user can leave only through the
                // primary button or a dismiss request.
                if (showNotNow) {
                    TextButtonDomain(
                        testTag = "SETTINGS_DIALOG_SECONDARY_BUTTON",
                        modifier = Modifier.fillMaxWidth(),
                        buttonLabel = stringResource(R.string.not_now),
                        onClick = dismissClick,
                        buttonTextAlign = TextAlign.Center,
                        enabled = true,
                    )
                }
            }
        }
    }
}
