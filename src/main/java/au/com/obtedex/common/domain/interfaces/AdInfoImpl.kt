package au.com.obtedex.common.domain.interfaces

/** The ad info of one search result. */
data class AdInfoImpl(
    override val isAdvertisement: Boolean,
    override val promoLevel: AdInfo.PromoLevel?,
) : AdInfo
