package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

/**
 * The call-to-action row of the discovery content sheet: its text and the action it opens.
 */
interface DiscoveryContentCtaViewModel {
    val bodyText: String?
    val action: String?
}
