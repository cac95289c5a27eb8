package au.com.obtedex.common.domain.interfaces

/** A listing on the user's shortlist. */
interface ShortlistResult : Listing
