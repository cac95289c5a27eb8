package au.com.obtedex.businesslogic.entity

/** How a listing is promoted, from a standard listing up to the top placements. */
enum class PromoLevel {
    STANDARD,
    STANDARD_PP,
    PREMIUM,
    PREMIUM_PLUS,
    ELITE,
    ELITE_PP,
    DOMAIN_PREMIERPLUS,
}
