package au.com.obtedex.feature.offmarketlisting.model

/**
 * The off-market digest (the list of pre-portal properties sent to the user). The graph exposes
 * it for the off-market screens.
 */
interface OffMarketDigestModel
