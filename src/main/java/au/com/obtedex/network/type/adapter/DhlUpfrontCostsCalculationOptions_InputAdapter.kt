/*
 * Writes the upfront-costs calculation options as request JSON, with all five fields named and
 * written every time, in declaration order; reading is not supported and fromJson throws
 * IllegalStateException.
 */
package au.com.obtedex.network.type.adapter

import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DhlUpfrontCostsCalculationOptions_InputAdapter : Adapter<DhlUpfrontCostsCalculationOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DhlUpfrontCostsCalculationOptions {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DhlUpfrontCostsCalculationOptions) {
    writer.name("purchasePrice")
    // DoubleAdapter writes purchasePrice as a JSON number, not a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.purchasePrice)
    writer.name("propertyUse")
    // propertyUse and propertyCategory are free strings here, so nothing on this side checks them
    // against a fixed set.
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyUse)
    writer.name("propertyCategory")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyCategory)
    writer.name("state")
    // state goes through States_ResponseAdapter rather than being written as a raw string.
    States_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("isFirstHomeBuyer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFirstHomeBuyer)
  }
}
