package au.com.obtedex.contentui.tracking

import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount

/**
 * Submits the tracking records of the content index: the index shown, more articles loaded, and
 * an article card seen or tapped at its one-based position.
 */
interface ContentIndexTrackingHelper {
    suspend fun submitViewContentIndexEvent(userAccount: UserAccount?, itemCount: Int, source: String?)

    suspend fun submitLoadContentIndexEvent(userAccount: UserAccount?, itemCount: Int, source: String?)

    suspend fun submitTapContentIndexEvent(
        userAccount: UserAccount?,
        itemCount: Int,
        position: Int,
        article: ArticleState,
        source: String?,
    )

    suspend fun submitViewContentIndexItemEvent(
        userAccount: UserAccount?,
        itemCount: Int,
        position: Int,
        article: ArticleState,
        source: String?,
    )
}
