package au.com.obtedex.common.domain.interfaces

/** The home screen's home loans card: whether the user has a home loan with us, and what they can borrow. */
interface HomeDHLCard {
    val isDHLUser: Boolean
    val maximumBorrowingPower: Long?
}
