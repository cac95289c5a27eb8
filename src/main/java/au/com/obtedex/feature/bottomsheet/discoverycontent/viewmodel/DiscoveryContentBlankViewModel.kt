package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

/**
 * A blank spacer row of the discovery content sheet, as a share of the sheet height.
 */
interface DiscoveryContentBlankViewModel {
    val heightPercentage: Float
}
