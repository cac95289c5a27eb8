package au.com.obtedex.testing

import android.Manifest
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * Android grants the normal-level permissions that the manifest asks for when the app is installed; Robolectric
 * grants none, and the analytics libraries that the application starts refuse to run without INTERNET.
 * Registered for every test in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class InstallTimePermissionsShadow : ShadowContextImpl() {

    @Implementation
    override fun checkCallingOrSelfPermission(permission: String): Int =
        if (permission in NORMAL) PackageManager.PERMISSION_GRANTED else super.checkCallingOrSelfPermission(permission)

    @Implementation
    override fun checkPermission(permission: String, pid: Int, uid: Int): Int =
        if (permission in NORMAL) PackageManager.PERMISSION_GRANTED else super.checkPermission(permission, pid, uid)

    private companion object {
        val NORMAL = setOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.VIBRATE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
        )
    }
}
