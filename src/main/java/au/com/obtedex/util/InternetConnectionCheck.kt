package au.com.obtedex.util

/** Tells whether the device is online. */
interface InternetConnectionCheck {
    /** True when the active network can reach the internet. */
    fun isConnected(): Boolean
}
