/*
 * Converts a business-logic property type into the presentation-layer state value with the same
 * name, so the UI never depends on the entity type directly. The conversion is a member extension
 * of an object. Callers bring it into scope by importing it from the object, or use it inside
 * with(PropertyTypeMapper).
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.ownersui.presentation.state.PropertyTypeState

object PropertyTypeMapper {
    /**
     * The when is the return value and has no else branch, so it must cover every PropertyType
     * constant. Adding a constant to PropertyType stops this from compiling until a matching
     * branch is written here.
     */
    fun PropertyType.toState(): PropertyTypeState {
        // For example, PropertyType.VILLA returns PropertyTypeState.VILLA. No value is renamed,
        // merged or dropped along the way.
        return when (this) {
            // UNKNOWN is carried through as its own state rather than treated as a failure, which
            // leaves the UI to decide how to show it.
            PropertyType.UNKNOWN -> PropertyTypeState.UNKNOWN
            PropertyType.APARTMENTUNITFLAT -> PropertyTypeState.APARTMENTUNITFLAT
            PropertyType.HOUSE -> PropertyTypeState.HOUSE
            PropertyType.VACANTLAND -> PropertyTypeState.VACANTLAND
            PropertyType.NEWLAND -> PropertyTypeState.NEWLAND
            PropertyType.TOWNHOUSE -> PropertyTypeState.TOWNHOUSE
            PropertyType.NEWAPARTMENTS -> PropertyTypeState.NEWAPARTMENTS
            PropertyType.RURAL -> PropertyTypeState.RURAL
            PropertyType.VILLA -> PropertyTypeState.VILLA
            PropertyType.NEWHOUSELAND -> PropertyTypeState.NEWHOUSELAND
            PropertyType.SEMIDETACHED -> PropertyTypeState.SEMIDETACHED
            PropertyType.ACREAGESEMIRURAL -> PropertyTypeState.ACREAGESEMIRURAL
            PropertyType.DUPLEX -> PropertyTypeState.DUPLEX
            PropertyType.BLOCKOFUNITS -> PropertyTypeState.BLOCKOFUNITS
            PropertyType.CARSPACE -> PropertyTypeState.CARSPACE
            PropertyType.DEVELOPMENTSITE -> PropertyTypeState.DEVELOPMENTSITE
            PropertyType.FARM -> PropertyTypeState.FARM
            PropertyType.PENTHOUSE -> PropertyTypeState.PENTHOUSE
            PropertyType.SPECIALISTFARM -> PropertyTypeState.SPECIALISTFARM
            PropertyType.STUDIO -> PropertyTypeState.STUDIO
            PropertyType.TERRACE -> PropertyTypeState.TERRACE
            PropertyType.RETIREMENTVILLAGE -> PropertyTypeState.RETIREMENTVILLAGE
            PropertyType.NEWHOMEDESIGNS -> PropertyTypeState.NEWHOMEDESIGNS
            PropertyType.CROPPING -> PropertyTypeState.CROPPING
            PropertyType.VITICULTURE -> PropertyTypeState.VITICULTURE
            PropertyType.MIXEDFARMING -> PropertyTypeState.MIXEDFARMING
            PropertyType.GRAZING -> PropertyTypeState.GRAZING
            PropertyType.HORTICULTURE -> PropertyTypeState.HORTICULTURE
            PropertyType.EQUINE -> PropertyTypeState.EQUINE
            PropertyType.FARMLET -> PropertyTypeState.FARMLET
            PropertyType.ORCHARD -> PropertyTypeState.ORCHARD
            PropertyType.RURALLIFESTYLE -> PropertyTypeState.RURALLIFESTYLE
            PropertyType.DAIRYFARMING -> PropertyTypeState.DAIRYFARMING
            PropertyType.IRRIGATIONSERVICES -> PropertyTypeState.IRRIGATIONSERVICES
            PropertyType.LIVESTOCK -> PropertyTypeState.LIVESTOCK
            PropertyType.AQUACULTURE -> PropertyTypeState.AQUACULTURE
            PropertyType.FISHINGFORESTRY -> PropertyTypeState.FISHINGFORESTRY
        }
    }
}
