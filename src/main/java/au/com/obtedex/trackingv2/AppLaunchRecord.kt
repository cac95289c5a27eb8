package au.com.obtedex.trackingv2

/** How many times the app has been launched, this launch included; 1 on the first launch. */
data class AppLaunchRecord(val launchCounter: Int)
