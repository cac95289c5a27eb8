/*
 * Maps the location-suggestion response JSON into SuggestLocationsQuery objects and back. Data
 * reads suggestLocations as an optional array whose entries may be null, and each entry goes
 * through a buffered SuggestLocation adapter. SuggestLocation gets the type name from
 * SavedSearchesQuery_Typename.read and tests it against six suggestion type names. For each match
 * it rewinds the buffered entry, hands the whole object to the matching fragment adapter, and
 * stores the result in a wrapper together with the type name. toJson reverses this, writing
 * __typename and then the fields of every non-null fragment into the same object.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SuggestLocationsQuery
import au.com.obtedex.network.fragment.AreaSuggestionFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.RegionSuggestionFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.SuburbSuggestionFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.SchoolSuggestionFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.ProjectSuggestionFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.PostcodeSuggestionFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object SuggestLocationsQuery_ResponseAdapter {
  object Data : Adapter<SuggestLocationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("suggestLocations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestLocationsQuery.Data {
      // There are two levels of null: the whole list is null when the key is missing or null, and
      // single entries are null where the array holds null, so [null, {…}] gives a two-element
      // list whose first item is null.
      var _suggestLocations: List<SuggestLocationsQuery.SuggestLocation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) sits inside list(), so every entry is buffered on its own, which the
          // rewind() calls in SuggestLocation depend on.
          0 -> _suggestLocations = SuggestLocation.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestLocationsQuery.Data(_suggestLocations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestLocationsQuery.Data) {
      writer.name("suggestLocations")
      SuggestLocation.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.suggestLocations)
    }
  }

  /**
   * __typename picks the one branch whose fragment is read; a type the query does not name leaves
   * all of them null.
   */
  object SuggestLocation : Adapter<SuggestLocationsQuery.SuggestLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestLocationsQuery.SuggestLocation {
      // The value from SavedSearchesQuery_Typename.read feeds every branch check below and is
      // passed into each wrapper that gets built.
      val __typename = SavedSearchesQuery_Typename.read(reader, customScalarAdapters)
      var _onArea: SuggestLocationsQuery.OnAreaSuggestion? = null
      // Each check lists one name, so a branch runs only for that exact __typename;
      // SuburbSuggestion, for example, fills only _onSuburb and the other five stay null.
      if (possibleTypes("AreaSuggestion").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is needed before each fragment read so the fragment adapter starts at the
        // entry's first key rather than where the previous read stopped.
        reader.rewind()
        _onArea = SuggestLocationsQuery.OnAreaSuggestion(__typename,
            AreaSuggestionFragmentImpl_ResponseAdapter.AreaSuggestionFragment.fromJson(reader, customScalarAdapters))
      }
      var _onRegion: SuggestLocationsQuery.OnRegionSuggestion? = null
      if (possibleTypes("RegionSuggestion").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onRegion = SuggestLocationsQuery.OnRegionSuggestion(__typename,
            RegionSuggestionFragmentImpl_ResponseAdapter.RegionSuggestionFragment.fromJson(reader, customScalarAdapters))
      }
      var _onSuburb: SuggestLocationsQuery.OnSuburbSuggestion? = null
      if (possibleTypes("SuburbSuggestion").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSuburb = SuggestLocationsQuery.OnSuburbSuggestion(__typename,
            SuburbSuggestionFragmentImpl_ResponseAdapter.SuburbSuggestionFragment.fromJson(reader, customScalarAdapters))
      }
      var _onSchool: SuggestLocationsQuery.OnSchoolSuggestion? = null
      if (possibleTypes("SchoolSuggestion").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSchool = SuggestLocationsQuery.OnSchoolSuggestion(__typename,
            SchoolSuggestionFragmentImpl_ResponseAdapter.SchoolSuggestionFragment.fromJson(reader, customScalarAdapters))
      }
      var _onProject: SuggestLocationsQuery.OnProjectSuggestion? = null
      if (possibleTypes("ProjectSuggestion").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onProject = SuggestLocationsQuery.OnProjectSuggestion(__typename,
            ProjectSuggestionFragmentImpl_ResponseAdapter.ProjectSuggestionFragment.fromJson(reader, customScalarAdapters))
      }
      var _onPostcode: SuggestLocationsQuery.OnPostcodeSuggestion? = null
      if (possibleTypes("PostcodeSuggestion").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onPostcode = SuggestLocationsQuery.OnPostcodeSuggestion(__typename,
            PostcodeSuggestionFragmentImpl_ResponseAdapter.PostcodeSuggestionFragment.fromJson(reader, customScalarAdapters))
      }
      // Arguments are positional and must follow the constructor's order: area, region, suburb,
      // school, project, postcode.
      return SuggestLocationsQuery.SuggestLocation(__typename, _onArea, _onRegion, _onSuburb, _onSchool, _onProject, _onPostcode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestLocationsQuery.SuggestLocation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat into the entry object after __typename; only the
      // wrapper's fragment is passed, since __typename was already written above.
      value.onAreaSuggestion?.let { AreaSuggestionFragmentImpl_ResponseAdapter.AreaSuggestionFragment.toJson(writer, customScalarAdapters, it.areaSuggestionFragment) }
      value.onRegionSuggestion?.let { RegionSuggestionFragmentImpl_ResponseAdapter.RegionSuggestionFragment.toJson(writer, customScalarAdapters, it.regionSuggestionFragment) }
      value.onSuburbSuggestion?.let { SuburbSuggestionFragmentImpl_ResponseAdapter.SuburbSuggestionFragment.toJson(writer, customScalarAdapters, it.suburbSuggestionFragment) }
      value.onSchoolSuggestion?.let { SchoolSuggestionFragmentImpl_ResponseAdapter.SchoolSuggestionFragment.toJson(writer, customScalarAdapters, it.schoolSuggestionFragment) }
      value.onProjectSuggestion?.let { ProjectSuggestionFragmentImpl_ResponseAdapter.ProjectSuggestionFragment.toJson(writer, customScalarAdapters, it.projectSuggestionFragment) }
      value.onPostcodeSuggestion?.let { PostcodeSuggestionFragmentImpl_ResponseAdapter.PostcodeSuggestionFragment.toJson(writer, customScalarAdapters, it.postcodeSuggestionFragment) }
    }
  }
}
