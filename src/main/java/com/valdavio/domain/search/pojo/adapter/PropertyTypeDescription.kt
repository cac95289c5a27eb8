/*
 * Defines a closed set of singleton property categories, each carrying the human-readable label
 * passed to the base constructor as type. Because the class is sealed, a when over these objects
 * can be exhaustive without an else branch. Each object is one shared instance, so equality checks
 * work by identity.
 */
package com.valdavio.domain.search.pojo.adapter

/**
 * type is nullable with a null default, yet every object below passes a non-null label, so null
 * only arises for a subclass that omits the argument.
 */
sealed class PropertyTypeDescription(val type: String? = null) {

    object ApartmentUnitFlat : PropertyTypeDescription("Apartment / Unit / Flat")

    object House : PropertyTypeDescription("House")

    /**
     * Labels here use sentence case, while PropertyTypeUtils spells similar names in title case
     * ("Vacant Land", "New Land", "Development Site"), so an exact string comparison between the
     * two sets does not match.
     */
    object VacantLand : PropertyTypeDescription("Vacant land")

    object NewLand : PropertyTypeDescription("New land")

    object TownHouse : PropertyTypeDescription("Townhouse")

    object NewApartmentOffThePlan : PropertyTypeDescription("New apartments / Off the plan")

    object Rural : PropertyTypeDescription("Rural")

    object Villa : PropertyTypeDescription("Villa")

    object NewHouseAndLand : PropertyTypeDescription("New house and land")

    object SemiDetached : PropertyTypeDescription("Semi-detached")

    object AcreageSemiRural : PropertyTypeDescription("Acreage / Semi-rural")

    object BlockOfUnits : PropertyTypeDescription("Block of units")

    object DevelopmentSite : PropertyTypeDescription("Development site")

    object Farm : PropertyTypeDescription("Farm")

    object Penthouse : PropertyTypeDescription("Penthouse")

    object Duplex : PropertyTypeDescription("Duplex")

    object SpecialistFarm : PropertyTypeDescription("Specialist farm")

    object Studio : PropertyTypeDescription("Studio")

    object Terrace : PropertyTypeDescription("Terrace")

    object NewHomeDesigns : PropertyTypeDescription("New home designs")

    object CroppingProperty : PropertyTypeDescription("Cropping property")

    object ViticultureProperty : PropertyTypeDescription("Viticulture property")

    object GrazingProperty : PropertyTypeDescription("Grazing property")

    object HorticultureProperty : PropertyTypeDescription("Horticulture property")

    object EquineProperty : PropertyTypeDescription("Equine property")

    object Farmlet : PropertyTypeDescription("Farmlet")

    object Orchard : PropertyTypeDescription("Orchard")

    object RuralLifestyleProperty : PropertyTypeDescription("Rural lifestyle property")

    object MixedFarmingProperty : PropertyTypeDescription("Mixed farming property")

    object IrrigationServicesProperty : PropertyTypeDescription("Irrigation services property")

    object DairyFarmingProperty : PropertyTypeDescription("Dairy farming property")

    object LivestockProperty : PropertyTypeDescription("Livestock property")

    object AquacultureProperty : PropertyTypeDescription("Aquaculture property")

    object FishingForestryProperty : PropertyTypeDescription("Fishing forestry property")

    /**
     * RetirementLiving and RetirementVillage are separate objects with separate labels, so code
     * matching on them has to handle both.
     */
    object RetirementLiving : PropertyTypeDescription("Retirement living")

    object RetirementVillage : PropertyTypeDescription("Retirement village")
}
