/*
 * Reads and writes a table content element, whose single field tableData is parsed and written by
 * the TableData adapter. fromJson loops over keys until selectName no longer returns 0, then
 * requires that tableData was found.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.FullArticleByIDQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FullArticleByIDQuery_ResponseAdapter_OnContentElementTable :
    Adapter<FullArticleByIDQuery.OnContentElementTable> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FullArticleByIDQuery.OnContentElementTable {
        var _tableData: FullArticleByIDQuery.TableData? = null
        // The loop runs until selectName returns something other than 0, which is the index of
        // tableData in RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _tableData =
                FullArticleByIDQuery_ResponseAdapter_TableData.obj().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when tableData was never read, so a table element without it fails
        // to parse.
        return FullArticleByIDQuery.OnContentElementTable(
        tableData = _tableData ?: missingField(reader, "tableData")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FullArticleByIDQuery.OnContentElementTable,
    ) {
        // Only this one key is written, and the enclosing object is opened and closed by whatever
        // called this adapter.
        writer.name("tableData")
        FullArticleByIDQuery_ResponseAdapter_TableData.obj().toJson(writer, customScalarAdapters, value.tableData)
    }

    private val RESPONSE_NAMES: List<String> = listOf("tableData")
}
