package com.valdavio.domain.tracking.groupstatv2

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.provider.Settings
import com.valdavio.domain.inspectionplanner.AccountInterface
import javax.inject.Inject

/**
 * Makes the [MobileInfo] group statistics send with each event: the device's id, whether it can
 * make calls, and the signed-in account's id (read on each call, null while signed out).
 */
class MobileInfoFactory @Inject constructor(
    private val application: Application,
    private val accountInterface: AccountInterface,
) {
    @SuppressLint("HardwareIds")
    fun create(): MobileInfo = MobileInfo(
        deviceToken = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
        isTelephoneAvailable = application.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY),
        currentUserId = { if (accountInterface.isLoggedIn()) accountInterface.accountId.toString() else null },
    )
}
