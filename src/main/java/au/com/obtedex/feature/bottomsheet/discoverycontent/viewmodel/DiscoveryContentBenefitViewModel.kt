/*
 * Read-only data for one benefit row: an icon, title and description, each optional.
 */
package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

import au.com.obtedex.common.domain.interfaces.DiscoveryContentIcon

interface DiscoveryContentBenefitViewModel {
    val icon: DiscoveryContentIcon?
    val title: String?
    val description: String?
}
