/*
 * Converts the JSON response of the market insights query to and from the MarketInsightsV2Query
 * model classes, with one Adapter object per nested type. Data reads the top-level field and
 * passes its object to MarketInsightsV2. MarketInsightsV2 reads __typename, then rewinds and reads
 * the same object again, as an error or as market insights depending on that name.
 * OnMarketInsights descends into Metadata and a list of SuburbInsight. Each SuburbInsight reads
 * its profile and suburb shape as __typename plus a fragment handled by another adapter file.
 * Every fromJson matches keys by name until selectName stops returning a listed index, and every
 * toJson writes names and values in a fixed order without opening an object of its own.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.MarketInsightsV2Query
import au.com.obtedex.network.fragment.SuburbShapeFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.MarketInsightsProfileFragmentImpl_ResponseAdapter
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.adapter.ErrorStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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

object MarketInsightsV2Query_ResponseAdapter {

    object Data : Adapter<MarketInsightsV2Query.Data> {
        /**
         * The position of each name in this list is the index selectName returns, and the when
         * branches below match on that index; here only index 0 exists.
         */
        private val RESPONSE_NAMES = listOf("marketInsightsV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.Data {
            // Stays null if the response has no marketInsightsV2 key, because no missingField
            // check is applied to this field, unlike the required fields further down.
            var _marketInsightsV2: MarketInsightsV2Query.MarketInsightsV2? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so that MarketInsightsV2.fromJson can rewind it
                    // after reading __typename; nullable() turns a JSON null into a null field
                    // instead of entering the object adapter.
                    0 -> _marketInsightsV2 = MarketInsightsV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarketInsightsV2Query.Data(marketInsightsV2 = _marketInsightsV2)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.Data) {
            writer.name("marketInsightsV2")
            // The nullable wrapper writes JSON null for a null value, so MarketInsightsV2.toJson
            // is never reached with null.
            MarketInsightsV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.marketInsightsV2)
        }
    }

    /**
     * Reads a value whose shape is chosen by __typename, giving each possible inline fragment its
     * own nullable field.
     */
    object MarketInsightsV2 : Adapter<MarketInsightsV2Query.MarketInsightsV2> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.MarketInsightsV2 {
            var __typename: String? = null
            // This first pass keeps only __typename; the fragment adapters read the rest of the
            // object after the rewind.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the missingField calls elsewhere, a missing __typename fails here through
            // check, which throws IllegalStateException with the given message.
            check(__typename != null) { "__typename was not found" }
            var _onErrorWithUserMessage: MarketInsightsV2Query.OnErrorWithUserMessage? = null
            // True only when __typename names this type. For example, "MarketInsights" leaves
            // onErrorWithUserMessage null and fills onMarketInsights, while any other type name
            // leaves both null.
            if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The first loop has already consumed the object's keys, so the reader returns to
                // its start; this works because the parent wrapped the object with obj(true).
                reader.rewind()
                _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
            }
            var _onMarketInsights: MarketInsightsV2Query.OnMarketInsights? = null
            if (possibleTypes("MarketInsights").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _onMarketInsights = OnMarketInsights.fromJson(reader, customScalarAdapters)
            }
            // A single __typename can match at most one of the two distinct type names above, so
            // at most one inline fragment is non-null.
            return MarketInsightsV2Query.MarketInsightsV2(
                __typename = __typename,
                onErrorWithUserMessage = _onErrorWithUserMessage,
                onMarketInsights = _onMarketInsights
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.MarketInsightsV2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go into the same JSON object right after __typename, with no key of
            // their own, mirroring how fromJson read them from that object.
            value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
            value.onMarketInsights?.let { OnMarketInsights.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnErrorWithUserMessage : Adapter<MarketInsightsV2Query.OnErrorWithUserMessage> {
        /**
         * Indices 0, 1 and 2 map to message, userMessage and errorStatus in the when branches;
         * reordering this list without the branches would store values in the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("message", "userMessage", "errorStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.OnErrorWithUserMessage {
            var _message: String? = null
            var _userMessage: String? = null
            var _errorStatus: ErrorStatus? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _errorStatus = ErrorStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, so a response lacking any one of them fails here
            // through missingField.
            return MarketInsightsV2Query.OnErrorWithUserMessage(
                message = _message ?: missingField(reader, "message"),
                userMessage = _userMessage ?: missingField(reader, "userMessage"),
                errorStatus = _errorStatus ?: missingField(reader, "errorStatus")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.OnErrorWithUserMessage) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("userMessage")
            StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
            writer.name("errorStatus")
            ErrorStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorStatus)
        }
    }

    object OnMarketInsights : Adapter<MarketInsightsV2Query.OnMarketInsights> {
        private val RESPONSE_NAMES = listOf("metadata", "suburbInsights")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.OnMarketInsights {
            var _metadata: MarketInsightsV2Query.Metadata? = null
            // Null means the key was absent or held JSON null; a list that is present may itself
            // contain null entries.
            var _suburbInsights: List<MarketInsightsV2Query.SuburbInsight?>? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() without buffering is enough because Metadata.fromJson never rewinds.
                    0 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The wrappers apply inside out: each item is an object or null, the items
                    // form a list, and the whole list may be null. For example, [{...}, null]
                    // yields a two-element list whose second entry is null.
                    1 -> _suburbInsights = SuburbInsight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarketInsightsV2Query.OnMarketInsights(metadata = _metadata, suburbInsights = _suburbInsights)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.OnMarketInsights) {
            writer.name("metadata")
            Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
            writer.name("suburbInsights")
            // Writes JSON null for a null list and for each null item, matching what fromJson
            // accepts.
            SuburbInsight.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.suburbInsights)
        }
    }

    object Metadata : Adapter<MarketInsightsV2Query.Metadata> {
        private val RESPONSE_NAMES = listOf("trackingMetadata")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.Metadata {
            var _trackingMetadata: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null, so trackingMetadata may be null
                    // even when its key is present.
                    0 -> _trackingMetadata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarketInsightsV2Query.Metadata(trackingMetadata = _trackingMetadata)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.Metadata) {
            writer.name("trackingMetadata")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingMetadata)
        }
    }

    object SuburbInsight : Adapter<MarketInsightsV2Query.SuburbInsight> {
        /**
         * suburbSlug at index 5 is the only required entry; the other five fields become null when
         * absent.
         */
        private val RESPONSE_NAMES = listOf("postcode", "profile", "state", "suburbName", "suburbShape", "suburbSlug")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.SuburbInsight {
            var _postcode: String? = null
            var _profile: MarketInsightsV2Query.Profile? = null
            var _state: String? = null
            var _suburbName: String? = null
            var _suburbShape: MarketInsightsV2Query.SuburbShape? = null
            var _suburbSlug: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered with obj(true) because Profile.fromJson rewinds to read its
                    // fragment from the same object; SuburbShape at index 4 is wrapped the same
                    // way for the same reason.
                    1 -> _profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _suburbName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _suburbShape = SuburbShape.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Read with StringAdapter rather than NullableStringAdapter because suburbSlug
                    // is a non-null String in the model.
                    5 -> _suburbSlug = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only suburbSlug is checked. For example, an insight with just suburbSlug present
            // builds with postcode, profile, state, suburbName and suburbShape all null.
            return MarketInsightsV2Query.SuburbInsight(
                postcode = _postcode,
                profile = _profile,
                state = _state,
                suburbName = _suburbName,
                suburbShape = _suburbShape,
                suburbSlug = _suburbSlug ?: missingField(reader, "suburbSlug")
            )
        }

        /**
         * Every key is written, including null values, so optional fields that were absent in the
         * input come out as explicit JSON null rather than being omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.SuburbInsight) {
            writer.name("postcode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
            writer.name("profile")
            Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("suburbName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbName)
            writer.name("suburbShape")
            SuburbShape.obj(true).nullable().toJson(writer, customScalarAdapters, value.suburbShape)
            writer.name("suburbSlug")
            StringAdapter.toJson(writer, customScalarAdapters, value.suburbSlug)
        }
    }

    /**
     * Pairs __typename with a fragment that an adapter in another file reads from the same JSON
     * object.
     */
    object Profile : Adapter<MarketInsightsV2Query.Profile> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.Profile {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets the fragment adapter start again from the object's first key.
            reader.rewind()
            // The fragment is parsed before __typename is checked. If __typename is missing, any
            // fragment parse error is thrown first; otherwise missingField throws below.
            val marketInsightsProfileFragment = MarketInsightsProfileFragmentImpl_ResponseAdapter.MarketInsightsProfileFragment.fromJson(reader, customScalarAdapters)
            return MarketInsightsV2Query.Profile(
                __typename = __typename ?: missingField(reader, "__typename"),
                marketInsightsProfileFragment = marketInsightsProfileFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.Profile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Written without a name, so the fragment's fields join this object after __typename,
            // as fromJson read them.
            MarketInsightsProfileFragmentImpl_ResponseAdapter.MarketInsightsProfileFragment.toJson(writer, customScalarAdapters, value.marketInsightsProfileFragment)
        }
    }

    /**
     * Follows the same pattern as Profile, but for the suburb shape fragment; its parent reads it
     * with obj(true) so that the rewind below works.
     */
    object SuburbShape : Adapter<MarketInsightsV2Query.SuburbShape> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketInsightsV2Query.SuburbShape {

            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields are read from the same object, so start over
            reader.rewind()
            val suburbShapeFragment = SuburbShapeFragmentImpl_ResponseAdapter.SuburbShapeFragment.fromJson(reader, customScalarAdapters)

            // A missing __typename makes missingField throw instead of building a
            // partial result.
            return MarketInsightsV2Query.SuburbShape(
                __typename = __typename ?: missingField(reader, "__typename"),
                suburbShapeFragment = suburbShapeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketInsightsV2Query.SuburbShape) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Like the profile fragment, these fields are written straight into this object with
            // no enclosing key.
            SuburbShapeFragmentImpl_ResponseAdapter.SuburbShapeFragment.toJson(writer, customScalarAdapters, value.suburbShapeFragment)
        }
    }
}
