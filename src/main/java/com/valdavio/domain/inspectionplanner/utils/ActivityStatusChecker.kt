package com.valdavio.domain.inspectionplanner.utils

import android.app.ActivityManager

/**
 * Tells whether one of the app's activities is resumed, i.e. the app's process is in the foreground.
 */
object ActivityStatusChecker {

    fun isResume(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
