/*
 * Property types for the owners screens, each carrying in value the label shown to the user. Each
 * entry name is its label in upper case with the spaces and slashes dropped, so "Apartment / Unit
 * / Flat" becomes APARTMENTUNITFLAT.
 */
package au.com.obtedex.ownersui.presentation.state

/**
 * The type of a followed property, one for each businesslogic PropertyType, with the label the screens show.
 */
enum class PropertyTypeState(val value: String) {
    /**
     * valueOf and name use the entry name, not value, so renaming an entry changes those lookups
     * while the shown label stays the same; reordering entries changes their ordinals.
     */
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
    DAIRYFARMING("Dairy Farming"),
    IRRIGATIONSERVICES("Irrigation Services"),
    LIVESTOCK("Livestock"),
    AQUACULTURE("Aquaculture"),
    /**
     * The semicolon closes the entry list, so a new type goes before it, with its label.
     */
    FISHINGFORESTRY("Fishing Forestry");
}
