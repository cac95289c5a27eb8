/*
 * Reads and writes AgencyFragment JSON through three adapters that call each other. The agency
 * adapter reads the fields of an object its caller has already opened and hands the branding value
 * to the Branding adapter, which hands the logo to the Logo adapter. Nested values go through
 * obj(), which opens and closes the inner JSON object, and nullable(), which lets a JSON null
 * stand for an absent branding or logo. Each fromJson gathers fields into locals in whatever order
 * they arrive, then builds the data class; each toJson writes every field in a fixed order, nulls
 * included.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Converts an AgencyFragment and its branding to and from JSON.
 */
public object AgencyFragmentImpl_ResponseAdapter {
  public object AgencyFragment : Adapter<au.com.obtedex.network.fragment.AgencyFragment> {
    /**
     * The position of each name in this list is the value selectName returns, so the when branches
     * below depend on this order; reordering one without the other would put values into the wrong
     * locals.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agencyId", "name", "profileUrl", "branding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AgencyFragment {
      var _agencyId: Int? = null
      var _name: String? = null
      var _profileUrl: String? = null
      var _branding: au.com.obtedex.network.fragment.AgencyFragment.Branding? = null
      // Loops until selectName returns an index outside the list; a field that appears twice
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agencyId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only agencyId is required: if it never arrived, missingField throws instead of returning,
      // so {"name": "X"} fails while {"agencyId": 7} yields an agency with null name, profile URL
      // and branding.
      return au.com.obtedex.network.fragment.AgencyFragment(
        agencyId = _agencyId ?: missingField(reader, "agencyId"),
        name = _name,
        profileUrl = _profileUrl,
        branding = _branding
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.AgencyFragment) {
      writer.name("agencyId")
      IntAdapter.toJson(writer, customScalarAdapters, value.agencyId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("profileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileUrl)
      writer.name("branding")
      // Writes the branding as a nested object, or JSON null when value.branding is null; the
      // agency fields themselves are written without braces of their own, which the caller
      // supplies.
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
    }
  }

  public object Branding : Adapter<au.com.obtedex.network.fragment.AgencyFragment.Branding> {
    private val RESPONSE_NAMES: List<String> = listOf("logo", "logoColour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AgencyFragment.Branding {
      var _logo: au.com.obtedex.network.fragment.AgencyFragment.Logo? = null
      var _logoColour: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _logoColour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both branding fields are optional, so an empty object becomes Branding(logo = null,
      // logoColour = null) with no error.
      return au.com.obtedex.network.fragment.AgencyFragment.Branding(logo = _logo, logoColour = _logoColour)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.AgencyFragment.Branding) {
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("logoColour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoColour)
    }
  }

  public object Logo : Adapter<au.com.obtedex.network.fragment.AgencyFragment.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "mediaCategory", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AgencyFragment.Logo {
      var _url: String? = null
      var _mediaCategory: MediaCategory? = null
      var _type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url and mediaCategory must both be present; a logo object missing either makes
      // missingField throw, and the exception also ends the enclosing branding and agency reads.
      return au.com.obtedex.network.fragment.AgencyFragment.Logo(
        url = _url ?: missingField(reader, "url"),
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory"),
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.AgencyFragment.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
