/*
 * Carries a benefit entry's optional icon, title and description; color, which the interface
 * lacks, defaults to a domain color resource id.
 */
package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

import au.com.obtedex.common.domain.interfaces.DiscoveryContentIcon
import com.valdavio.domain.R

data class DiscoveryContentBenefitViewModelImpl(
    override val icon: DiscoveryContentIcon? = null,
    val color : Int? = R.color.neutral_heavy_default_domain,
    override val title: String? = null,
    override val description: String? = null
) : DiscoveryContentBenefitViewModel
