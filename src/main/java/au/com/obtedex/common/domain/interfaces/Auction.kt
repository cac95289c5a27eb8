package au.com.obtedex.common.domain.interfaces

/** A listing's auction; openTime is in epoch milliseconds, -1 when not known. */
interface Auction {
    val openTime: Long

    /** How to take part online; null where the auction is not online. */
    val onlineInfo: AuctionOnlineInfo?
        get() = null
}
