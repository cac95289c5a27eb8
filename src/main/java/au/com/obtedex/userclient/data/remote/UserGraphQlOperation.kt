package au.com.obtedex.userclient.data.remote

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** A user-service reply read as plain JSON values (maps, lists, strings, numbers, booleans). */
class UserGraphQlData(val json: Map<String, Any?>) : Query.Data, Mutation.Data {
    @Suppress("UNCHECKED_CAST")
    fun obj(name: String): Map<String, Any?>? = json[name] as? Map<String, Any?>
}

/** The parts a user-service query and mutation share: document, name and variables. */
sealed class UserGraphQlOperation(
    private val name: String,
    private val document: String,
    private val variables: Map<String, Any?>,
    private val rootType: String,
) {
    fun id(): String = name

    fun name(): String = name

    fun document(): String = document

    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        variables.forEach { (key, value) ->
            writer.name(key)
            if (value == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, value)
        }
    }

    fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(rootType).build()).build()

    fun adapter(): Adapter<UserGraphQlData> = DataAdapter

    private object DataAdapter : Adapter<UserGraphQlData> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGraphQlData =
            UserGraphQlData(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserGraphQlData) {
            AnyAdapter.toJson(writer, customScalarAdapters, value.json)
        }
    }

    class UserQuery(name: String, document: String, variables: Map<String, Any?> = emptyMap()) :
        UserGraphQlOperation(name, document, variables, "Query"), Query<UserGraphQlData>

    class UserMutation(name: String, document: String, variables: Map<String, Any?> = emptyMap()) :
        UserGraphQlOperation(name, document, variables, "Mutation"), Mutation<UserGraphQlData>
}
