/*
 * Converts PropertyTypeDescription values to and from camel-case JSON strings for Gson. readMap is
 * the single source of pairs, and writeMap is derived from it when each adapter instance is built,
 * so adding a pair to readMap covers both directions. Reader and writer errors are printed rather
 * than thrown, and any failure or unknown string comes back as null.
 */
package au.com.obtedex.common.typeadapter

import com.valdavio.domain.search.pojo.adapter.PropertyTypeDescription
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.util.HashMap

class PropertyTypeDescriptionTypeAdapter : TypeAdapter<PropertyTypeDescription>() {

    private val readMap: HashMap<String, PropertyTypeDescription> = hashMapOf(
        "apartmentUnitFlat" to PropertyTypeDescription.ApartmentUnitFlat,
        "house" to PropertyTypeDescription.House,
        "vacantLand" to PropertyTypeDescription.VacantLand,
        "retirement" to PropertyTypeDescription.RetirementLiving,
        "fishingForestry" to PropertyTypeDescription.FishingForestryProperty,
        "aquaculture" to PropertyTypeDescription.AquacultureProperty,
        "livestock" to PropertyTypeDescription.LivestockProperty,
        "dairyFarming" to PropertyTypeDescription.DairyFarmingProperty,
        "irrigationServices" to PropertyTypeDescription.IrrigationServicesProperty,
        "mixedFarming" to PropertyTypeDescription.MixedFarmingProperty,
        "ruralLifestyle" to PropertyTypeDescription.RuralLifestyleProperty,
        "orchard" to PropertyTypeDescription.Orchard,
        "farmlet" to PropertyTypeDescription.Farmlet,
        "equine" to PropertyTypeDescription.EquineProperty,
        "horticulture" to PropertyTypeDescription.HorticultureProperty,
        "grazing" to PropertyTypeDescription.GrazingProperty,
        "cropping" to PropertyTypeDescription.CroppingProperty,
        "retirementVillage" to PropertyTypeDescription.RetirementVillage,
        "terrace" to PropertyTypeDescription.Terrace,
        "studio" to PropertyTypeDescription.Studio,
        "specialistFarm" to PropertyTypeDescription.SpecialistFarm,
        "penthouse" to PropertyTypeDescription.Penthouse,
        "farm" to PropertyTypeDescription.Farm,
        "developmentSite" to PropertyTypeDescription.DevelopmentSite,
        "duplex" to PropertyTypeDescription.Duplex,
        "acreageSemiRural" to PropertyTypeDescription.AcreageSemiRural,
        "semiDetached" to PropertyTypeDescription.SemiDetached,
        "newHouseLand" to PropertyTypeDescription.NewHouseAndLand,
        "villa" to PropertyTypeDescription.Villa,
        "rural" to PropertyTypeDescription.Rural,
        "newApartments" to PropertyTypeDescription.NewApartmentOffThePlan,
        "townhouse" to PropertyTypeDescription.TownHouse,
        "newLand" to PropertyTypeDescription.NewLand,
        "villa" to PropertyTypeDescription.Villa,
        "blockOfUnits" to PropertyTypeDescription.BlockOfUnits,
        "newHomeDesigns" to PropertyTypeDescription.NewHomeDesigns,
        "viticulture" to PropertyTypeDescription.ViticultureProperty)

    /**
     * Inverts readMap entry by entry. This stays one-to-one only while every value is distinct. If
     * two keys shared a value, only one of them would be kept here, picked by HashMap iteration
     * order.
     */
    private val writeMap = readMap.entries.associate { (k, v) -> v to k }

    override fun write(out: JsonWriter?, value: PropertyTypeDescription?) {

        try {
            // A null writer does nothing. A null value, or one missing from writeMap, gives a null
            // string, which JsonWriter.value writes as a JSON null.
            out?.value(writeMap[value])
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun read(`in`: JsonReader?): PropertyTypeDescription? {

        try {
            // With a null reader this check is passed over and the safe calls below return null. A
            // non-string value is consumed whole, so the stream stays aligned for the next
            // element.
            if (`in` != null && `in`.peek() != JsonToken.STRING) {
                `in`.skipValue()
                return null
            }
            // Matching is case-sensitive, so "townhouse" gives TownHouse, while "Townhouse" misses
            // and gives null.
            return `in`?.nextString()?.let { readMap[it] }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
