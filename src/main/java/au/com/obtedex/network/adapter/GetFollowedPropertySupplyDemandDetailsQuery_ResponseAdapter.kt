/*
 * Converts the supply-and-demand query response between JSON and its Kotlin model classes, with
 * one Adapter object for each nested model type. Reading starts at Data and descends through
 * PropertySupplyDemand to SupplyDemand, which splits into Metadata, a list of MonthlySnapshotDatum
 * and TimeSeriesData. TimeSeriesData in turn holds Area and Property, and each of those has its
 * own list of Value or Value1 points. Every fromJson runs the same loop: selectName gives an index
 * into that object's RESPONSE_NAMES, the matching field is read into a local var, and any other
 * index ends the loop. Every field here is nullable, so a field missing from the JSON simply stays
 * null. The obj() wrapper around each nested adapter opens and closes the JSON object, so the
 * toJson methods write only name/value pairs.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetFollowedPropertySupplyDemandDetailsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetFollowedPropertySupplyDemandDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.Data> {
    /**
     * Field names this adapter recognises. selectName returns a position in this list, so each
     * index in the when below must match the order here; for example, the key propertySupplyDemand
     * gives 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("propertySupplyDemand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.Data {
      // Starts as null, so a response without this field yields Data with a null
      // propertySupplyDemand rather than an error.
      var _propertySupplyDemand: GetFollowedPropertySupplyDemandDetailsQuery.PropertySupplyDemand? = null
      while (true) {
        // Any result other than a listed index ends the loop, and that includes the end of the
        // object. Under Apollo's JsonReader, keys that are not in RESPONSE_NAMES are skipped
        // rather than returned.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around PropertySupplyDemand.fromJson,
          // and nullable() turns a JSON null into a Kotlin null without calling the inner adapter.
          // If a key appears twice, the later value overwrites the earlier one.
          0 -> _propertySupplyDemand = PropertySupplyDemand.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.Data(
        propertySupplyDemand = _propertySupplyDemand
      )
    }

    /**
     * Writes only name/value pairs and no braces; when this object is nested, the obj() wrapper of
     * the parent adapter supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.Data) {
      writer.name("propertySupplyDemand")
      PropertySupplyDemand.obj().nullable().toJson(writer, customScalarAdapters, value.propertySupplyDemand)
    }
  }

  /**
   * A middle layer that only unwraps the supplyDemand field and hands its object to SupplyDemand.
   */
  object PropertySupplyDemand : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.PropertySupplyDemand> {
    val RESPONSE_NAMES: List<String> = listOf("supplyDemand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.PropertySupplyDemand {
      var _supplyDemand: GetFollowedPropertySupplyDemandDetailsQuery.SupplyDemand? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _supplyDemand = SupplyDemand.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.PropertySupplyDemand(
        supplyDemand = _supplyDemand
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.PropertySupplyDemand) {
      writer.name("supplyDemand")
      SupplyDemand.obj().nullable().toJson(writer, customScalarAdapters, value.supplyDemand)
    }
  }

  object SupplyDemand : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.SupplyDemand> {
    /**
     * The three keys map to indexes 0 to 2 in this order: metadata, monthlySnapshotData,
     * timeSeriesData. Reordering this list without changing the when branches would send JSON to
     * the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("metadata", "monthlySnapshotData", "timeSeriesData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.SupplyDemand {
      var _metadata: GetFollowedPropertySupplyDemandDetailsQuery.Metadata? = null
      var _monthlySnapshotData: List<GetFollowedPropertySupplyDemandDetailsQuery.MonthlySnapshotDatum>? = null
      var _timeSeriesData: GetFollowedPropertySupplyDemandDetailsQuery.TimeSeriesData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through obj() without nullable(),
          // so every array entry must be a JSON object. For example, [{...},{...}] yields a
          // two-item list, and an empty array yields an empty list.
          1 -> _monthlySnapshotData = MonthlySnapshotDatum.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _timeSeriesData = TimeSeriesData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields absent from the JSON are passed as null; none of the fields here is required.
      return GetFollowedPropertySupplyDemandDetailsQuery.SupplyDemand(
        metadata = _metadata,
        monthlySnapshotData = _monthlySnapshotData,
        timeSeriesData = _timeSeriesData
      )
    }

    /**
     * Writes all three keys in RESPONSE_NAMES order and emits an explicit null for an unset value
     * instead of leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.SupplyDemand) {
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("monthlySnapshotData")
      MonthlySnapshotDatum.obj().list().nullable().toJson(writer, customScalarAdapters, value.monthlySnapshotData)
      writer.name("timeSeriesData")
      TimeSeriesData.obj().nullable().toJson(writer, customScalarAdapters, value.timeSeriesData)
    }
  }

  /**
   * Reads the single string field dataArea; a missing or null value leaves it null.
   */
  object Metadata : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("dataArea")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.Metadata {
      var _dataArea: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dataArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.Metadata(
        dataArea = _dataArea
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.Metadata) {
      writer.name("dataArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dataArea)
    }
  }

  /**
   * One element of SupplyDemand's monthlySnapshotData array. monthYear and marketTemperature stay
   * strings exactly as received; nothing here parses them into dates or enums.
   */
  object MonthlySnapshotDatum : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.MonthlySnapshotDatum> {
    val RESPONSE_NAMES: List<String> = listOf("marketTemperature", "monthYear", "percentageChangeInLikelyBuyersFromLastYear")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.MonthlySnapshotDatum {
      var _marketTemperature: String? = null
      var _monthYear: String? = null
      var _percentageChangeInLikelyBuyersFromLastYear: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketTemperature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _monthYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts a JSON null and returns null; a numeric value such as
          // 12.5 comes back as the Double 12.5.
          2 -> _percentageChangeInLikelyBuyersFromLastYear = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.MonthlySnapshotDatum(
        marketTemperature = _marketTemperature,
        monthYear = _monthYear,
        percentageChangeInLikelyBuyersFromLastYear = _percentageChangeInLikelyBuyersFromLastYear
      )
    }

    /**
     * Key order mirrors RESPONSE_NAMES, and each name call comes before its value because the
     * writer pairs them by position.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.MonthlySnapshotDatum) {
      writer.name("marketTemperature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketTemperature)
      writer.name("monthYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthYear)
      writer.name("percentageChangeInLikelyBuyersFromLastYear")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentageChangeInLikelyBuyersFromLastYear)
    }
  }

  /**
   * Holds two parallel series, area and property, each read by its own adapter, so either one can
   * be null independently of the other.
   */
  object TimeSeriesData : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.TimeSeriesData> {
    val RESPONSE_NAMES: List<String> = listOf("area", "property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.TimeSeriesData {
      var _area: GetFollowedPropertySupplyDemandDetailsQuery.Area? = null
      var _property: GetFollowedPropertySupplyDemandDetailsQuery.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // area and property go to different adapters (Area with Value, Property with Value1)
          // even though their JSON shapes match, because each maps to a distinct model class.
          0 -> _area = Area.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.TimeSeriesData(
        area = _area,
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.TimeSeriesData) {
      writer.name("area")
      Area.obj().nullable().toJson(writer, customScalarAdapters, value.area)
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Reads the area series: a nullable array of Value objects under the key values.
   */
  object Area : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.Area> {
    val RESPONSE_NAMES: List<String> = listOf("values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.Area {
      var _values: List<GetFollowedPropertySupplyDemandDetailsQuery.Value>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The rule matches monthlySnapshotData: the array may be null, but its elements are read
          // with obj() alone, so each one must be a JSON object.
          0 -> _values = Value.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.Area(
        values = _values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.Area) {
      writer.name("values")
      Value.obj().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * One point of the area series, pairing a monthYear label with a numberOfLikelyBuyersIndex
   * double; either of the two may be null.
   */
  object Value : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.Value> {
    val RESPONSE_NAMES: List<String> = listOf("monthYear", "numberOfLikelyBuyersIndex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.Value {
      var _monthYear: String? = null
      var _numberOfLikelyBuyersIndex: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monthYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An index value such as 104.2 comes back as that Double; a JSON null or an absent key
          // leaves it null.
          1 -> _numberOfLikelyBuyersIndex = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.Value(
        monthYear = _monthYear,
        numberOfLikelyBuyersIndex = _numberOfLikelyBuyersIndex
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.Value) {
      writer.name("monthYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthYear)
      writer.name("numberOfLikelyBuyersIndex")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfLikelyBuyersIndex)
    }
  }

  /**
   * Has the same shape as Area but produces Property models with Value1 elements, so the property
   * series keeps its own types, separate from the area series.
   */
  object Property : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.Property> {
    val RESPONSE_NAMES: List<String> = listOf("values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.Property {
      var _values: List<GetFollowedPropertySupplyDemandDetailsQuery.Value1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _values = Value1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.Property(
        values = _values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.Property) {
      writer.name("values")
      Value1.obj().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Matches Value field for field, but builds Value1 so that it fits the list type of the Property
   * model.
   */
  object Value1 : Adapter<GetFollowedPropertySupplyDemandDetailsQuery.Value1> {
    val RESPONSE_NAMES: List<String> = listOf("monthYear", "numberOfLikelyBuyersIndex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedPropertySupplyDemandDetailsQuery.Value1 {
      var _monthYear: String? = null
      var _numberOfLikelyBuyersIndex: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monthYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _numberOfLikelyBuyersIndex = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFollowedPropertySupplyDemandDetailsQuery.Value1(
        monthYear = _monthYear,
        numberOfLikelyBuyersIndex = _numberOfLikelyBuyersIndex
      )
    }

    /**
     * Writes monthYear and then numberOfLikelyBuyersIndex, each as an explicit null when unset,
     * giving the same output as Value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedPropertySupplyDemandDetailsQuery.Value1) {
      writer.name("monthYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthYear)
      writer.name("numberOfLikelyBuyersIndex")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfLikelyBuyersIndex)
    }
  }
}
