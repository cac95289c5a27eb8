/*
 * Immutable holder of advertiser banner values for the property details screen; as a data class,
 * equality and hashCode compare all six properties, including the whole PropertyDetails item.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.AdvertiserBannerViewModel

data class AdvertiserBannerViewModelImpl(
    override val showBanner: Boolean,
    override val bannerUrl: String?,
    override val color: Int,
    override val isProjectBanner: Boolean,
    override val projectId: Long,
    override val item: PropertyDetails
) : AdvertiserBannerViewModel
