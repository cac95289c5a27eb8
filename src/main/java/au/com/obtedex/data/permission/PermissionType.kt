package au.com.obtedex.data.permission

import android.Manifest
import com.valdavio.domain.R

/** A runtime permission the app asks for, with the texts and picture of its request. */
enum class PermissionType(
    val permissions: List<String>,
    val title: Int,
    val rationale: Int,
    val descriptionDrawable: Int
) {
    LOCATION(
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        R.string.permission_location_title,
        R.string.permission_location_rationale,
        R.drawable.ic_permission_location
    ),
    NOTIFICATION(
        listOf(Manifest.permission.POST_NOTIFICATIONS),
        R.string.permission_notification_title,
        R.string.permission_notification_rationale,
        R.drawable.ic_permission_notification
    )
}
