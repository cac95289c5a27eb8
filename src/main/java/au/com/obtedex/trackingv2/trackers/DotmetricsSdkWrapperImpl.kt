package au.com.obtedex.trackingv2.trackers

import com.valdavio.domain.DomainApplication
import javax.inject.Inject
import timber.log.Timber

/**
 * No measurement SDK is linked into this build, so the wrapper keeps what it would have been told:
 * whether it was started, whether the user opted out, and the events it measured since the start.
 */
class DotmetricsSdkWrapperImpl @Inject constructor(
    private val domainApplication: DomainApplication
) : DotmetricsSdkWrapper {
    private var initialised = false
    private var optedOut = false
    private val measured = mutableListOf<String>()

    override fun initSdk() {
        initialised = true
        Timber.d("Dotmetrics started for %s", domainApplication.packageName)
    }

    override fun sendEvent(event: String) {
        if (!initialised || optedOut) return
        synchronized(measured) { measured.add(event) }
    }

    override fun optOutSdk(optOut: Boolean) {
        optedOut = optOut
    }
}
