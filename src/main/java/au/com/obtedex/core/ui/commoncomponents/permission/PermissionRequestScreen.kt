/*
 * Asks for the runtime permissions of one PermissionType in Compose and, when the system prompt
 * alone is not enough, shows a custom dialog that explains the permission or sends the user to the
 * app settings. RequestPermissions reads the Accompanist multiple-permissions state on each
 * composition and takes exactly one branch: report success, show a settings dialog, show a
 * rationale dialog, or launch the system prompt. Both dialogs are drawn by SettingsDialog with
 * different button labels and confirm actions. createSettingsIntent builds the intent behind the
 * settings button, and PermissionHelper.isPermissionRequestedBefore is what tells an earlier
 * refusal apart from a first request.
 */
package au.com.obtedex.core.ui.commoncomponents.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.permission.PermissionHelper
import au.com.obtedex.data.permission.PermissionType
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * permissionsGranted is called during composition, so it runs again on every recomposition while
 * all permissions stay granted. showRequestDialog is only ever called with false here, as the
 * signal for the caller to stop showing this request.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermissions(
    permissionType: PermissionType,
    showRequestDialog: (Boolean) -> Unit = {},
    permissionsGranted: () -> Unit
) {
    val context = LocalContext.current

    // The result callback runs after a launched request. If the result map holds any false value,
    // for example one permission granted and one denied, the caller is told to hide the request
    // even though part of it succeeded.
    val requestMultiplePermissions = rememberMultiplePermissionsState(
        permissions = permissionType.permissions,
        onPermissionsResult = { permissions ->
            if (permissions.containsValue(value = false)) {
                showRequestDialog(false)
            }
        }
    )
    // The branches are tried in order, so a granted state never reaches the dialogs, and the
    // settings branch is chosen before the plain rationale check.
    when {
        requestMultiplePermissions.allPermissionsGranted -> {
            permissionsGranted()
        }

        // Asked before and no rationale to show: the user has to enable it in the app settings
        !requestMultiplePermissions.shouldShowRationale
                && PermissionHelper.isPermissionRequestedBefore(
            context = context,
            permissionType = permissionType
        ) -> {

            val title = stringResource(id = permissionType.title)
            val description = stringResource(id = permissionType.rationale)
            // The settings label is uppercased at render time, so the string resource itself can
            // stay in normal case.
            val settingTitle = stringResource(id = R.string.permission_settings).uppercase()
            // Confirm hides the request first and then starts the app-details settings screen.
            // Both dismiss paths only hide it.
            SettingsDialog(
                type = permissionType,
                okButtonText = settingTitle,
                titleText = title,
                messageText = description,
                dismissClick = {
                    showRequestDialog(false)
                },
                dismissRequestClick = {
                    showRequestDialog(false)
                },
                confirmClick = {
                    showRequestDialog(false)
                    val intent = createSettingsIntent(context)
                    context.startActivity(intent)
                }
            )
        }

        // Here the system asks for an explanation. Confirming launches the system prompt again
        // without calling showRequestDialog, so closing the dialog depends on the permission state
        // or the caller changing.
        requestMultiplePermissions.shouldShowRationale -> {
            val title = stringResource(id = permissionType.title)
            val gotItTitle = stringResource(id = R.string.ok_got_it).uppercase()
            val description = stringResource(id = permissionType.rationale)
            SettingsDialog(
                type = permissionType,
                okButtonText = gotItTitle,
                titleText = title,
                messageText = description,
                dismissClick = {
                    showRequestDialog(false)
                },
                dismissRequestClick = {
                    showRequestDialog(false)
                },
                confirmClick = {
                    if (requestMultiplePermissions.shouldShowRationale) {
                        // The explanation is recorded only if the rationale flag is still true at
                        // the moment of the click, not when the dialog was composed.
                        PermissionHelper.setExplanationShown(context, permissionType)
                    }
                    requestMultiplePermissions.launchMultiplePermissionRequest()
                }
            )
        }

        else -> {
            // SideEffect runs after the composition is committed, so the launch never happens
            // during composition itself. It runs again after each recomposition that stays in this
            // branch.
            SideEffect {
                requestMultiplePermissions.launchMultiplePermissionRequest()
            }
        }
    }
}

/**
 * Lays out the dialog as image, title, message, confirm button and a "not now" text button.
 * dismissRequestClick handles back presses or taps outside the dialog, while dismissClick belongs
 * to the "not now" button.
 */
@Composable
private fun SettingsDialog(
    type: PermissionType,
    okButtonText: String,
    titleText: String,
    messageText: String,
    dismissRequestClick: () -> Unit,
    dismissClick: () -> Unit,
    confirmClick: () -> Unit,
) {
    // The image comes from the permission type, so each type brings its own illustration.
    val icon = painterResource(id = type.descriptionDrawable)
    Dialog(onDismissRequest = dismissRequestClick) {
        Column(
            modifier = Modifier.background(LocalDomainColor.current().neutralSurfaceDefault),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image is cropped to the full dialog width, and its height follows from the
            // drawable.
            Image(
                painter = icon,
                contentDescription = "permission image",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.Crop
            )
            // The same dimension m is used for every vertical gap and for the side padding of the
            // text column.
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            Column(
                modifier = Modifier.padding(
                    start = LocalDomainDimension.current().m,
                    end = LocalDomainDimension.current().m
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = titleText,
                    style = DomainTypography.regularBodyBold
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                Text(
                    text = messageText,
                    color = LocalDomainColor.current().neutralMediumDefault,
                    style = DomainTypography.regularBody
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                ButtonDomain(
                    modifier = Modifier.fillMaxWidth(),
                    buttonLabel = okButtonText,
                    onClick = confirmClick
                )
                TextButtonDomain(
                    modifier = Modifier.fillMaxWidth(),
                    buttonLabel = stringResource(id = R.string.not_now),
                    onClick = dismissClick,
                    buttonTextAlign = TextAlign.Center,
                    enabled = true
                )
            }
        }
    }
}

/**
 * Uri.fromParts gives a "package:" URI with this app's package name and no fragment, so the
 * settings screen opens on this app's own details page.
 */
private fun createSettingsIntent(context: Context): Intent =
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", context.packageName, null)
    }
