/*
 * Lists property types, each paired with its display label, and resolves a label back to its type
 * through the companion lookup.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.state

enum class PropertyState(val value: String) {
    UNKNOWN("Unknown"),
    APARTMENTUNITFLAT("Apartment / Unit / Flat"),
    HOUSE("House"),
    VACANTLAND("Vacant Land"),
    NEWLAND("New Land"),
    TOWNHOUSE("Townhouse"),
    NEWAPARTMENTS("New Apartments"),
    RURAL("Rural"),
    VILLA("Villa"),
    NEWHOUSELAND("New House Land"),
    SEMIDETACHED("Semi Detached"),
    ACREAGESEMIRURAL("Acreage Semi Rural"),
    DUPLEX("Duplex"),
    BLOCKOFUNITS("Block Of Units"),
    CARSPACE("Car Space"),
    DEVELOPMENTSITE("Development Site"),
    FARM("Farm"),
    PENTHOUSE("Penthouse"),
    SPECIALISTFARM("Specialist Farm"),
    STUDIO("Studio"),
    TERRACE("Terrace"),
    RETIREMENTVILLAGE("Retirement Village"),
    NEWHOMEDESIGNS("New Home Designs"),
    CROPPING("Cropping"),
    VITICULTURE("Viticulture"),
    MIXEDFARMING("Mixed Farming"),
    GRAZING("Grazing"),
    HORTICULTURE("Horticulture"),
    EQUINE("Equine"),
    FARMLET("Farmlet"),
    ORCHARD("Orchard"),
    RURALLIFESTYLE("Rural Lifestyle"),
    IRRIGATIONSERVICES("Irrigation Services"),
    DAIRYFARMING("Dairy Farming"),
    LIVESTOCK("Livestock"),
    AQUACULTURE("Aquaculture"),
    FISHINGFORESTRY("Fishing Forestry"),
    UNIT("Unit"),
    APARTMENT("Apartment"),
    OTHER("Other");

    companion object {
        /**
         * Builds a label-to-constant map on every call and matches the whole label exactly and
         * case-sensitively, so "House" gives HOUSE but "house" gives null. Null or unmatched input
         * yields null rather than UNKNOWN or OTHER, which come back only for the exact labels
         * "Unknown" and "Other".
         */
        fun fromPropertyTypeString(propertyTypeString: String?): PropertyState? =
            PropertyState.entries.associateBy(PropertyState::value)[propertyTypeString]
    }
}
