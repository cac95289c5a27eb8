/*
 * Maps the message variant of a content element between JSON and
 * FullArticleByIDQuery.OnContentElementMessage. The type enum and the nested MessageData object
 * each go through their own adapter. Both are required when reading, and writing emits them in
 * list order inside an object opened by the caller.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.type.ContentElementMessageType
import au.com.obtedex.network.type.adapter.ContentElementMessageType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object OnContentElementMessage : Adapter<FullArticleByIDQuery.OnContentElementMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnContentElementMessage {
      var _messageType: ContentElementMessageType? = null
      var _messageData: FullArticleByIDQuery.MessageData? = null
      // selectName gives 0 for messageType and 1 for messageData. A later duplicate of either name
      // overwrites the earlier value, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _messageType = ContentElementMessageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _messageData = MessageData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FullArticleByIDQuery.OnContentElementMessage(
        messageType = _messageType ?: missingField(reader, "messageType"),
        messageData = _messageData ?: missingField(reader, "messageData"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FullArticleByIDQuery.OnContentElementMessage,
    ) {
      writer.name("messageType")
      ContentElementMessageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.messageType)
      writer.name("messageData")
      MessageData.obj().toJson(writer, customScalarAdapters, value.messageData)
    }

    /**
     * Positions here must stay aligned with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "messageType",
        "messageData",
      )
  }
