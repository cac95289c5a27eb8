package au.com.obtedex.searchclient.businesslogic.entities

/** Property type groups a search can be limited to. */
enum class SearchHighLevelPropertyType {
    HOUSE,
    APARTMENT,
    TOWNHOUSE,
    LAND,
    RURAL,
    NEWAPARTMENTS,
    NEWHOMEDESIGNS,
    NEWHOUSELAND,
}
