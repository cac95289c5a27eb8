/*
 * The top adapter reads the project's own scalar fields and passes each nested object to a sibling
 * adapter in the same holder. Branding passes its logo on to Logo. Medium, DisplayableAddress,
 * ChildListing and InspectionDetails each read __typename, rewind, and hand the same object to a
 * named fragment adapter. In this file those four are reached only through obj(true), which
 * buffers the object so rewind can replay it; Branding and Logo never rewind and use plain obj().
 * Only projectId, and Logo's mediaCategory and url, are enforced with missingField; every other
 * field becomes null when its key is absent.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.PromoLevel
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import au.com.obtedex.network.type.adapter.PromoLevel_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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

/**
 * Converts a SearchListingsResultProjectFragment, its media, branding, address, child listings and
 * inspections to and from JSON.
 */
public object SearchListingsResultProjectFragmentImpl_ResponseAdapter {
  public object SearchListingsResultProjectFragment : Adapter<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment> {
    /**
     * Indices into this list drive the when below. name is 0, projectId is 1, and so on up to
     * inspectionDetails at 9, so inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "projectId", "projectUrl", "promoLevel", "priceFrom", "media", "branding", "displayableAddress", "childListings", "inspectionDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultProjectFragment {
      var _name: String? = null
      var _projectId: Int? = null
      var _projectUrl: String? = null
      var _promoLevel: PromoLevel? = null
      var _priceFrom: Int? = null
      var _media: List<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Medium>? = null
      var _branding: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Branding? = null
      var _displayableAddress: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.DisplayableAddress? = null
      var _childListings: List<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.ChildListing>? = null
      var _inspectionDetails: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.InspectionDetails? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // projectId uses the non-null IntAdapter, matching the missingField check when the
          // object is built.
          1 -> _projectId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _projectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit null promoLevel through, and an absent key also leaves it
          // null.
          3 -> _promoLevel = PromoLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // priceFrom is optional and read as a nullable Int, unlike projectId.
          4 -> _priceFrom = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads inside out: obj(true) buffers each element object so Medium can
          // rewind, list() reads the JSON array, and nullable() allows the whole array to be null.
          // The element adapter has no nullable(), so entries are expected to be objects.
          5 -> _media = Medium.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Branding is read without buffering because its adapter never rewinds.
          6 -> _branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _displayableAddress = DisplayableAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _childListings = ChildListing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _inspectionDetails = InspectionDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only projectId is enforced here. A response with name and media but no projectId makes
      // missingField throw, so the whole project fails instead of yielding a partial value.
      return au.com.obtedex.network.fragment.SearchListingsResultProjectFragment(
        name = _name,
        projectId = _projectId ?: missingField(reader, "projectId"),
        projectUrl = _projectUrl,
        promoLevel = _promoLevel,
        priceFrom = _priceFrom,
        media = _media,
        branding = _branding,
        displayableAddress = _displayableAddress,
        childListings = _childListings,
        inspectionDetails = _inspectionDetails
      )
    }

    /**
     * Every field is written, nulls included, in the same order as RESPONSE_NAMES and with the
     * same adapter chains that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("projectId")
      IntAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("projectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectUrl)
      writer.name("promoLevel")
      PromoLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.promoLevel)
      writer.name("priceFrom")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceFrom)
      writer.name("media")
      Medium.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
      writer.name("displayableAddress")
      DisplayableAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.displayableAddress)
      writer.name("childListings")
      ChildListing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.childListings)
      writer.name("inspectionDetails")
      InspectionDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.inspectionDetails)
    }
  }

  public object Medium : Adapter<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Medium> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Medium {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when a media object has no __typename.
      check(__typename != null) { "__typename was not found" }
      // rewind returns to the first key of the buffered media object, so MediaFragment reads it
      // from the start, __typename included.
      reader.rewind()
      val _mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Medium(__typename = __typename, mediaFragment = _mediaFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Medium) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a key
      // of their own.
      MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, value.mediaFragment)
    }
  }

  public object Branding : Adapter<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Branding> {
    private val RESPONSE_NAMES: List<String> = listOf("logoColour", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Branding {
      var _logoColour: String? = null
      var _logo: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Logo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logoColour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Logo sits inside Branding and is read the same unbuffered way, with nullable()
          // allowing a null logo.
          1 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Branding(
        logoColour = _logoColour,
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Branding) {
      writer.name("logoColour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoColour)
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  public object Logo : Adapter<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("mediaCategory", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Logo {
      var _mediaCategory: MediaCategory? = null
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here; together with the missingField check below, this makes
          // mediaCategory mandatory whenever a logo object is present.
          0 -> _mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both Logo fields are required. A logo object carrying only url makes missingField throw
      // for mediaCategory, which fails the read of the enclosing project.
      return au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Logo(
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.Logo) {
      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object DisplayableAddress : Adapter<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.DisplayableAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.DisplayableAddress {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // rewind lets AddressFragment read the whole buffered address object again after the
      // __typename pass.
      reader.rewind()
      val _addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.DisplayableAddress(__typename = __typename, addressFragment = _addressFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.DisplayableAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  public object ChildListing : Adapter<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.ChildListing> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.ChildListing {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // Each child listing is replayed from its first key after __typename has been checked.
      reader.rewind()
      // This is the same listing fragment adapter that OnSearchListingsResultListing and
      // TopSpotListing use in the success adapter, so a child listing is parsed exactly like a
      // standalone search listing.
      val _searchListingsResultListingFragment = `SearchListingsResultListingFragmentImpl_ResponseAdapter$SearchListingsResultListingFragment`.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.ChildListing(__typename = __typename, searchListingsResultListingFragment = _searchListingsResultListingFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.ChildListing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      `SearchListingsResultListingFragmentImpl_ResponseAdapter$SearchListingsResultListingFragment`.toJson(writer, customScalarAdapters, value.searchListingsResultListingFragment)
    }
  }

  public object InspectionDetails : Adapter<au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.InspectionDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.InspectionDetails {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // Inspection data is read in full by InspectionDetailsFragment once the buffered object has
      // been rewound.
      val _inspectionDetailsFragment = InspectionDetailsFragmentImpl_ResponseAdapter.InspectionDetailsFragment.fromJson(reader, customScalarAdapters)
      return au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.InspectionDetails(__typename = __typename, inspectionDetailsFragment = _inspectionDetailsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: au.com.obtedex.network.fragment.SearchListingsResultProjectFragment.InspectionDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The output is flat: __typename followed by the inspection fields in one object.
      InspectionDetailsFragmentImpl_ResponseAdapter.InspectionDetailsFragment.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
  }
}
