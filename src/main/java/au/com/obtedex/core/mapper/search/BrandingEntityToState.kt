package au.com.obtedex.core.mapper.search

import au.com.obtedex.businesslogic.entity.BrandingEntity
import au.com.obtedex.data.search.state.BrandingState

/** Turns a project's branding from the search service into its card's banner: logo and colour. */
object BrandingEntityToState {

    fun map(data: BrandingEntity): BrandingState = BrandingState(
        logoUrl = data.bannerUrl?.url,
        logoColour = data.logoBackgroundColour,
    )
}
