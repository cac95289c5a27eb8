/*
 * Defines eight fixed property-type constants as an enum.
 */
package au.com.obtedex.searchclient.businesslogic.entities

enum class HighLevelPropertyType {
    /**
     * Ordinals follow declaration order, so reordering constants changes their ordinal values.
     */
    HOUSE,
    APARTMENT,
    LAND,
    TOWNHOUSE,
    RURAL,
    NEWAPARTMENTS,
    NEWHOMEDESIGNS,
    NEWHOUSELAND
}
