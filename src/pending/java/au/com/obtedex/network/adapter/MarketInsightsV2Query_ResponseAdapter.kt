package au.com.obtedex.network.adapter

import au.com.obtedex.network.MarketInsightsV2Query
import au.com.obtedex.network.fragment.SuburbShapeFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MarketInsightsV2Query_ResponseAdapter {

    /**
     * Reads and writes one JSON object holding both __typename and the fragment's fields; the
     * caller opens and closes that object.
     */
    object SuburbShape : Adapter<MarketInsightsV2Query.SuburbShape> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.SuburbShape {

            var __typename: String? = null
            while(true) {
                // Any result other than index 0 ends the scan, so the reader may stop partway
                // through the object.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read from the same object, so start over
            reader.rewind()
            val suburbShapeFragment = SuburbShapeFragmentImpl_ResponseAdapter.SuburbShapeFragment.fromJson(reader, customScalarAdapters)

            // A missing __typename makes Assertions.missingField throw instead of building a
            // partial result.
            return MarketInsightsV2Query.SuburbShape(
                __typename = __typename ?: Assertions.missingField(reader, "__typename"),
                suburbShapeFragment = suburbShapeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.SuburbShape) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields into the same object that __typename went into.
            SuburbShapeFragmentImpl_ResponseAdapter.SuburbShapeFragment.toJson(writer, customScalarAdapters, value.suburbShapeFragment)
        }
    }
}
