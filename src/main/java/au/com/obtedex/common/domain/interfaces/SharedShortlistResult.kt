package au.com.obtedex.common.domain.interfaces

/** The shares of a shortlist; the first subscription is the shared shortlist the user is in. */
interface SharedShortlistResult {
    val subscriptions: List<SharedShortlistSubscription>?
}
