package au.com.obtedex.common.domain.interfaces

/** One shared shortlist and the people who share it. */
interface SharedShortlistSubscription {
    val sharedShortlistId: String?
    val entities: List<SharedShortlistEntity>?
}
