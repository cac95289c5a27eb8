/*
 * Supplies a blank item's heightPercentage, which defaults to 0.02 when not given.
 */
package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

data class DiscoveryContentBlankViewModelImpl(
    override val heightPercentage: Float = 0.02F
) : DiscoveryContentBlankViewModel
