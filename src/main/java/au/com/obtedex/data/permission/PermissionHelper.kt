package au.com.obtedex.data.permission

import android.content.Context

/** Remembers which permissions the user has already been asked for. */
object PermissionHelper {
    private const val PREFERENCES = "permission_requests"

    /** True once the request of [permissionType] has been explained to the user. */
    fun isPermissionRequestedBefore(context: Context, permissionType: PermissionType): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(permissionType.name, false)

    fun setExplanationShown(context: Context, permissionType: PermissionType) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean(permissionType.name, true).apply()
    }
}
