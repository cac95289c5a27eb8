package au.com.obtedex.util

import android.content.Context
import android.content.pm.PackageManager

/** Compares the package's update time with the one saved at the last launch. */
class InstallHelper(private val context: Context) {

    /**
     * Returns the status of this launch and the package's current update time. No saved time
     * means the app has not been launched since it was installed.
     */
    fun getAppStatus(latestAppUpdateTime: Long?): Pair<AppStatus, Long> {
        val currentAppUpdateTime = currentAppUpdateTime()
        val status = when {
            latestAppUpdateTime == null -> AppStatus.FRESH_INSTALL
            currentAppUpdateTime > latestAppUpdateTime -> AppStatus.APP_UPDATED
            else -> AppStatus.ALREADY_INSTALLED
        }
        return status to currentAppUpdateTime
    }

    private fun currentAppUpdateTime(): Long = try {
        context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }
}
