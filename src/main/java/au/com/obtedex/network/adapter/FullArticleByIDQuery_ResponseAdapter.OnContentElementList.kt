/*
 * Maps the list variant of a content element between JSON and
 * FullArticleByIDQuery.OnContentElementList. listType goes through the generated enum adapter and
 * listData through the nested ListData object adapter. Both fields are required on read, and
 * toJson writes them in the order of RESPONSE_NAMES.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.type.ContentElementListType
import au.com.obtedex.network.type.adapter.ContentElementListType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object OnContentElementList : Adapter<FullArticleByIDQuery.OnContentElementList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnContentElementList {
      var _listType: ContentElementListType? = null
      var _listData: FullArticleByIDQuery.ListData? = null
      // Branch numbers follow positions in RESPONSE_NAMES: listType is 0 and listData is 1,
      // whichever comes first in the JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listType = ContentElementListType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listData = ListData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws if either name never arrived, so a list element without listData is
      // rejected instead of being built half empty.
      return FullArticleByIDQuery.OnContentElementList(
        listType = _listType ?: missingField(reader, "listType"),
        listData = _listData ?: missingField(reader, "listData"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FullArticleByIDQuery.OnContentElementList,
    ) {
      writer.name("listType")
      ContentElementListType_ResponseAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("listData")
      ListData.obj().toJson(writer, customScalarAdapters, value.listData)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "listType",
        "listData",
      )
  }
