/*
 * Names the two media kinds and their string codes.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.state

enum class PropertyMediaStateType(val type: String) {
    PROPERTY("property"),
    FLOOR_PLAN("floorplan");

    companion object {
        /**
         * Exact, case-sensitive lookup rebuilt on each call: "floorplan" gives FLOOR_PLAN, while
         * null or unmatched text gives null.
         */
        fun fromPropertyMediaStateTypeString(propertyMediaStateType: String?): PropertyMediaStateType? =
            PropertyMediaStateType.entries.associateBy(PropertyMediaStateType::type)[propertyMediaStateType]
    }
}
