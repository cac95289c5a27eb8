/*
 * Reads and writes InspectionDetailsFragment JSON through four adapters in one chain. The fragment
 * adapter hands its inspections array to the Inspection adapter, which hands each date-time object
 * to ClosingDateTime or OpeningDateTime. The outer adapter reads the fields of an object its
 * caller opened, while each nested adapter is wrapped by obj(), which opens and closes that inner
 * object. Every fromJson gathers fields into locals in any arrival order and throws through
 * missingField for a required field that never came; every toJson writes all fields in a fixed
 * order.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Converts an InspectionDetailsFragment and its inspections to and from JSON.
 */
public object InspectionDetailsFragmentImpl_ResponseAdapter {
  public object InspectionDetailsFragment : Adapter<au.com.obtedex.network.fragment.InspectionDetailsFragment> {
    /**
     * There is only one name: selectName returns 0 for inspections, and any index outside the list
     * ends the read.
     */
    private val RESPONSE_NAMES: List<String> = listOf("inspections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.InspectionDetailsFragment {
      var _inspections: List<au.com.obtedex.network.fragment.InspectionDetailsFragment.Inspection>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is the outermost wrapper, so the whole array may be JSON null. No
          // nullable() wraps the element adapter, so each array element is read as a non-null
          // inspection object.
          0 -> _inspections = Inspection.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent inspections field and an explicit null both end as inspections = null; an empty
      // array gives an empty list.
      return au.com.obtedex.network.fragment.InspectionDetailsFragment(inspections = _inspections)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.InspectionDetailsFragment) {
      writer.name("inspections")
      // Writes null, or an array of inspection objects with each one inside its own braces from
      // obj().
      Inspection.obj().list().nullable().toJson(writer, customScalarAdapters, value.inspections)
    }
  }

  public object Inspection : Adapter<au.com.obtedex.network.fragment.InspectionDetailsFragment.Inspection> {
    private val RESPONSE_NAMES: List<String> = listOf("closingDateTime", "openingDateTime", "repeat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.InspectionDetailsFragment.Inspection {
      var _closingDateTime: au.com.obtedex.network.fragment.InspectionDetailsFragment.ClosingDateTime? = null
      var _openingDateTime: au.com.obtedex.network.fragment.InspectionDetailsFragment.OpeningDateTime? = null
      var _repeat: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both date-time objects are required and not wrapped in nullable(), so the closing and
          // opening values must be JSON objects.
          0 -> _closingDateTime = ClosingDateTime.obj().fromJson(reader, customScalarAdapters)
          1 -> _openingDateTime = OpeningDateTime.obj().fromJson(reader, customScalarAdapters)
          2 -> _repeat = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: an inspection read as {"repeat": false} with no date-times
      // throws on closingDateTime, the first argument evaluated.
      return au.com.obtedex.network.fragment.InspectionDetailsFragment.Inspection(
        closingDateTime = _closingDateTime ?: missingField(reader, "closingDateTime"),
        openingDateTime = _openingDateTime ?: missingField(reader, "openingDateTime"),
        repeat = _repeat ?: missingField(reader, "repeat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.InspectionDetailsFragment.Inspection) {
      writer.name("closingDateTime")
      ClosingDateTime.obj().toJson(writer, customScalarAdapters, value.closingDateTime)
      writer.name("openingDateTime")
      OpeningDateTime.obj().toJson(writer, customScalarAdapters, value.openingDateTime)
      writer.name("repeat")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.repeat)
    }
  }

  public object ClosingDateTime : Adapter<au.com.obtedex.network.fragment.InspectionDetailsFragment.ClosingDateTime> {
    private val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone", "time")

    /**
     * Only isoDateWithTimeZone is required; time may be absent or null, giving a ClosingDateTime
     * whose time is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.InspectionDetailsFragment.ClosingDateTime {
      var _isoDateWithTimeZone: String? = null
      var _time: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.InspectionDetailsFragment.ClosingDateTime(
        isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone"),
        time = _time
      )
    }

    /**
     * The date string is written back exactly as read; no parsing or time-zone handling happens
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.InspectionDetailsFragment.ClosingDateTime) {
      writer.name("isoDateWithTimeZone")
      StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
      writer.name("time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

  /**
   * Has the same field names and rules as ClosingDateTime, but is a separate adapter because it
   * builds the distinct OpeningDateTime type.
   */
  public object OpeningDateTime : Adapter<au.com.obtedex.network.fragment.InspectionDetailsFragment.OpeningDateTime> {
    private val RESPONSE_NAMES: List<String> = listOf("isoDateWithTimeZone", "time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.InspectionDetailsFragment.OpeningDateTime {
      var _isoDateWithTimeZone: String? = null
      var _time: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.InspectionDetailsFragment.OpeningDateTime(
        isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone"),
        time = _time
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.InspectionDetailsFragment.OpeningDateTime) {
      writer.name("isoDateWithTimeZone")
      StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
      writer.name("time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }
}
