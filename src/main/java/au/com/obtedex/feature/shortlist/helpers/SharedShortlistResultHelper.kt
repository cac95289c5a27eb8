package au.com.obtedex.feature.shortlist.helpers

import au.com.obtedex.common.domain.interfaces.SharedShortlistResult
import com.valdavio.domain.repositories.sharedshortlist.exceptions.SharedShortlistAlreadyAcceptedException
import com.valdavio.domain.repositories.sharedshortlist.exceptions.SharedShortlistAlreadyMarriedException
import com.valdavio.domain.repositories.sharedshortlist.exceptions.SharedShortlistDeletedException
import com.valdavio.domain.repositories.sharedshortlist.exceptions.ShortlistSharedToSelfException

/** Decides whether a shared shortlist invite can be merged into the member's own shortlist. */
object SharedShortlistResultHelper {

    /**
     * [result] holds the member's current subscriptions; [shortlistUrl] is the invite path, whose
     * last segment is the invited shared shortlist's id. Returns false when nothing can be merged
     * (signed out, no invite); throws when the invite meets a subscription the member already has.
     */
    @JvmStatic
    fun isSubscriptionsMergeable(result: SharedShortlistResult, isLoggedIn: Boolean, shortlistUrl: String): Boolean {
        val invitedId = shortlistUrl.trimEnd('/').substringAfterLast('/').substringBefore('?')
        if (!isLoggedIn || invitedId.isEmpty()) return false
        val subscriptions = result.subscriptions.orEmpty()
        subscriptions.firstOrNull { it.sharedShortlistId == invitedId }?.let { invited ->
            val entities = invited.entities.orEmpty()
            when {
                entities.isEmpty() -> throw SharedShortlistDeletedException()
                entities.all { it.getIsSelf() == true } -> throw ShortlistSharedToSelfException()
                else -> throw SharedShortlistAlreadyAcceptedException()
            }
        }
        // The member already shares another shortlist with someone else.
        if (subscriptions.any { subscription -> subscription.entities.orEmpty().any { it.getIsSelf() != true } }) {
            throw SharedShortlistAlreadyMarriedException()
        }
        return true
    }
}
