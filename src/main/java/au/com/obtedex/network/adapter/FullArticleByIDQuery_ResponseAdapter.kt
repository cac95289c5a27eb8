/*
 * Converts the JSON response of FullArticleByIDQuery into its model classes and back, with one
 * Adapter object per selected object type. Each fromJson walks an object's keys with selectName
 * against its RESPONSE_NAMES list and keeps matches in local nullable vars. After the loop it
 * builds the model, calling missingField for any non-null field that never arrived. Each toJson
 * writes bare name/value pairs in RESPONSE_NAMES order, and obj() supplies the braces wherever one
 * adapter nests another. The root field and Content pick fragments by __typename, and that depends
 * on a reader that can rewind over the current object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.type.ContentElementListType
import au.com.obtedex.network.type.ContentHomeScreenCtaType
import au.com.obtedex.network.type.adapter.ContentElementListType_ResponseAdapter
import au.com.obtedex.network.type.adapter.ContentHomeScreenCtaType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * The response adapters of FullArticleByIDQuery that the split adapter files name through this
 * object; the others stand beside it in this package.
 */
object FullArticleByIDQuery_ResponseAdapter {
  /**
   * Root of the response, where getArticleById is the only key that is read.
   */
  object Data : Adapter<FullArticleByIDQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("getArticleById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Data {
      var _getArticleById: FullArticleByIDQuery.GetArticleById? = null
      while (true) {
        // selectName returns the index of the matching entry in RESPONSE_NAMES. Any other result,
        // such as the end of the object, takes the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole getArticleById object, so an adapter nested under it may
          // rewind and read it again. nullable() turns a JSON null into a null field.
          0 -> _getArticleById = GetArticleById.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField guards this field, so an absent key leaves getArticleById null instead of
      // failing.
      return FullArticleByIDQuery.Data(getArticleById = _getArticleById)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Data) {
      writer.name("getArticleById")
      // The same buffered, nullable wrapper writes either null or a braced object.
      GetArticleById.obj(true).nullable().toJson(writer, customScalarAdapters, value.getArticleById)
    }
  }

  /**
   * A getter rather than a stored value: each read returns the top-level adapter object, and the
   * property keeps no state of its own.
   */
  val OnErrorWithUserMessage: Adapter<FullArticleByIDQuery.OnErrorWithUserMessage>
    get() = FullArticleByIDQuery_ResponseAdapter_OnErrorWithUserMessage

  /**
   * Fully qualified because an unqualified OnContentArticle here would resolve to this property
   * itself, and the getter would call itself without end.
   */
  val OnContentArticle: Adapter<FullArticleByIDQuery.OnContentArticle>
    get() = au.com.obtedex.network.adapter.OnContentArticle

  /**
   * Holds a single required landscape object.
   */
  object Sizes : Adapter<FullArticleByIDQuery.Sizes> {
    private val RESPONSE_NAMES: List<String> = listOf("landscape")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Sizes {
      var _landscape: FullArticleByIDQuery.Landscape? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces around landscape, so the Landscape adapter only has to read the
          // fields inside them.
          0 -> _landscape = Landscape.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"landscape": {...}} the loop stores the object once. For {} _landscape stays null and
      // missingField throws, naming "landscape".
      return FullArticleByIDQuery.Sizes(landscape = _landscape ?: missingField(reader, "landscape"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Sizes) {
      writer.name("landscape")
      Landscape.obj().toJson(writer, customScalarAdapters, value.landscape)
    }
  }

  /**
   * Like Sizes, but it adds an optional portrait2x3 object beside the required landscape.
   */
  object Sizes1 : Adapter<FullArticleByIDQuery.Sizes1> {
    private val RESPONSE_NAMES: List<String> = listOf("landscape", "portrait2x3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Sizes1 {
      var _landscape: FullArticleByIDQuery.Landscape1? = null
      var _portrait2x3: FullArticleByIDQuery.Portrait2x3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _landscape = Landscape1.obj().fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null here, so {"landscape": {...}, "portrait2x3": null}
          // builds Sizes1 with portrait2x3 = null, while a missing landscape still fails below.
          1 -> _portrait2x3 = FullArticleByIDQuery_ResponseAdapter_Portrait2x3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FullArticleByIDQuery.Sizes1(
        landscape = _landscape ?: missingField(reader, "landscape"),
        portrait2x3 = _portrait2x3
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Sizes1) {
      writer.name("landscape")
      Landscape1.obj().toJson(writer, customScalarAdapters, value.landscape)
      writer.name("portrait2x3")
      FullArticleByIDQuery_ResponseAdapter_Portrait2x3.obj().nullable().toJson(writer, customScalarAdapters, value.portrait2x3)
    }
  }

  /**
   * Both keys are required. listType decodes through the ContentElementListType enum adapter, and
   * listData decodes through ListData1 inside its own braces.
   */
  object Sublist : Adapter<FullArticleByIDQuery.Sublist> {
    private val RESPONSE_NAMES: List<String> = listOf("listType", "listData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Sublist {
      var _listType: ContentElementListType? = null
      var _listData: FullArticleByIDQuery.ListData1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used without obj(), because an enum value is a single JSON string
          // rather than an object.
          0 -> _listType = ContentElementListType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listData = ListData1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FullArticleByIDQuery.Sublist(
        listType = _listType ?: missingField(reader, "listType"),
        listData = _listData ?: missingField(reader, "listData")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Sublist) {
      writer.name("listType")
      ContentElementListType_ResponseAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("listData")
      ListData1.obj().toJson(writer, customScalarAdapters, value.listData)
    }
  }

  /**
   * Same shape as Sublist, but listData is read with ListData2 and the result goes into Sublist1.
   */
  object Sublist1 : Adapter<FullArticleByIDQuery.Sublist1> {
    private val RESPONSE_NAMES: List<String> = listOf("listType", "listData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Sublist1 {
      var _listType: ContentElementListType? = null
      var _listData: FullArticleByIDQuery.ListData2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listType = ContentElementListType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listData = ListData2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FullArticleByIDQuery.Sublist1(
        listType = _listType ?: missingField(reader, "listType"),
        listData = _listData ?: missingField(reader, "listData")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Sublist1) {
      writer.name("listType")
      ContentElementListType_ResponseAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("listData")
      ListData2.obj().toJson(writer, customScalarAdapters, value.listData)
    }
  }

  /**
   * Both column and value are nullable and have no missingField guard, so an absent key and a JSON
   * null each give null. For example, {"column": "Price"} gives Row(column = "Price", value =
   * null).
   */
  object Row : Adapter<FullArticleByIDQuery.Row> {
    private val RESPONSE_NAMES: List<String> = listOf("column", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Row {
      var _column: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _column = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FullArticleByIDQuery.Row(column = _column, value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Row) {
      // Both names are always written, and a null value is written as JSON null.
      writer.name("column")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.column)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

/**
 * text is a required string, and sublist is optional. The sublist adapter is the Sublist nested in
 * FullArticleByIDQuery_ResponseAdapter, hence the qualified name.
 */
object Data1 : Adapter<FullArticleByIDQuery.Data1> {
  private val RESPONSE_NAMES: List<String> = listOf("text", "sublist")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Data1 {
    var _text: String? = null
    var _sublist: FullArticleByIDQuery.Sublist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _sublist = FullArticleByIDQuery_ResponseAdapter.Sublist.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FullArticleByIDQuery.Data1(text = _text ?: missingField(reader, "text"), sublist = _sublist)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Data1) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("sublist")
    FullArticleByIDQuery_ResponseAdapter.Sublist.obj().nullable().toJson(writer, customScalarAdapters, value.sublist)
  }
}

/**
 * time is a required Int: {"time": 5} gives ArticleReadTime(time = 5), while {} fails in
 * missingField.
 */
object ArticleReadTime : Adapter<FullArticleByIDQuery.ArticleReadTime> {
  private val RESPONSE_NAMES: List<String> = listOf("time")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.ArticleReadTime {
    var _time: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _time = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FullArticleByIDQuery.ArticleReadTime(time = _time ?: missingField(reader, "time"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.ArticleReadTime) {
    writer.name("time")
    IntAdapter.toJson(writer, customScalarAdapters, value.time)
  }
}

/**
 * id is nullable and name is required. So {"name": "A"} gives Author(id = null, name = "A"), while
 * {"id": 3} fails on the missing name.
 */
object Author : Adapter<FullArticleByIDQuery.Author> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Author {
    var _id: Int? = null
    var _name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FullArticleByIDQuery.Author(id = _id, name = _name ?: missingField(reader, "name"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Author) {
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}

/**
 * slug is required. parent is optional and is decoded by the top-level Parent adapter inside its
 * own braces.
 */
object Category : Adapter<FullArticleByIDQuery.Category> {
  private val RESPONSE_NAMES: List<String> = listOf("slug", "parent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Category {
    var _slug: String? = null
    var _parent: FullArticleByIDQuery.Parent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _parent = FullArticleByIDQuery_ResponseAdapter_Parent.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FullArticleByIDQuery.Category(slug = _slug ?: missingField(reader, "slug"), parent = _parent)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Category) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("parent")
    FullArticleByIDQuery_ResponseAdapter_Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
  }
}

/**
 * Holds one required slug string.
 */
object Tag : Adapter<FullArticleByIDQuery.Tag> {
  private val RESPONSE_NAMES: List<String> = listOf("slug")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Tag {
    var _slug: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FullArticleByIDQuery.Tag(slug = _slug ?: missingField(reader, "slug"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Tag) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}

/**
 * customCtaType is a required enum, read as a string through
 * ContentHomeScreenCtaType_ResponseAdapter.
 */
object AppConfig : Adapter<FullArticleByIDQuery.AppConfig> {
  private val RESPONSE_NAMES: List<String> = listOf("customCtaType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.AppConfig {
    var _customCtaType: ContentHomeScreenCtaType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _customCtaType = ContentHomeScreenCtaType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FullArticleByIDQuery.AppConfig(customCtaType = _customCtaType ?: missingField(reader, "customCtaType"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.AppConfig) {
    writer.name("customCtaType")
    ContentHomeScreenCtaType_ResponseAdapter.toJson(writer, customScalarAdapters, value.customCtaType)
  }
}

/** A content element: __typename picks which of the element fragments read the object again. */
object Content : Adapter<FullArticleByIDQuery.Content> {
  /**
   * The first pass matches only __typename. The remaining fields are read later, by whichever
   * fragment adapter applies.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.Content {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException when no __typename arrived, since every fragment choice
    // below depends on it.
    check(__typename != null) { "__typename was not found" }
    // on() tests one concrete type name against __typename. On a match it rewinds to the start of
    // this object and lets the fragment adapter read all its fields again. Otherwise it returns
    // null. The rewind works only if the reader the caller passed in can replay this object.
    fun <T> on(type: String, adapter: Adapter<T>): T? =
      if (possibleTypes(type).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        adapter.fromJson(reader, customScalarAdapters)
      } else null
    // Each element type is tested in turn. For __typename "ContentElementTable" only the table
    // test passes, so onContentElementTable is filled and the other seven fragment fields are
    // null.
    return FullArticleByIDQuery.Content(
      __typename = __typename,
      onContentElementParagraph = on("ContentElementParagraph", FullArticleByIDQuery_ResponseAdapter_OnContentElementParagraph),
      onContentElementImage = on("ContentElementImage", OnContentElementImage),
      onContentElementPropertyDriver = on("ContentElementPropertyDriver", FullArticleByIDQuery_ResponseAdapter_OnContentElementPropertyDriver),
      onContentElementTable = on("ContentElementTable", FullArticleByIDQuery_ResponseAdapter_OnContentElementTable),
      onContentElementHeading = on("ContentElementHeading", OnContentElementHeading),
      onContentElementList = on("ContentElementList", OnContentElementList),
      onContentElementQuote = on("ContentElementQuote", FullArticleByIDQuery_ResponseAdapter_OnContentElementQuote),
      onContentElementMessage = on("ContentElementMessage", OnContentElementMessage)
    )
  }

  /**
   * Writes __typename, then writes the fields of every non-null fragment inline into the same
   * object. The caller's obj() writes the surrounding braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.Content) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onContentElementParagraph?.let { FullArticleByIDQuery_ResponseAdapter_OnContentElementParagraph.toJson(writer, customScalarAdapters, it) }
    value.onContentElementImage?.let { OnContentElementImage.toJson(writer, customScalarAdapters, it) }
    value.onContentElementPropertyDriver?.let { FullArticleByIDQuery_ResponseAdapter_OnContentElementPropertyDriver.toJson(writer, customScalarAdapters, it) }
    value.onContentElementTable?.let { FullArticleByIDQuery_ResponseAdapter_OnContentElementTable.toJson(writer, customScalarAdapters, it) }
    value.onContentElementHeading?.let { OnContentElementHeading.toJson(writer, customScalarAdapters, it) }
    value.onContentElementList?.let { OnContentElementList.toJson(writer, customScalarAdapters, it) }
    value.onContentElementQuote?.let { FullArticleByIDQuery_ResponseAdapter_OnContentElementQuote.toJson(writer, customScalarAdapters, it) }
    value.onContentElementMessage?.let { OnContentElementMessage.toJson(writer, customScalarAdapters, it) }
  }
}

/**
 * Nine keys. propertyId, propertyUrl, features, featureImg and propertyTypes are required, while
 * address, landArea, backgroundColor and publication may be absent or null.
 */
object FullArticleByIDQuery_ResponseAdapter_PropertyDriverData : Adapter<FullArticleByIDQuery.PropertyDriverData> {
  private val RESPONSE_NAMES: List<String> = listOf("propertyId", "propertyUrl", "address", "features", "featureImg",
      "landArea", "propertyTypes", "backgroundColor", "publication")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.PropertyDriverData {
    var _propertyId: String? = null
    var _propertyUrl: String? = null
    var _address: String? = null
    var _features: List<FullArticleByIDQuery.Feature>? = null
    var _featureImg: String? = null
    var _landArea: String? = null
    var _propertyTypes: List<String>? = null
    var _backgroundColor: String? = null
    var _publication: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _propertyUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // features is a JSON array of objects, each read by Feature inside its own braces. The
        // field type allows neither a null list nor null elements.
        3 -> _features = Feature.obj().list().fromJson(reader, customScalarAdapters)
        4 -> _featureImg = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _landArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // propertyTypes is a JSON array of strings, so ["house", "unit"] becomes a List<String> of
        // two entries.
        6 -> _propertyTypes = StringAdapter.list().fromJson(reader, customScalarAdapters)
        7 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _publication = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FullArticleByIDQuery.PropertyDriverData(
      propertyId = _propertyId ?: missingField(reader, "propertyId"),
      propertyUrl = _propertyUrl ?: missingField(reader, "propertyUrl"),
      address = _address,
      features = _features ?: missingField(reader, "features"),
      featureImg = _featureImg ?: missingField(reader, "featureImg"),
      landArea = _landArea,
      propertyTypes = _propertyTypes ?: missingField(reader, "propertyTypes"),
      backgroundColor = _backgroundColor,
      publication = _publication
    )
  }

  /**
   * Writes all nine names in the same order as RESPONSE_NAMES, including those whose value is
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.PropertyDriverData) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("propertyUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyUrl)
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("features")
    Feature.obj().list().toJson(writer, customScalarAdapters, value.features)
    writer.name("featureImg")
    StringAdapter.toJson(writer, customScalarAdapters, value.featureImg)
    writer.name("landArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.landArea)
    writer.name("propertyTypes")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.propertyTypes)
    writer.name("backgroundColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    writer.name("publication")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.publication)
  }
}

/**
 * title, footer and rows are all required.
 */
object FullArticleByIDQuery_ResponseAdapter_TableData : Adapter<FullArticleByIDQuery.TableData> {
  private val RESPONSE_NAMES: List<String> = listOf("title", "footer", "rows")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.TableData {
    var _title: String? = null
    var _footer: String? = null
    var _rows: List<List<FullArticleByIDQuery.Row>>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _footer = StringAdapter.fromJson(reader, customScalarAdapters)
        // rows is an array of arrays. For example, [[{"column": "A", "value": "1"}, {"column":
        // "B", "value": "2"}]] becomes one inner list holding two Row values, each read by the Row
        // adapter nested in FullArticleByIDQuery_ResponseAdapter.
        2 -> _rows = FullArticleByIDQuery_ResponseAdapter.Row.obj().list().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FullArticleByIDQuery.TableData(
      title = _title ?: missingField(reader, "title"),
      footer = _footer ?: missingField(reader, "footer"),
      rows = _rows ?: missingField(reader, "rows")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.TableData) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("footer")
    StringAdapter.toJson(writer, customScalarAdapters, value.footer)
    writer.name("rows")
    // The outer list() writes the array of rows, the inner list() writes each row's array, and
    // obj() writes one braced object per cell.
    FullArticleByIDQuery_ResponseAdapter.Row.obj().list().list().toJson(writer, customScalarAdapters, value.rows)
  }
}

/**
 * text is required and author is optional.
 */
object FullArticleByIDQuery_ResponseAdapter_QuoteData : Adapter<FullArticleByIDQuery.QuoteData> {
  private val RESPONSE_NAMES: List<String> = listOf("text", "author")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullArticleByIDQuery.QuoteData {
    var _text: String? = null
    var _author: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // {"text": "Q"} gives QuoteData(text = "Q", author = null), while an object without text fails
    // in missingField.
    return FullArticleByIDQuery.QuoteData(text = _text ?: missingField(reader, "text"), author = _author)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullArticleByIDQuery.QuoteData) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("author")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
  }
}
