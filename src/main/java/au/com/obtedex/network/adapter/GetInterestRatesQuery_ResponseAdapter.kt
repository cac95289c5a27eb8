/*
 * Converts the homeLoanRates response of GetInterestRatesQuery between JSON and Kotlin objects.
 * Data reads the top-level object and passes the nested object to HomeLoanRates, which reads two
 * nullable doubles. Each toJson follows the same path back out and writes keys in a fixed order.
 * No field is required, so an absent key or a JSON null leaves the value null.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetInterestRatesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetInterestRatesQuery_ResponseAdapter {
  object Data : Adapter<GetInterestRatesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("homeLoanRates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInterestRatesQuery.Data {
      var _homeLoanRates: GetInterestRatesQuery.HomeLoanRates? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next key it finds, so 0 means
        // homeLoanRates. Any other result ends the loop and, with it, the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object without buffering, which is enough because HomeLoanRates
          // never rewinds. nullable() turns a JSON null into null.
          0 -> _homeLoanRates = HomeLoanRates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInterestRatesQuery.Data(
        homeLoanRates = _homeLoanRates
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInterestRatesQuery.Data) {
      writer.name("homeLoanRates")
      HomeLoanRates.obj().nullable().toJson(writer, customScalarAdapters, value.homeLoanRates)
    }
  }

  object HomeLoanRates : Adapter<GetInterestRatesQuery.HomeLoanRates> {
    val RESPONSE_NAMES: List<String> = listOf("interestRate", "comparisonRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInterestRatesQuery.HomeLoanRates {
      var _interestRate: Double? = null
      var _comparisonRate: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The indexes follow the order of RESPONSE_NAMES: 0 is interestRate and 1 is
          // comparisonRate. If a key appears twice, the later value overwrites the earlier one.
          0 -> _interestRate = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _comparisonRate = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInterestRatesQuery.HomeLoanRates(
        interestRate = _interestRate,
        comparisonRate = _comparisonRate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInterestRatesQuery.HomeLoanRates) {
      // Both keys are always written, with JSON null for a null rate. As a result, a rate that was
      // absent when read comes back out as an explicit null.
      writer.name("interestRate")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.interestRate)
      writer.name("comparisonRate")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.comparisonRate)
    }
  }
}
