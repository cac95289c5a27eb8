package au.com.obtedex.feature.ads.model

/** The ads model the legacy search results are given; one per models component. */
interface AdsModel
