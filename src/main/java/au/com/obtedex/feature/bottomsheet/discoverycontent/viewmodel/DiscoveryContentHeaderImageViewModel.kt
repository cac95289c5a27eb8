package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

/**
 * The header image row of the discovery content sheet.
 */
interface DiscoveryContentHeaderImageViewModel {
    val headerImage: String?
}
