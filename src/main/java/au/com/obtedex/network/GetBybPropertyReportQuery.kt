/*
 * Describes a GraphQL query that sends one address and reads back the preferred report product for
 * it, using its own private response adapters. serializeVariables writes the address through its
 * input adapter. The runtime then reads the reply with DataAdapter, which hands the single nested
 * object to ReportAdapter. ReportAdapter fills a 20-slot array by field position and builds
 * BybPropertyReportProductPreferred from it, so the name list, the index sets and the constructor
 * order must stay aligned.
 */
package au.com.obtedex.network

import au.com.obtedex.network.type.BybAddressInput
import au.com.obtedex.network.type.BybReportType
import au.com.obtedex.network.type.adapter.BybAddressInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The preferred "before you bid" report product for an address. */
class GetBybPropertyReportQuery(
  val address: BybAddressInput
) : Query<GetBybPropertyReportQuery.Data> {
  /**
   * Repeats the OPERATION_ID literal; the two must stay identical.
   */
  override fun id(): String = "bd34ce11ad93e83e485618e3ca9c5d489094ce23ea88088ba1f42e7d780d36b2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only address is written, and the output is the same whatever withDefaultValues says.
    writer.name("address")
    BybAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, address)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  data class Data(
    val bybPropertyReportProductPreferred: BybPropertyReportProductPreferred?
  ) : Query.Data

  data class BybPropertyReportProductPreferred(
    val uuid: String?,
    val addressSlug: String?,
    val reportType: BybReportType?,
    val productModel: String?,
    val price: Double?,
    val discount: Double?,
    val fullCost: Double?,
    val secondCharge: Double?,
    val isSecondChargeOptional: Boolean?,
    val isInstigated: Boolean?,
    val isReportLive: Boolean?,
    val inspectionDatetime: String?,
    val eta: String?,
    val etaReportUploadDatetime: String?,
    val reportUploadedAt: String?,
    val purchaseLink: String?,
    val purchaseEndpoint: String?,
    val isDynamicPricing: Boolean?,
    val shortDisclaimer: String?,
    val longDisclaimer: String?
  )

  private object DataAdapter : Adapter<Data> {
    /**
     * Loops until selectName returns anything but 0, such as -1. If the field never appears,
     * report stays null and Data holds null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var report: BybPropertyReportProductPreferred? = null
      while (true) {
        when (reader.selectName(listOf("bybPropertyReportProductPreferred"))) {
          0 -> report = ReportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(report)
    }

    /**
     * A null report is written as JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("bybPropertyReportProductPreferred")
      ReportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bybPropertyReportProductPreferred)
    }
  }

  private object ReportAdapter : Adapter<BybPropertyReportProductPreferred> {
    /**
     * Positions in this list are the constructor's parameter positions: uuid is 0 and
     * longDisclaimer is 19.
     */
    private val RESPONSE_NAMES = listOf("uuid", "addressSlug", "reportType", "productModel", "price", "discount",
        "fullCost", "secondCharge", "isSecondChargeOptional", "isInstigated", "isReportLive", "inspectionDatetime",
        "eta", "etaReportUploadDatetime", "reportUploadedAt", "purchaseLink", "purchaseEndpoint", "isDynamicPricing",
        "shortDisclaimer", "longDisclaimer")
    /**
     * These index sets choose the reader for each field. reportType (2) is in neither set, and the
     * four booleans (8, 9, 10, 17) fall to the else branch.
     */
    private val STRINGS = setOf(0, 1, 3, 11, 12, 13, 14, 15, 16, 18, 19)
    private val DOUBLES = setOf(4, 5, 6, 7)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BybPropertyReportProductPreferred {
      // A field that is absent from the reply keeps its null slot, and every constructor parameter
      // accepts null.
      val values = arrayOfNulls<Any>(RESPONSE_NAMES.size)
      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        // A negative index breaks out before the when is evaluated, so -1 never reaches values.
        // For example, selectName gives 6 for fullCost; 6 is in DOUBLES, so the Double is stored
        // in values[6].
        values[index.takeIf { it >= 0 } ?: break] = when (index) {
          // Index 2 is tested first because it is in neither set and would otherwise be read as a
          // Boolean. Its string is turned into a BybReportType.
          2 -> NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { BybReportType.safeValueOf(it) }
          in STRINGS -> NullableStringAdapter.fromJson(reader, customScalarAdapters)
          in DOUBLES -> NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
      }
      // T is inferred from each constructor parameter, so each slot is cast to the type at the
      // same position.
      fun <T> at(i: Int) = values[i] as T
      return BybPropertyReportProductPreferred(at(0), at(1), at(2), at(3), at(4), at(5), at(6), at(7), at(8), at(9),
          at(10), at(11), at(12), at(13), at(14), at(15), at(16), at(17), at(18), at(19))
    }

    /**
     * Throws on every call, so this adapter can only read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BybPropertyReportProductPreferred) {
      throw IllegalStateException("Response type used in input position")
    }
  }

  companion object {
    const val OPERATION_ID: String = "bd34ce11ad93e83e485618e3ca9c5d489094ce23ea88088ba1f42e7d780d36b2"

    /**
     * ${'$'} yields a literal dollar sign, which keeps $address a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBybPropertyReport(${'$'}address: BybAddressInput!) { bybPropertyReportProductPreferred(address: ${'$'}address) { uuid addressSlug reportType productModel price discount fullCost secondCharge isSecondChargeOptional isInstigated isReportLive inspectionDatetime eta etaReportUploadDatetime reportUploadedAt purchaseLink purchaseEndpoint isDynamicPricing shortDisclaimer longDisclaimer } }"

    const val OPERATION_NAME: String = "GetBybPropertyReport"
  }
}
