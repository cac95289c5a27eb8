package au.com.obtedex.feature.shortlist.model

/** The shortlist map's bounds, shared by the shortlist map and the listing adapters. */
interface ShortlistMapBoundsModel
