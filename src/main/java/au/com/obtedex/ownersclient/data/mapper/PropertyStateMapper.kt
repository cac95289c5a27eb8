/*
 * Maps a listing's property type string to the PropertyState enum. Matching is exact and
 * case-sensitive, so "House" falls to OTHER instead of HOUSE. Several strings share one value:
 * "apartmentUnitFlat", "apartment" and "unit" give APARTMENTUNITFLAT; "carSpace" and
 * "parkingCarSpace" give CARSPACE; "retirementVillage" and "retirement" give RETIREMENTVILLAGE.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.ownersclient.businesslogic.state.PropertyState

object PropertyStateMapper {

    /**
     * Never returns null. Any unmatched string becomes OTHER, which is kept apart from the literal
     * "unknown" that maps to UNKNOWN. A new type string needs its own branch here, or it will show
     * as OTHER.
     */
    fun String.mapToListingPropertyState(): PropertyState = when (this) {
        "acreageSemiRural" -> PropertyState.ACREAGESEMIRURAL
        "aquaculture" -> PropertyState.AQUACULTURE
        "apartmentUnitFlat" -> PropertyState.APARTMENTUNITFLAT
        "apartment" -> PropertyState.APARTMENTUNITFLAT
        "blockOfUnits" -> PropertyState.BLOCKOFUNITS
        "carSpace" -> PropertyState.CARSPACE
        "parkingCarSpace" -> PropertyState.CARSPACE
        "cropping" -> PropertyState.CROPPING
        "dairyFarming" -> PropertyState.DAIRYFARMING
        "developmentSite" -> PropertyState.DEVELOPMENTSITE
        "duplex" -> PropertyState.DUPLEX
        "equine" -> PropertyState.EQUINE
        "farm" -> PropertyState.FARM
        "farmlet" -> PropertyState.FARMLET
        "fishingForestry" -> PropertyState.FISHINGFORESTRY
        "grazing" -> PropertyState.GRAZING
        "horticulture" -> PropertyState.HORTICULTURE
        "house" -> PropertyState.HOUSE
        "irrigationServices" -> PropertyState.IRRIGATIONSERVICES
        "livestock" -> PropertyState.LIVESTOCK
        "mixedFarming" -> PropertyState.MIXEDFARMING
        "newApartments" -> PropertyState.NEWAPARTMENTS
        "newHomeDesigns" -> PropertyState.NEWHOMEDESIGNS
        "newHouseLand" -> PropertyState.NEWHOUSELAND
        "newLand" -> PropertyState.NEWLAND
        "orchard" -> PropertyState.ORCHARD
        "penthouse" -> PropertyState.PENTHOUSE
        "retirementVillage" -> PropertyState.RETIREMENTVILLAGE
        "retirement" -> PropertyState.RETIREMENTVILLAGE
        "rural" -> PropertyState.RURAL
        "ruralLifestyle" -> PropertyState.RURALLIFESTYLE
        "semiDetached" -> PropertyState.SEMIDETACHED
        "specialistFarm" -> PropertyState.SPECIALISTFARM
        "studio" -> PropertyState.STUDIO
        "terrace" -> PropertyState.TERRACE
        "townhouse" -> PropertyState.TOWNHOUSE
        "unknown" -> PropertyState.UNKNOWN
        "vacantLand" -> PropertyState.VACANTLAND
        "villa" -> PropertyState.VILLA
        "viticulture" -> PropertyState.VITICULTURE
        "unit" -> PropertyState.APARTMENTUNITFLAT
        else -> PropertyState.OTHER
    }
}
