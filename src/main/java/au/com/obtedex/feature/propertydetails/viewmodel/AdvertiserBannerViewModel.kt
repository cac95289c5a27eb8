/*
 * Declares what the advertiser banner of a listing binds: whether it shows, its URL, colour, and
 * whether it is a project banner, with that project's id.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface AdvertiserBannerViewModel {
    val showBanner: Boolean
    val bannerUrl: String?
    val color: Int
    val isProjectBanner: Boolean
    val projectId: Long
    val item: PropertyDetails
}
