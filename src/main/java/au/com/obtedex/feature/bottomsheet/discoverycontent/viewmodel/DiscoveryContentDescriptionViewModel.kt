package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

/**
 * The description paragraph of the discovery content sheet.
 */
interface DiscoveryContentDescriptionViewModel {
    val description: String?
}
