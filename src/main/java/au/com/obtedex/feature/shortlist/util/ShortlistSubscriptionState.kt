package au.com.obtedex.feature.shortlist.util

/**
 * Where the user stands with a shared shortlist: may invite a partner, has invited one, shares
 * the shortlist with one, or shares it with the inbox feature switched on.
 */
enum class ShortlistSubscriptionState {
    INVITE,
    INVITED,
    MARRIED,
    PERMITTED_AND_SUBSCRIBED_AND_INBOX_FEATURE_FLAG_ENABLED,
}
