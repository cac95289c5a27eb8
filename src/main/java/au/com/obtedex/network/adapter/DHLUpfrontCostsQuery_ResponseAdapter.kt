/*
 * Reads and writes the result of the upfront-costs query: one optional top-level object holding
 * five numeric amounts. Data handles the outer field and passes the nested object to
 * DhlCalculateUpfrontCosts through an obj() wrapper, which opens and closes the object around that
 * adapter. Nothing here rewinds, so the wrapper is not buffered. Every amount is a required
 * Double.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.DHLUpfrontCostsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DHLUpfrontCostsQuery_ResponseAdapter {
  object Data : Adapter<DHLUpfrontCostsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dhlCalculateUpfrontCosts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DHLUpfrontCostsQuery.Data {
      var _dhlCalculateUpfrontCosts: DHLUpfrontCostsQuery.DhlCalculateUpfrontCosts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough because no branch re-reads the object.
          // nullable() lets a JSON null come through as null.
          0 -> _dhlCalculateUpfrontCosts = DhlCalculateUpfrontCosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent dhlCalculateUpfrontCosts key gives the same null as an explicit JSON null.
      return DHLUpfrontCostsQuery.Data(
        dhlCalculateUpfrontCosts = _dhlCalculateUpfrontCosts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DHLUpfrontCostsQuery.Data) {
      writer.name("dhlCalculateUpfrontCosts")
      DhlCalculateUpfrontCosts.obj().nullable().toJson(writer, customScalarAdapters, value.dhlCalculateUpfrontCosts)
    }
  }

  object DhlCalculateUpfrontCosts : Adapter<DHLUpfrontCostsQuery.DhlCalculateUpfrontCosts> {
    /**
     * The when below uses these positions: 0 is conveyancing, 1 is grantAmount, 2 is
     * registrationFee, 3 is stampDuty and 4 is transferFee.
     */
    val RESPONSE_NAMES: List<String> = listOf("conveyancing", "grantAmount", "registrationFee", "stampDuty", "transferFee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DHLUpfrontCostsQuery.DhlCalculateUpfrontCosts {
      var _conveyancing: Double? = null
      var _grantAmount: Double? = null
      var _registrationFee: Double? = null
      var _stampDuty: Double? = null
      var _transferFee: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _conveyancing = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _grantAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _registrationFee = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _stampDuty = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _transferFee = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No amount defaults to 0.0. A response that carries four of the five amounts, for example
      // without stampDuty, throws through missingField even though the other four were read.
      // Arguments are checked in order, so conveyancing is reported first when several are
      // missing.
      return DHLUpfrontCostsQuery.DhlCalculateUpfrontCosts(
        conveyancing = _conveyancing ?: missingField(reader, "conveyancing"),
        grantAmount = _grantAmount ?: missingField(reader, "grantAmount"),
        registrationFee = _registrationFee ?: missingField(reader, "registrationFee"),
        stampDuty = _stampDuty ?: missingField(reader, "stampDuty"),
        transferFee = _transferFee ?: missingField(reader, "transferFee")
      )
    }

    /**
     * The amounts are written in list order whatever order they arrived in, into an object the
     * caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DHLUpfrontCostsQuery.DhlCalculateUpfrontCosts) {
      writer.name("conveyancing")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.conveyancing)
      writer.name("grantAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.grantAmount)
      writer.name("registrationFee")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.registrationFee)
      writer.name("stampDuty")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.stampDuty)
      writer.name("transferFee")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.transferFee)
    }
  }
}
