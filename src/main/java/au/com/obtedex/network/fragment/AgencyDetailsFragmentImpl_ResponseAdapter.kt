/*
 * Nested adapter objects parse and write the agency details fragment one JSON object level at a
 * time. The top adapter hands branding to Branding and each contact to Contact, and those hand the
 * logo and profile photo to Logo and ProfilePhoto. Each fromJson stores fields in nullable locals
 * as selectName matches their keys, in whatever order the JSON gives them, then builds the data
 * class and calls missingField for any required value that never appeared. Each toJson writes
 * every field name in one fixed order. The adapters keep no state beyond their constant name
 * lists.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.SearchListingsAgencyType
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import au.com.obtedex.network.type.adapter.SearchListingsAgencyType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Converts an AgencyDetailsFragment, its branding and its contacts to and from JSON.
 */
public object AgencyDetailsFragmentImpl_ResponseAdapter {
  public object AgencyDetailsFragment : Adapter<au.com.obtedex.network.fragment.AgencyDetailsFragment> {
    /**
     * selectName returns the index of the matched key in this list, so the when branches 0 to 5 in
     * fromJson must follow this exact order; reordering the list alone would store values in the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agencyId", "type", "name", "profileUrl", "branding", "contacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AgencyDetailsFragment {
      var _agencyId: Int? = null
      var _type: SearchListingsAgencyType? = null
      var _name: String? = null
      var _profileUrl: String? = null
      var _branding: au.com.obtedex.network.fragment.AgencyDetailsFragment.Branding? = null
      var _contacts: List<au.com.obtedex.network.fragment.AgencyDetailsFragment.Contact>? = null
      // Keys may arrive in any order; the else branch ends the loop once selectName yields an
      // index outside the handled range.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // agencyId is read with the non-null IntAdapter because it is the one required field of
          // this adapter; the check for its absence happens when the result is built.
          0 -> _agencyId = IntAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets an explicit JSON null become a null type instead of
          // reaching the enum adapter.
          1 -> _type = SearchListingsAgencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() hands the nested object to the Branding adapter below, and nullable() lets
          // "branding": null pass through as null.
          4 -> _branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable() wraps only the outer list, so the list itself may be null but each element
          // is read as a non-null Contact; for example, "contacts": [{"name": "A"}] gives one
          // Contact with name "A" and profilePhoto null.
          5 -> _contacts = Contact.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "agencyId" never appeared, _agencyId is still null and missingField raises an error
      // naming it; every other absent field simply stays null.
      return au.com.obtedex.network.fragment.AgencyDetailsFragment(
        agencyId = _agencyId ?: missingField(reader, "agencyId"),
        type = _type,
        name = _name,
        profileUrl = _profileUrl,
        branding = _branding,
        contacts = _contacts
      )
    }

    /**
     * Writes the six names in RESPONSE_NAMES order, and null fields go through the nullable
     * adapters, so an absent value is written as an explicit null rather than omitted. The object
     * braces are not opened here: for nested types the obj() wrapper supplies them, and for this
     * top level the caller must.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.AgencyDetailsFragment) {
      writer.name("agencyId")
      IntAdapter.toJson(writer, customScalarAdapters, value.agencyId)
      writer.name("type")
      SearchListingsAgencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("profileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileUrl)
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
      writer.name("contacts")
      Contact.obj().list().nullable().toJson(writer, customScalarAdapters, value.contacts)
    }
  }

  /**
   * Both branding fields are optional, so an empty JSON object yields Branding(logo = null,
   * logoColour = null).
   */
  public object Branding : Adapter<au.com.obtedex.network.fragment.AgencyDetailsFragment.Branding> {
    private val RESPONSE_NAMES: List<String> = listOf("logo", "logoColour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AgencyDetailsFragment.Branding {
      var _logo: au.com.obtedex.network.fragment.AgencyDetailsFragment.Logo? = null
      var _logoColour: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The logo object is delegated to the Logo adapter, so its required url and
          // mediaCategory are enforced there rather than here.
          0 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _logoColour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.AgencyDetailsFragment.Branding(logo = _logo, logoColour = _logoColour)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.AgencyDetailsFragment.Branding) {
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("logoColour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoColour)
    }
  }

  /**
   * Same key layout as ProfilePhoto, but it builds the separate Logo data class; url and
   * mediaCategory are required, while type may be null.
   */
  public object Logo : Adapter<au.com.obtedex.network.fragment.AgencyDetailsFragment.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "mediaCategory", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AgencyDetailsFragment.Logo {
      var _url: String? = null
      var _mediaCategory: MediaCategory? = null
      var _type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // mediaCategory uses the non-null enum adapter with no nullable() wrapper, matching the
          // non-null field in the data class.
          1 -> _mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A logo object that lacks either url or mediaCategory raises an error through missingField
      // instead of building a Logo with a gap.
      return au.com.obtedex.network.fragment.AgencyDetailsFragment.Logo(
        url = _url ?: missingField(reader, "url"),
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory"),
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.AgencyDetailsFragment.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Both contact fields are optional, so a contact object with no keys still parses to
   * Contact(name = null, profilePhoto = null).
   */
  public object Contact : Adapter<au.com.obtedex.network.fragment.AgencyDetailsFragment.Contact> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "profilePhoto")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AgencyDetailsFragment.Contact {
      var _name: String? = null
      var _profilePhoto: au.com.obtedex.network.fragment.AgencyDetailsFragment.ProfilePhoto? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The photo is parsed by the ProfilePhoto adapter, whose required fields apply only when
          // the photo object is present and not null.
          1 -> _profilePhoto = ProfilePhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.AgencyDetailsFragment.Contact(name = _name, profilePhoto = _profilePhoto)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.AgencyDetailsFragment.Contact) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("profilePhoto")
      ProfilePhoto.obj().nullable().toJson(writer, customScalarAdapters, value.profilePhoto)
    }
  }

  /**
   * Mirrors Logo key for key, but it targets the ProfilePhoto class, so the two adapters cannot be
   * swapped even though their JSON shape is the same.
   */
  public object ProfilePhoto : Adapter<au.com.obtedex.network.fragment.AgencyDetailsFragment.ProfilePhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "mediaCategory", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.AgencyDetailsFragment.ProfilePhoto {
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
      // As in Logo, a missing url or mediaCategory ends the parse here with an error naming the
      // absent field.
      return au.com.obtedex.network.fragment.AgencyDetailsFragment.ProfilePhoto(
        url = _url ?: missingField(reader, "url"),
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory"),
        type = _type
      )
    }

    /**
     * The write order url, mediaCategory, type follows RESPONSE_NAMES, so written output can be
     * read back by fromJson above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.AgencyDetailsFragment.ProfilePhoto) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
