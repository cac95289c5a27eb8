/*
 * Writes each step of deep-link handling to Timber under one tag: link data and the chosen
 * destination at debug level, and Branch errors, with their code, at warning level.
 */
package au.com.obtedex.logging

import au.com.obtedex.utilities.deeplink.DeeplinkDestination
import io.branch.referral.BranchError
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class DeepLinkFlowLoggerImpl @Inject constructor() : DeepLinkFlowLogger {

    override fun traceLinkData(linkData: JSONObject?) {
        // Timber's %s formatting prints a null JSONObject as null, so even a missing payload
        // leaves a trace.
        Timber.tag(TAG).d("Link data: %s", linkData)
    }

    override fun traceBranchError(branchError: BranchError) {
        Timber.tag(TAG).w("Branch error %d: %s", branchError.errorCode, branchError.message)
    }

    override fun traceDestination(destination: DeeplinkDestination) {
        Timber.tag(TAG).d("Destination: %s", destination)
    }

    private companion object {
        const val TAG = "DeepLinkFlow"
    }
}
