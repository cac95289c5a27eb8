/*
 * Lets Apollo run GraphQL operations written as plain strings. Each operation hands Apollo its
 * name, document and variables, and every reply is read through one shared adapter into a
 * JsonGraphQlData map. The two subclasses differ only in their root type name and in which Apollo
 * operation interface they take, so a JsonQuery goes wherever a Query is expected. Callers then
 * walk the reply by key, using obj for nested objects.
 */
package au.com.obtedex.data.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A GraphQL reply read as plain JSON values (maps, lists, strings, numbers, booleans), for the
 * operations that have no generated Apollo class.
 */
class JsonGraphQlData(val json: Map<String, Any?>) : Query.Data, Mutation.Data {
    /**
     * Gives null both when the key is absent and when its value is not a map.
     */
    @Suppress("UNCHECKED_CAST")
    fun obj(name: String): Map<String, Any?>? = json[name] as? Map<String, Any?>
}

/** A GraphQL operation given by its document, name and variables; its reply is read as JSON. */
sealed class JsonGraphQlOperation(
    private val name: String,
    private val document: String,
    private val variables: Map<String, Any?>,
    private val rootType: String,
) {
    fun id(): String = name

    fun name(): String = name

    fun document(): String = document

    /**
     * Writes each variable as a name followed by its value, with null values written as JSON null
     * rather than left out; withDefaultValues is not read.
     */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        variables.forEach { (key, value) ->
            writer.name(key)
            if (value == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, value)
        }
    }

    fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(rootType).build()).build()

    fun adapter(): Adapter<JsonGraphQlData> = DataAdapter

    private object DataAdapter : Adapter<JsonGraphQlData> {
        /**
         * The cast throws ClassCastException if the reply's data is not a JSON object.
         */
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JsonGraphQlData =
            JsonGraphQlData(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JsonGraphQlData) {
            AnyAdapter.toJson(writer, customScalarAdapters, value.json)
        }
    }

    class JsonQuery(name: String, document: String, variables: Map<String, Any?> = emptyMap()) :
        JsonGraphQlOperation(name, document, variables, "Query"), Query<JsonGraphQlData>

    class JsonMutation(name: String, document: String, variables: Map<String, Any?> = emptyMap()) :
        JsonGraphQlOperation(name, document, variables, "Mutation"), Mutation<JsonGraphQlData>
}
