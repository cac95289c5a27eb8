package au.com.obtedex.utilities.deeplink

import org.json.JSONObject

/** Reads the data of a Branch link that opened the app. */
interface BranchLinkResolverV2 {
    fun handleLink(linkData: JSONObject?, destinationProvider: DeeplinkDestinationProvider): DeeplinkDestination
}
