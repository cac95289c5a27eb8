package au.com.obtedex.shortlistclient.bussinesslogic.usecases

/**
 * Which survey the shortlist screen trigger is recorded for: each key has its own store.
 */
enum class ShortlistScreenKey {
    ACTIVELY_SHORTLISTING_USER,
    NEWLY_SHORTLISTING_USER,
}
