/*
 * Converts a related profile and its nested market profile to and from JSON.
 * RelatedProfileFragment reads bedrooms, profile and propertyType from the outer object. It hands
 * the nested profile to Profile through obj() and nullable(), which deal with the nested object's
 * braces and with a JSON null. Only propertyType is required; every other value, including each
 * field inside Profile, may be missing or null without an error.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MarketInsightsPropertyType
import au.com.obtedex.network.type.adapter.MarketInsightsPropertyType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object RelatedProfileFragmentImpl_ResponseAdapter {
  public object RelatedProfileFragment : Adapter<au.com.obtedex.network.fragment.RelatedProfileFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("bedrooms", "profile", "propertyType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.RelatedProfileFragment {
      var _bedrooms: Int? = null
      var _profile: au.com.obtedex.network.fragment.RelatedProfileFragment.Profile? = null
      var _propertyType: MarketInsightsPropertyType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bedrooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() consumes the nested object's braces around Profile's fields, and nullable()
          // turns a JSON null into a null profile without calling Profile.
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _propertyType = MarketInsightsPropertyType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only propertyType goes through missingField; bedrooms and profile stay null when their
      // keys are absent.
      return au.com.obtedex.network.fragment.RelatedProfileFragment(
        bedrooms = _bedrooms,
        profile = _profile,
        propertyType = _propertyType ?: missingField(reader, "propertyType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.RelatedProfileFragment) {
      writer.name("bedrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("profile")
      // Uses the same obj().nullable() chain as the read side, so a null profile is written as
      // JSON null and a present one as a nested object.
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("propertyType")
      MarketInsightsPropertyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyType)
    }
  }

  public object Profile : Adapter<au.com.obtedex.network.fragment.RelatedProfileFragment.Profile> {
    private val RESPONSE_NAMES: List<String> = listOf("annualGrowth", "daysOnMarket", "medianSoldPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.RelatedProfileFragment.Profile {
      var _annualGrowth: Double? = null
      var _daysOnMarket: Int? = null
      var _medianSoldPrice: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // annualGrowth is read as a Double while daysOnMarket and medianSoldPrice are Int.
          0 -> _annualGrowth = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _daysOnMarket = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _medianSoldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is optional: {} gives Profile(null, null, null), and {"daysOnMarket":12} sets
      // only daysOnMarket.
      return au.com.obtedex.network.fragment.RelatedProfileFragment.Profile(
        annualGrowth = _annualGrowth,
        daysOnMarket = _daysOnMarket,
        medianSoldPrice = _medianSoldPrice
      )
    }

    /**
     * Always writes all three keys, with JSON null for any missing figure.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.RelatedProfileFragment.Profile) {
      writer.name("annualGrowth")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.annualGrowth)
      writer.name("daysOnMarket")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnMarket)
      writer.name("medianSoldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.medianSoldPrice)
    }
  }
}
