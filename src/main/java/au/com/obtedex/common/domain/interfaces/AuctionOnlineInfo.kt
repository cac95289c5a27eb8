package au.com.obtedex.common.domain.interfaces

/** Where an auction can be joined online: a registration page, or else a plain link. */
interface AuctionOnlineInfo {
    val registrationUrl: String?
    val url: String?
}
