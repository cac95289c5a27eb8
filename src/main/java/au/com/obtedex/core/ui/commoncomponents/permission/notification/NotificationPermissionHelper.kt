package au.com.obtedex.core.ui.commoncomponents.permission.notification

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets this app post notifications. */
fun Context.areNotificationsEnabled(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled()

/**
 * Asks once, on entering composition, for the notification permission (Android 13 and later) and
 * reports the answer. Before Android 13 there is no runtime permission: the answer is whether
 * notifications are on in the system settings. [onPermissionRequested] hears that the prompt was
 * shown.
 */
@Composable
fun NotificationPermissionHelper(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    onPermissionRequested: (() -> Unit)? = null,
) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted() else onPermissionDenied()
    }
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            onPermissionRequested?.invoke()
        }
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        val context = androidx.compose.ui.platform.LocalContext.current
        LaunchedEffect(Unit) {
            if (context.areNotificationsEnabled()) onPermissionGranted() else onPermissionDenied()
        }
    }
}
