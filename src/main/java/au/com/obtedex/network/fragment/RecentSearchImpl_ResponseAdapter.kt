/*
 * Converts JSON to the RecentSearch data classes and back, with one adapter object per class. The
 * RecentSearch adapter reads the top-level fields and hands each nested object to the CreatedDate,
 * LastRunDate or SearchRequest adapter, wrapped so that a JSON null becomes a Kotlin null.
 * SearchRequest reads its object twice: once for __typename, then again after a rewind through the
 * SearchRequestFragment adapter. That second read only works because the caller buffers the object
 * first.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RecentSearchImpl_ResponseAdapter {
    object CreatedDate : Adapter<au.com.obtedex.network.fragment.RecentSearch.CreatedDate> {
        /**
         * Positions in this list are the indices that selectName returns and that the when
         * branches test, so the order here and the branch numbers must change together.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "isoDateWithTimeZone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.RecentSearch.CreatedDate {
            // Stays null until the key is read, so a null after the loop means the key never
            // appeared.
            var _isoDateWithTimeZone: String? = null
            while (true) {
                // selectName returns the list index of the next known field name; any other
                // result, including the end of the object, ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing isoDateWithTimeZone is rejected: missingField raises an error naming the
            // field instead of returning a value.
            return au.com.obtedex.network.fragment.RecentSearch.CreatedDate(
                isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone")
            )
        }

        /**
         * Writes only the field; the start and end of the enclosing object come from the obj()
         * wrapper the caller uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.RecentSearch.CreatedDate) {
            writer.name("isoDateWithTimeZone")
            StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
        }
    }

    /**
     * Follows the same rules as CreatedDate and differs only in the class it builds.
     */
    object LastRunDate : Adapter<au.com.obtedex.network.fragment.RecentSearch.LastRunDate> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "isoDateWithTimeZone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.RecentSearch.LastRunDate {
            var _isoDateWithTimeZone: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isoDateWithTimeZone = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return au.com.obtedex.network.fragment.RecentSearch.LastRunDate(
                isoDateWithTimeZone = _isoDateWithTimeZone ?: missingField(reader, "isoDateWithTimeZone")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.RecentSearch.LastRunDate) {
            writer.name("isoDateWithTimeZone")
            StringAdapter.toJson(writer, customScalarAdapters, value.isoDateWithTimeZone)
        }
    }

    object RecentSearch : Adapter<au.com.obtedex.network.fragment.RecentSearch> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "searchId",
            "savedSearchName",
            "lastRunDate",
            "createdDate",
            "searchRequest",
            "allowsImmediatePropertyAlert"
        )

        /**
         * Example: {"searchId":"s1","lastRunDate":null} matches index 0, then index 2, and leaves
         * every other field null, so only searchId must be present; if a key repeats, the later
         * value wins because each branch just reassigns.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.RecentSearch {
            var _searchId: String? = null
            var _savedSearchName: String? = null
            var _lastRunDate: au.com.obtedex.network.fragment.RecentSearch.LastRunDate? = null
            var _createdDate: au.com.obtedex.network.fragment.RecentSearch.CreatedDate? = null
            var _searchRequest: au.com.obtedex.network.fragment.RecentSearch.SearchRequest? = null
            var _allowsImmediatePropertyAlert: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _searchId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _savedSearchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() reads the nested object's braces around the field adapter, and
                    // nullable() maps a JSON null to a null field.
                    2 -> _lastRunDate = LastRunDate.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _createdDate = CreatedDate.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole nested object first so that
                    // SearchRequest.fromJson can rewind the reader and read it a second time.
                    4 -> _searchRequest = SearchRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _allowsImmediatePropertyAlert = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return au.com.obtedex.network.fragment.RecentSearch(
                searchId = _searchId ?: missingField(reader, "searchId"),
                savedSearchName = _savedSearchName,
                lastRunDate = _lastRunDate,
                createdDate = _createdDate,
                searchRequest = _searchRequest,
                allowsImmediatePropertyAlert = _allowsImmediatePropertyAlert
            )
        }

        /**
         * Writes all six names in read order, including the nullable ones, so a null value appears
         * as an explicit JSON null instead of being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.RecentSearch) {
            writer.name("searchId")
            StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
            writer.name("savedSearchName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchName)
            writer.name("lastRunDate")
            LastRunDate.obj().nullable().toJson(writer, customScalarAdapters, value.lastRunDate)
            writer.name("createdDate")
            CreatedDate.obj().nullable().toJson(writer, customScalarAdapters, value.createdDate)
            writer.name("searchRequest")
            // Keeps obj(true) to match the read side; the wrapper also opens and closes the object
            // that SearchRequest.toJson fills.
            SearchRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchRequest)
            writer.name("allowsImmediatePropertyAlert")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowsImmediatePropertyAlert)
        }
    }

    object SearchRequest : Adapter<au.com.obtedex.network.fragment.RecentSearch.SearchRequest> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * This first pass looks only for __typename; the fragment adapter reads the object again
         * for its own fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.RecentSearch.SearchRequest {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from the start
            reader.rewind()
            // The fragment adapter consumes the object, so the required __typename is checked only
            // after it finishes.
            val __searchRequestFragment = SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.fromJson(reader, customScalarAdapters)
            return au.com.obtedex.network.fragment.RecentSearch.SearchRequest(
                __typename = _typename ?: missingField(reader, "__typename"),
                searchRequestFragment = __searchRequestFragment
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its own fields to the same open
         * object, so both end up in one JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.RecentSearch.SearchRequest) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchRequestFragmentImpl_ResponseAdapter.SearchRequestFragment.toJson(writer, customScalarAdapters, value.searchRequestFragment)
        }
    }
}
