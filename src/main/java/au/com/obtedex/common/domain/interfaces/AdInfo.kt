package au.com.obtedex.common.domain.interfaces

/** How a listing is advertised in search results: whether it is a paid ad, and its promotion level. */
interface AdInfo {
    val isAdvertisement: Boolean
    val promoLevel: PromoLevel?

    /** The promotion levels a listing is bought at, from a standard listing up to the top placements. */
    enum class PromoLevel {
        STANDARD,
        STANDARD_PP,
        PREMIUM,
        PREMIUM_PLUS,
        ELITE,
        ELITE_PP,
        DOMAIN_PREMIERPLUS,
    }
}
