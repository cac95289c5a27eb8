package au.com.obtedex.ownersclient.businesslogic.entity

/**
 * How confident the server's price estimate of a followed property is.
 */
enum class PropertyPriceConfidenceEntity {
    LOW,
    MID,
    HIGH,
}
