package au.com.obtedex.businesslogic.entity

/**
 * The type of a property, as the search service names them (upper case, no separators), with the
 * [value] that a listing card shows.
 */
enum class PropertyType(val value: String) {
    ACREAGESEMIRURAL("Acreage / Semi-Rural"),
    APARTMENTUNITFLAT("Apartment / Unit / Flat"),
    AQUACULTURE("Aquaculture"),
    BLOCKOFUNITS("Block of Units"),
    CARSPACE("Car Space"),
    CROPPING("Cropping"),
    DAIRYFARMING("Dairy Farming"),
    DEVELOPMENTSITE("Development Site"),
    DUPLEX("Duplex"),
    EQUINE("Equine"),
    FARM("Farm"),
    FARMLET("Farmlet"),
    FISHINGFORESTRY("Fishing / Forestry"),
    GRAZING("Grazing"),
    HORTICULTURE("Horticulture"),
    HOUSE("House"),
    IRRIGATIONSERVICES("Irrigation Services"),
    LIVESTOCK("Livestock"),
    MIXEDFARMING("Mixed Farming"),
    NEWAPARTMENTS("New Apartments"),
    NEWHOMEDESIGNS("New Home Designs"),
    NEWHOUSELAND("New House & Land"),
    NEWLAND("New Land"),
    ORCHARD("Orchard"),
    PENTHOUSE("Penthouse"),
    RETIREMENTVILLAGE("Retirement Village"),
    RURAL("Rural"),
    RURALLIFESTYLE("Rural Lifestyle"),
    SEMIDETACHED("Semi-Detached"),
    SPECIALISTFARM("Specialist Farm"),
    STUDIO("Studio"),
    TERRACE("Terrace"),
    TOWNHOUSE("Townhouse"),
    VACANTLAND("Vacant Land"),
    VILLA("Villa"),
    VITICULTURE("Viticulture"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * The type named by [value], matched without regard to case, spaces, dashes or slashes
         * ("Apartment / Unit / Flat" gives [APARTMENTUNITFLAT]); [UNKNOWN] when none matches.
         */
        fun fromPropertyTypeString(value: String?): PropertyType {
            val key = value?.filter { it.isLetterOrDigit() }?.uppercase() ?: return UNKNOWN
            return entries.firstOrNull { it.name == key } ?: UNKNOWN
        }
    }
}
