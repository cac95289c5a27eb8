/*
 * Parses and writes the response of GetSchoolProfileQuery, whose single nullable field
 * getSchoolByIdOrSeoName is read as __typename plus a SchoolProfile fragment. Data enters that
 * object through obj(true), which buffers it. That buffering lets GetSchoolByIdOrSeoName read
 * __typename, rewind, and have SchoolProfileImpl's adapter read the same object from its start.
 * There is no branching on type, so the fragment is parsed whatever __typename says.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetSchoolProfileQuery
import au.com.obtedex.network.fragment.SchoolProfileImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetSchoolProfileQuery_ResponseAdapter {
  object Data : Adapter<GetSchoolProfileQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getSchoolByIdOrSeoName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSchoolProfileQuery.Data {
      // The local is named _school, but it holds getSchoolByIdOrSeoName. A null or absent key
      // gives a Data whose field is null.
      var _school: GetSchoolProfileQuery.GetSchoolByIdOrSeoName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _school = GetSchoolByIdOrSeoName.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSchoolProfileQuery.Data(getSchoolByIdOrSeoName = _school)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSchoolProfileQuery.Data) {
      writer.name("getSchoolByIdOrSeoName")
      GetSchoolByIdOrSeoName.obj(true).nullable().toJson(writer, customScalarAdapters, value.getSchoolByIdOrSeoName)
    }
  }

  object GetSchoolByIdOrSeoName : Adapter<GetSchoolProfileQuery.GetSchoolByIdOrSeoName> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSchoolProfileQuery.GetSchoolByIdOrSeoName {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No check comes before this rewind: the fragment is read first, and only afterwards does a
      // missing __typename throw through missingField.
      reader.rewind()
      val profile = SchoolProfileImpl_ResponseAdapter.SchoolProfile.fromJson(reader, customScalarAdapters)
      // The fragment result is stored inside a Fragments holder rather than directly on
      // GetSchoolByIdOrSeoName.
      return GetSchoolProfileQuery.GetSchoolByIdOrSeoName(
        __typename = __typename ?: missingField(reader, "__typename"),
        fragments = GetSchoolProfileQuery.GetSchoolByIdOrSeoName.Fragments(profile)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSchoolProfileQuery.GetSchoolByIdOrSeoName) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // schoolProfile is taken from value.fragments, and its keys are written after __typename
      // inside the object that obj(true) opens.
      SchoolProfileImpl_ResponseAdapter.SchoolProfile.toJson(writer, customScalarAdapters, value.fragments.schoolProfile)
    }
  }
}
