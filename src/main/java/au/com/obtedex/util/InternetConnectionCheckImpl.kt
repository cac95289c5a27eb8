/*
 * Reports whether the device's active network offers internet access, asking the system
 * connectivity service on each call rather than keeping an earlier answer.
 */
package au.com.obtedex.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.lang.ref.WeakReference
import javax.inject.Inject

/** Asks the connectivity service about the active network; offline once the context is gone. */
class InternetConnectionCheckImpl @Inject constructor(
    private val context: WeakReference<Context>,
) : InternetConnectionCheck {

    override fun isConnected(): Boolean {
        // A cleared context, or a service that is missing or of another type, counts as offline.
        val manager = context.get()?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // Without capabilities for the active network the answer is also false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
