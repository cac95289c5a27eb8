package au.com.obtedex.businesslogic.entity

/** How a listing is promoted: the entity layer's name for the listing's promo level. */
typealias PromoLevel = au.com.obtedex.data.listing.PromoLevel
