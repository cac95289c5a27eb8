package au.com.obtedex.common.model.discoverycontent

/** The discovery content the member is shown next; null when none is chosen. */
interface DiscoveryContentModel {
    var discoveryContentType: DiscoveryContentType?
}
