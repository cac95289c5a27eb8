/*
 * Turns each content index tracking call into a record and submits it. Each record carries its
 * tracking type, the given counts and article, and a fresh set of super properties. The index view
 * goes to screenView as a screen record; loading more, tapping an item and seeing an item go to
 * event. The class keeps no state of its own, so the calls may come in any order and each builds
 * its record anew.
 */
package au.com.obtedex.contentui.tracking

import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.LoadContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentIndexEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentIndexItemEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.ViewContentIndexEventRecord
import javax.inject.Inject

/**
 * Builds the content index's records and hands them to the submission. The super properties are
 * those of the content article screens, with the index as the delivery type.
 */
class ContentIndexTrackingHelperImpl @Inject constructor(
    private val trackingSubmissionV3: TrackingSubmissionV3,
) : ContentIndexTrackingHelper {
    /**
     * For a null account, isLoggedIn, userId, userToken and memberId are null, memberType is
     * "visitor" and memberGoals is empty; a logged-out account also gives "visitor". pageType is
     * always null here.
     */
    override suspend fun submitViewContentIndexEvent(userAccount: UserAccount?, itemCount: Int, source: String?) {
        trackingSubmissionV3.screenView(
            ViewContentIndexEventRecord(
                eventType = ScreenTrackingType.VIEW_CONTENT_INDEX,
                superProperties = createSuperProperties(userAccount, source),
                itemCount = itemCount,
            ),
        )
    }

    override suspend fun submitLoadContentIndexEvent(userAccount: UserAccount?, itemCount: Int, source: String?) {
        // itemCount is passed on unchanged; this helper does not count the articles itself.
        trackingSubmissionV3.event(
            LoadContentIndexEventRecord(
                eventType = EventTrackingType.LOAD_CONTENT_INDEX,
                superProperties = createSuperProperties(userAccount, source),
                itemCount = itemCount,
            ),
        )
    }

    override suspend fun submitTapContentIndexEvent(
        userAccount: UserAccount?,
        itemCount: Int,
        position: Int,
        article: ArticleState,
        source: String?,
    ) {
        // position is recorded as given, with no conversion, so the caller supplies the one-based
        // value.
        trackingSubmissionV3.event(
            TapContentIndexEventRecord(
                eventType = EventTrackingType.TAP_CONTENT_INDEX,
                superProperties = createSuperProperties(userAccount, source),
                itemCount = itemCount,
                itemPosition = position,
                articleState = article,
            ),
        )
    }

    override suspend fun submitViewContentIndexItemEvent(
        userAccount: UserAccount?,
        itemCount: Int,
        position: Int,
        article: ArticleState,
        source: String?,
    ) {
        // Built like the tap record but with the item-viewed type, for a card the user has seen.
        trackingSubmissionV3.event(
            ViewContentIndexItemEventRecord(
                eventType = EventTrackingType.VIEW_CONTENT_INDEX_ITEM,
                superProperties = createSuperProperties(userAccount, source),
                itemCount = itemCount,
                itemPosition = position,
                articleState = article,
            ),
        )
    }

    /** As on the article screens: "member" only when logged in, otherwise "visitor". */
    private fun createSuperProperties(userAccount: UserAccount?, source: String?) = SuperProperties(
        businessDomain = "App",
        businessUnit = "Content",
        componentSource = source,
        isLoggedIn = userAccount?.isLoggedIn,
        deliveryType = "Index",
        pageType = null,
        userId = userAccount?.userId,
        userToken = userAccount?.userToken,
        memberId = userAccount?.subjectId,
        memberType = if (userAccount?.isLoggedIn == true) "member" else "visitor",
        memberGoals = userAccount?.userGoals.orEmpty(),
    )
}
