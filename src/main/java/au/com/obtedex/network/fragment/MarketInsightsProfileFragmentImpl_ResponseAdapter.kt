/*
 * Reads and writes MarketInsightsProfileFragment JSON. The profile adapter reads its scalar fields
 * directly and passes each annual stat and each related profile to an adapter that reads
 * __typename, rewinds, and then lets the matching fragment adapter read the same JSON object
 * again. Those element adapters are wrapped with obj(true), which buffers the object so the rewind
 * can return to its start. On output, each element is written as one object holding __typename
 * followed by the fragment's own fields.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MarketInsightsProfileFragmentImpl_ResponseAdapter {
  public object MarketInsightsProfileFragment : Adapter<au.com.obtedex.network.fragment.MarketInsightsProfileFragment> {
    /**
     * The branch numbers in fromJson are indexes into this list, so relatedProfiles must stay at
     * 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("annualGrowth", "annualStats", "daysOnMarket", "medianSoldPrice", "relatedProfiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.MarketInsightsProfileFragment {
      var _annualGrowth: Double? = null
      var _annualStats: List<au.com.obtedex.network.fragment.MarketInsightsProfileFragment.AnnualStat?>? = null
      var _daysOnMarket: Int? = null
      var _medianSoldPrice: Int? = null
      var _relatedProfiles: List<au.com.obtedex.network.fragment.MarketInsightsProfileFragment.RelatedProfile>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _annualGrowth = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Both the elements and the array are nullable here, so [null, {...}] keeps a null first
          // entry and a JSON null array gives null.
          1 -> _annualStats = AnnualStat.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _daysOnMarket = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _medianSoldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike annualStats, the elements have no nullable() wrapper, so each entry must be an
          // object; only the array itself may be null.
          4 -> _relatedProfiles = RelatedProfile.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.MarketInsightsProfileFragment(
        annualGrowth = _annualGrowth,
        annualStats = _annualStats,
        daysOnMarket = _daysOnMarket,
        medianSoldPrice = _medianSoldPrice,
        relatedProfiles = _relatedProfiles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.MarketInsightsProfileFragment) {
      writer.name("annualGrowth")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.annualGrowth)
      writer.name("annualStats")
      AnnualStat.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.annualStats)
      writer.name("daysOnMarket")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnMarket)
      writer.name("medianSoldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.medianSoldPrice)
      writer.name("relatedProfiles")
      RelatedProfile.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.relatedProfiles)
    }
  }

  public object AnnualStat : Adapter<au.com.obtedex.network.fragment.MarketInsightsProfileFragment.AnnualStat> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.MarketInsightsProfileFragment.AnnualStat {
      var __typename: String? = null
      // This first pass looks only for __typename.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object had no __typename, so a stat object without
      // it fails the whole profile read.
      check(__typename != null) { "__typename was not found" }
      // Returns the buffered reader to the start of this object so the statistics adapter can read
      // its five fields from it; without the rewind, that adapter would find no fields left to
      // read.
      reader.rewind()
      val _marketInsightsAnnualStatisticsFragment = MarketInsightsAnnualStatisticsFragmentImpl_ResponseAdapter.MarketInsightsAnnualStatisticsFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.MarketInsightsProfileFragment.AnnualStat(
        __typename = __typename,
        marketInsightsAnnualStatisticsFragment = _marketInsightsAnnualStatisticsFragment
      )
    }

    /**
     * No nested object is written: __typename and the statistics fields go into the same object,
     * mirroring how fromJson read them from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.MarketInsightsProfileFragment.AnnualStat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MarketInsightsAnnualStatisticsFragmentImpl_ResponseAdapter.MarketInsightsAnnualStatisticsFragment.toJson(writer, customScalarAdapters, value.marketInsightsAnnualStatisticsFragment)
    }
  }

  public object RelatedProfile : Adapter<au.com.obtedex.network.fragment.MarketInsightsProfileFragment.RelatedProfile> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.MarketInsightsProfileFragment.RelatedProfile {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same two-pass read as AnnualStat: __typename must be present, then the reader is
      // rewound for the related-profile fragment adapter.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _relatedProfileFragment = RelatedProfileFragmentImpl_ResponseAdapter.RelatedProfileFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.MarketInsightsProfileFragment.RelatedProfile(
        __typename = __typename,
        relatedProfileFragment = _relatedProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.MarketInsightsProfileFragment.RelatedProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the related profile's fields right after __typename, in the same object.
      RelatedProfileFragmentImpl_ResponseAdapter.RelatedProfileFragment.toJson(writer, customScalarAdapters, value.relatedProfileFragment)
    }
  }
}
