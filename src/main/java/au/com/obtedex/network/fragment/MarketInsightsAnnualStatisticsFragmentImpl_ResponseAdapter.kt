/*
 * Converts MarketInsightsAnnualStatisticsFragment to and from JSON with one adapter that reads the
 * fields of an object its caller has opened. Every field is nullable, so no field is required on
 * input, and toJson writes all five names in a fixed order with JSON null for absent values.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object MarketInsightsAnnualStatisticsFragmentImpl_ResponseAdapter {
  public object MarketInsightsAnnualStatisticsFragment : Adapter<au.com.obtedex.network.fragment.MarketInsightsAnnualStatisticsFragment> {
    /**
     * selectName returns the index into this list, so the branch numbers below depend on its
     * order: medianSoldPrice is 2 and year is 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("annualGrowth", "daysOnMarket", "medianSoldPrice", "numberSold", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.MarketInsightsAnnualStatisticsFragment {
      var _annualGrowth: Double? = null
      var _daysOnMarket: Int? = null
      var _medianSoldPrice: Int? = null
      var _numberSold: Int? = null
      var _year: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _annualGrowth = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _daysOnMarket = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _medianSoldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numberSold = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields never read stay null, so {"numberSold": 12} yields a value with only numberSold
      // set, and a round trip through toJson then writes the other four as explicit nulls.
      return au.com.obtedex.network.fragment.MarketInsightsAnnualStatisticsFragment(
        annualGrowth = _annualGrowth,
        daysOnMarket = _daysOnMarket,
        medianSoldPrice = _medianSoldPrice,
        numberSold = _numberSold,
        year = _year
      )
    }

    /**
     * Writes each name even when its value is null, so the output always has all five fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.MarketInsightsAnnualStatisticsFragment) {
      writer.name("annualGrowth")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.annualGrowth)
      writer.name("daysOnMarket")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnMarket)
      writer.name("medianSoldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.medianSoldPrice)
      writer.name("numberSold")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberSold)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
