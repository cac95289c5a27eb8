package au.com.obtedex.feature.offmarketlisting

/**
 * The switches of the off-market property details screen, as its injector provides them. No
 * caller reads one yet.
 */
interface OffMarketPropertyDetailsFeature
