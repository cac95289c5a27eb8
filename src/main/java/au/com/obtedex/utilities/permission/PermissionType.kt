package au.com.obtedex.utilities.permission

/** The runtime permissions the app asks for; the same type as the permission helper's. */
typealias PermissionType = au.com.obtedex.data.permission.PermissionType
