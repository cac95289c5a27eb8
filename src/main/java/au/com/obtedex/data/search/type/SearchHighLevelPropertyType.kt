package au.com.obtedex.data.search.type

/** The property-type groups a search can be narrowed to. */
enum class SearchHighLevelPropertyType { HOUSE, APARTMENT, TOWNHOUSE, LAND, RURAL, NEWAPARTMENTS, NEWHOMEDESIGNS, NEWHOUSELAND }
