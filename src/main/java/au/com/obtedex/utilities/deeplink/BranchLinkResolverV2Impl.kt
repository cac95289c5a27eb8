package au.com.obtedex.utilities.deeplink

import javax.inject.Inject
import org.json.JSONObject

/**
 * The address a Branch link carries is its canonical URL, else its desktop URL. A session that no
 * link opened, or a link without an address, has no destination of its own.
 */
class BranchLinkResolverV2Impl @Inject constructor() : BranchLinkResolverV2 {

    override fun handleLink(linkData: JSONObject?, destinationProvider: DeeplinkDestinationProvider): DeeplinkDestination {
        if (linkData == null || !linkData.optBoolean(KEY_CLICKED_BRANCH_LINK)) {
            return DeeplinkDestination.UnknownDestination("")
        }
        val url = URL_KEYS.asSequence()
            .map { linkData.optString(it) }
            .firstOrNull { it.isNotBlank() }
            ?: return DeeplinkDestination.UnknownDestination("")
        return destinationProvider.fromUrl(url)
    }

    companion object {
        const val KEY_CLICKED_BRANCH_LINK = "+clicked_branch_link"
        val URL_KEYS = listOf("\$canonical_url", "\$desktop_url")
    }
}
