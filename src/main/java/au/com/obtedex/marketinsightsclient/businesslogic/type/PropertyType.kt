package au.com.obtedex.marketinsightsclient.businesslogic.type

/** The kinds of property market insights can be asked for. */
enum class PropertyType {
    HOUSE,
    UNIT,
}
