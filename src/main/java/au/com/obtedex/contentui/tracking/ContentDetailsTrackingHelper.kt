/*
 * Declares the calls the article screens make to record what a reader does. A caller first builds
 * ContentCommonProperties from the loaded article with one of the two createCommonProperties
 * overloads. It then passes them to each submit call, along with the account, which may be null,
 * and the source the screen was opened from. Every submit is a suspend function, so it must be
 * called from a coroutine; ShareBroadcastReceiver, for one, launches it on the IO dispatcher under
 * goAsync.
 */
package au.com.obtedex.contentui.tracking

import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * Sends the tracking events of the article screens (summary and in-depth). ctaDriverDescription is
 * the call to action's wording and ctaDriverTrigger what chose it (a saved or a recent search).
 */
interface ContentDetailsTrackingHelper {
    suspend fun submitContentPageViewEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        source: String?,
    )

    suspend fun submitViewEndOfArticleEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        source: String?,
    )

    suspend fun submitShareContentOpenModalEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        source: String?,
    )

    /**
     * ShareBroadcastReceiver passes the package name of the app chosen in the share sheet as
     * sharedChannel, or null when the chooser gave none.
     */
    suspend fun submitShareContentEvent(
        userAccount: UserAccount?,
        sharedChannel: String?,
        commonEventProperties: ContentCommonProperties,
        source: String?,
    )

    /**
     * The view and tap calls take the same three nullable CTA fields, so both events can describe
     * the same driver.
     */
    suspend fun submitViewCTADriverEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        ctaDriverType: CustomCTAType?,
        ctaDriverDescription: String?,
        ctaDriverTrigger: String?,
        source: String?,
    )

    suspend fun submitTapCTADriverEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        ctaDriverType: CustomCTAType?,
        ctaDriverDescription: String?,
        ctaDriverTrigger: String?,
        source: String?,
    )

    suspend fun submitClickPropertyWidgetEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        source: String?,
        propertyId: String?,
    )

    suspend fun submitClickArticleImageEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        source: String?,
    )

    suspend fun submitClickDisclaimerCTAEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        source: String?,
    )

    suspend fun submitClickExpandTableEvent(
        userAccount: UserAccount?,
        commonEventProperties: ContentCommonProperties,
        source: String?,
        tableHeader: String?,
    )

    /**
     * The three shortlist calls take commonEventProperties last, unlike the other submits, so
     * positional arguments must follow this order.
     */
    suspend fun submitShortlistButtonClickedEvent(
        userAccount: UserAccount?,
        source: String?,
        listing: PropertyListingState?,
        interactionCTA: String?,
        commonEventProperties: ContentCommonProperties,
    )

    suspend fun submitShortlistAddedEventRecord(
        userAccount: UserAccount?,
        source: String?,
        listing: PropertyListingState?,
        interactionCTA: String?,
        commonEventProperties: ContentCommonProperties,
    )

    suspend fun submitShortlistRemovedEventRecord(
        userAccount: UserAccount?,
        source: String?,
        listing: PropertyListingState?,
        interactionCTA: String?,
        commonEventProperties: ContentCommonProperties,
    )

    /**
     * Used for a summary (highlights) article.
     */
    fun createCommonProperties(contentArticleState: ContentArticleState): ContentCommonProperties

    /**
     * The in-depth overload also takes the set of element kinds the article holds, which
     * ShareBroadcastReceiver rebuilds from a string list.
     */
    fun createCommonProperties(
        postElements: Set<String>,
        indepthContentArticleState: IndepthContentArticleState,
    ): ContentCommonProperties
}
