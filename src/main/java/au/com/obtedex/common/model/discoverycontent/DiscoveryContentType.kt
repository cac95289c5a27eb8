package au.com.obtedex.common.model.discoverycontent

/** The kind of discovery content a bottom sheet shows. */
enum class DiscoveryContentType {
    OFF_MARKET_DISCOVERY_CONTENT
}
