package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * A link into the app that was resolved ([au.com.obtedex.trackingv2.DeepLink.resolve]), with the
 * link and where it leads, so the trackers can report its campaign and source.
 */
data class DeepLinkEvent(
    private val deepLinkEvent: DomainEvent,
    val navigationData: DeepLinkNavigationData
) : EventRecord(deepLinkEvent)

/** The opened [url] and the [target] it resolved to; no target when the link led nowhere known. */
data class DeepLinkNavigationData(
    val url: String,
    val target: DeepLinkTarget? = null
)

/**
 * The screen a link leads to; [referralUrl] is the page that sent the user, [offMarketMetadata]
 * is set for an off-market property.
 */
data class DeepLinkTarget(
    val identifier: NavigationTargetIdentifier?,
    val referralUrl: String? = null,
    val offMarketMetadata: DeepLinkOffMarketMetadata? = null
)

/** The off-market (pre-market) property a link leads to. */
data class DeepLinkOffMarketMetadata(val preMarketId: String?)
