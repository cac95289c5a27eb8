package au.com.obtedex.data.search.type

/** The unit a land-size filter is given in. */
enum class PropertySizeType { SQUARE_METERS, ACRES, HECTARES }
