/*
 * Maps listing property type strings from the server onto enum constants. safeValueOf scans the
 * constants in declaration order and falls back to UNKNOWN__, so a value the client does not know
 * never throws. The private EnumType records the schema type name and its 54 known raw values.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Listing Property Types
 */
enum class ListingPropertyType(
  val rawValue: String,
) {
  /**
   * A schema value in its own right, distinct from the fallback: "UNKNOWN" maps here, while a
   * string that is not recognised maps to UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  ACREAGE_SEMI_RURAL("ACREAGE_SEMI_RURAL"),
  APARTMENT_UNIT_FLAT("APARTMENT_UNIT_FLAT"),
  AQUACULTURE("AQUACULTURE"),
  BLOCK_OF_UNITS("BLOCK_OF_UNITS"),
  /**
   * CARSPACE and PARKING_CAR_SPACE are separate constants, and safeValueOf never merges one into
   * the other.
   */
  CARSPACE("CARSPACE"),
  DAIRY_FARMING("DAIRY_FARMING"),
  DEVELOPMENT_LAND("DEVELOPMENT_LAND"),
  DEVELOPMENT_SITE("DEVELOPMENT_SITE"),
  DUPLEX("DUPLEX"),
  FARM("FARM"),
  FISHING_FORESTRY("FISHING_FORESTRY"),
  HOME_BASED("HOME_BASED"),
  NEW_HOME_DESIGNS("NEW_HOME_DESIGNS"),
  HOTEL_LEISURE("HOTEL_LEISURE"),
  HOUSE("HOUSE"),
  NEW_HOUSE_LAND("NEW_HOUSE_LAND"),
  INDUSTRIAL_WAREHOUSE("INDUSTRIAL_WAREHOUSE"),
  IRRIGATION_SERVICES("IRRIGATION_SERVICES"),
  NEW_LAND("NEW_LAND"),
  LIVESTOCK("LIVESTOCK"),
  INTERNATIONAL("INTERNATIONAL"),
  MEDICAL_CONSULTING("MEDICAL_CONSULTING"),
  NEW_APARTMENTS("NEW_APARTMENTS"),
  OFFICES("OFFICES"),
  PARKING_CAR_SPACE("PARKING_CAR_SPACE"),
  PENTHOUSE("PENTHOUSE"),
  RETAIL("RETAIL"),
  RETIREMENT("RETIREMENT"),
  RURAL("RURAL"),
  RURAL_COMMERCIAL_FARMING("RURAL_COMMERCIAL_FARMING"),
  SEMI_DETACHED("SEMI_DETACHED"),
  SHOWROOMS_BULKY_GOODS("SHOWROOMS_BULKY_GOODS"),
  SPECIALIST_FARM("SPECIALIST_FARM"),
  STUDIO("STUDIO"),
  TERRACE("TERRACE"),
  TOWNHOUSE("TOWNHOUSE"),
  VACANT_LAND("VACANT_LAND"),
  VILLA("VILLA"),
  SERVICED_OFFICES("SERVICED_OFFICES"),
  /**
   * OTHER is a schema value of its own; unmatched strings land on UNKNOWN__, not here.
   */
  OTHER("OTHER"),
  CHICKEN_SHOP("CHICKEN_SHOP"),
  SEAFOOD_SHOP("SEAFOOD_SHOP"),
  DELI_CAFE("DELI_CAFE"),
  CROPPING("CROPPING"),
  /**
   * safeValueOf matches only this exact spelling; any other spelling yields UNKNOWN__.
   */
  VITIVULCTURE("VITIVULCTURE"),
  MIXED_FARMING("MIXED_FARMING"),
  GRAZING("GRAZING"),
  HORTICULTURE("HORTICULTURE"),
  EQUINE("EQUINE"),
  FARMLET("FARMLET"),
  ORCHARD("ORCHARD"),
  RURAL_LIFESTYLE("RURAL_LIFESTYLE"),
  ONLINE_BUSINESS("ONLINE_BUSINESS"),
  /**
   * Client-side fallback only, absent from the EnumType list below.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the 54 schema values in declaration order, excluding UNKNOWN__.
     */
    private val type: EnumType = EnumType(
      "ListingPropertyType",
      listOf(
        "UNKNOWN",
        "ACREAGE_SEMI_RURAL",
        "APARTMENT_UNIT_FLAT",
        "AQUACULTURE",
        "BLOCK_OF_UNITS",
        "CARSPACE",
        "DAIRY_FARMING",
        "DEVELOPMENT_LAND",
        "DEVELOPMENT_SITE",
        "DUPLEX",
        "FARM",
        "FISHING_FORESTRY",
        "HOME_BASED",
        "NEW_HOME_DESIGNS",
        "HOTEL_LEISURE",
        "HOUSE",
        "NEW_HOUSE_LAND",
        "INDUSTRIAL_WAREHOUSE",
        "IRRIGATION_SERVICES",
        "NEW_LAND",
        "LIVESTOCK",
        "INTERNATIONAL",
        "MEDICAL_CONSULTING",
        "NEW_APARTMENTS",
        "OFFICES",
        "PARKING_CAR_SPACE",
        "PENTHOUSE",
        "RETAIL",
        "RETIREMENT",
        "RURAL",
        "RURAL_COMMERCIAL_FARMING",
        "SEMI_DETACHED",
        "SHOWROOMS_BULKY_GOODS",
        "SPECIALIST_FARM",
        "STUDIO",
        "TERRACE",
        "TOWNHOUSE",
        "VACANT_LAND",
        "VILLA",
        "SERVICED_OFFICES",
        "OTHER",
        "CHICKEN_SHOP",
        "SEAFOOD_SHOP",
        "DELI_CAFE",
        "CROPPING",
        "VITIVULCTURE",
        "MIXED_FARMING",
        "GRAZING",
        "HORTICULTURE",
        "EQUINE",
        "FARMLET",
        "ORCHARD",
        "RURAL_LIFESTYLE",
        "ONLINE_BUSINESS"
      )
    )

    /**
     * Linear, case-sensitive scan: "HOUSE" matches on the 16th comparison, while a string that is
     * not recognised is compared with all 55 constants before UNKNOWN__ is returned.
     */
    fun safeValueOf(rawValue: String): ListingPropertyType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
