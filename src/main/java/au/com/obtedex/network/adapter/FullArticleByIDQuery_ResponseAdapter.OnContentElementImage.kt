/*
 * Maps the image variant of a content element, whose single required field imageData is read and
 * written through the nested ImageData adapter.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object OnContentElementImage : Adapter<FullArticleByIDQuery.OnContentElementImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnContentElementImage {
      var _imageData: FullArticleByIDQuery.ImageData? = null
      // Only index 0 stores a value. Any other result from selectName ends the loop, so an object
      // without imageData leaves _imageData null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageData = ImageData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here makes missingField throw, naming imageData.
      return FullArticleByIDQuery.OnContentElementImage(
        imageData = _imageData ?: missingField(reader, "imageData")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FullArticleByIDQuery.OnContentElementImage
    ) {
      // Writes the name and then the nested object; the caller supplies the surrounding braces.
      writer.name("imageData")
      ImageData.obj().toJson(writer, customScalarAdapters, value.imageData)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "imageData"
      )
  }
