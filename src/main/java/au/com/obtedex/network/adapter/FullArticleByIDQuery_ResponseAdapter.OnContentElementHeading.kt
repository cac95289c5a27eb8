/*
 * Maps the heading variant of an article content element between JSON and
 * FullArticleByIDQuery.OnContentElementHeading. fromJson collects headingType through the enum's
 * generated adapter and headingData through the nested HeadingData adapter, and it requires both.
 * toJson writes them back in the same order inside an object the caller has opened.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.type.ContentElementHeadingType
import au.com.obtedex.network.type.adapter.ContentElementHeadingType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object OnContentElementHeading : Adapter<FullArticleByIDQuery.OnContentElementHeading> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnContentElementHeading {
      var _headingType: ContentElementHeadingType? = null
      var _headingData: FullArticleByIDQuery.HeadingData? = null
      // Names are matched by their index in RESPONSE_NAMES, so 0 is headingType and 1 is
      // headingData whatever their order in the JSON. Any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headingType = ContentElementHeadingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headingData = HeadingData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either value is still null here, missingField throws with that name; this variant has
      // no optional fields.
      return FullArticleByIDQuery.OnContentElementHeading(
        headingType = _headingType ?: missingField(reader, "headingType"),
        headingData = _headingData ?: missingField(reader, "headingData"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FullArticleByIDQuery.OnContentElementHeading,
    ) {
      writer.name("headingType")
      ContentElementHeadingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.headingType)
      writer.name("headingData")
      HeadingData.obj().toJson(writer, customScalarAdapters, value.headingData)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "headingType",
        "headingData",
      )
  }
