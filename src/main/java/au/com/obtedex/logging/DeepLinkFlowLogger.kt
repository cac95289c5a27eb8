package au.com.obtedex.logging

import au.com.obtedex.utilities.deeplink.DeeplinkDestination
import io.branch.referral.BranchError
import org.json.JSONObject

/** Diagnostic log of how an incoming deep link is resolved. */
interface DeepLinkFlowLogger {
    fun traceLinkData(linkData: JSONObject?)
    fun traceBranchError(branchError: BranchError)
    fun traceDestination(destination: DeeplinkDestination)
}
