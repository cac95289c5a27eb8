/*
 * Converts the propertyByPropertySlug response between JSON and the classes of
 * SelectPropertyTypeaheadQuery. Data reads one nullable property, and PropertyByPropertySlug reads
 * its id, an Address and a list of Medium entries. Each Medium reads its __typename; when that is
 * Image, it rewinds its buffered object and parses it again as OnImage, which is why media entries
 * are read with obj(true). A missing required field stops parsing through missingField or check,
 * while the other fields may be null or absent.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SelectPropertyTypeaheadQuery
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.States
import au.com.obtedex.network.type.adapter.MediaCategory_ResponseAdapter
import au.com.obtedex.network.type.adapter.States_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object SelectPropertyTypeaheadQuery_ResponseAdapter {
  object Data : Adapter<SelectPropertyTypeaheadQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("propertyByPropertySlug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectPropertyTypeaheadQuery.Data {
      var _propertyByPropertySlug: SelectPropertyTypeaheadQuery.PropertyByPropertySlug? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough here because PropertyByPropertySlug never rewinds. A missing
          // or null key leaves the property null.
          0 -> _propertyByPropertySlug = PropertyByPropertySlug.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelectPropertyTypeaheadQuery.Data(
        propertyByPropertySlug = _propertyByPropertySlug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectPropertyTypeaheadQuery.Data) {
      writer.name("propertyByPropertySlug")
      PropertyByPropertySlug.obj().nullable().toJson(writer, customScalarAdapters, value.propertyByPropertySlug)
    }
  }

  object PropertyByPropertySlug : Adapter<SelectPropertyTypeaheadQuery.PropertyByPropertySlug> {
    /**
     * Positions in this list map to the branch numbers in fromJson. Reordering the list without
     * reordering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "propertyId", "address", "media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectPropertyTypeaheadQuery.PropertyByPropertySlug {
      var ___typename: String? = null
      var _propertyId: String? = null
      var _address: SelectPropertyTypeaheadQuery.Address? = null
      var _media: List<SelectPropertyTypeaheadQuery.Medium>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // media needs obj(true) because Medium.fromJson rewinds each entry. The list itself may
          // be null, but its entries have no nullable() wrapper.
          3 -> _media = Medium.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required. If it never appeared, missingField throws instead of building
      // the object; the other three fields default to null.
      return SelectPropertyTypeaheadQuery.PropertyByPropertySlug(
        __typename = ___typename ?: missingField(reader, "__typename"),
        propertyId = _propertyId,
        address = _address,
        media = _media
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order, writing nulls as JSON null rather than leaving
     * them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectPropertyTypeaheadQuery.PropertyByPropertySlug) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("propertyId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("media")
      Medium.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  object Address : Adapter<SelectPropertyTypeaheadQuery.Address> {
    /**
     * Only __typename is required. The other nine parts are optional strings, except state, which
     * is an enum.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayAddress", "unitNumber", "streetNumber", "streetName", "streetType", "street", "suburbName", "postcode", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectPropertyTypeaheadQuery.Address {
      var ___typename: String? = null
      var _displayAddress: String? = null
      var _unitNumber: String? = null
      var _streetNumber: String? = null
      var _streetName: String? = null
      var _streetType: String? = null
      var _street: String? = null
      var _suburbName: String? = null
      var _postcode: String? = null
      var _state: States? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayAddress = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _unitNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _streetNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _streetName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _streetType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _street = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _suburbName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _postcode = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // state goes through the States enum adapter rather than StringAdapter, so it arrives as
          // a States value.
          9 -> _state = States_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in PropertyByPropertySlug, a missing __typename throws through missingField, and every
      // other field defaults to null.
      return SelectPropertyTypeaheadQuery.Address(
        __typename = ___typename ?: missingField(reader, "__typename"),
        displayAddress = _displayAddress,
        unitNumber = _unitNumber,
        streetNumber = _streetNumber,
        streetName = _streetName,
        streetType = _streetType,
        street = _street,
        suburbName = _suburbName,
        postcode = _postcode,
        state = _state
      )
    }

    /**
     * Writes every key, nulls included, so the output always has ten keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectPropertyTypeaheadQuery.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayAddress")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.displayAddress)
      writer.name("unitNumber")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitNumber)
      writer.name("streetNumber")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.streetNumber)
      writer.name("streetName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.streetName)
      writer.name("streetType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.streetType)
      writer.name("street")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.street)
      writer.name("suburbName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.suburbName)
      writer.name("postcode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.postcode)
      writer.name("state")
      States_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
    }
  }

  /**
   * __typename picks the branches: each on* part is read only when its type matches.
   */
  object Medium : Adapter<SelectPropertyTypeaheadQuery.Medium> {
    /**
     * Only __typename is collected in this first pass. The Image fields are read later, after the
     * object is rewound.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectPropertyTypeaheadQuery.Medium {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the object had no __typename, since the type test
      // below needs it.
      check(___typename != null) { "__typename was not found" }
      var _onImage: SelectPropertyTypeaheadQuery.OnImage? = null
      // Only the Image type has a branch. Any other __typename yields a Medium whose onImage is
      // null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of this entry's buffered object, which depends on Medium being read
        // through obj(true).
        reader.rewind()
        _onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      return SelectPropertyTypeaheadQuery.Medium(
        __typename = ___typename,
        onImage = _onImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectPropertyTypeaheadQuery.Medium) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnImage writes its keys into the same object after __typename. Without onImage, only
      // __typename is written.
      value.onImage?.let { OnImage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnImage : Adapter<SelectPropertyTypeaheadQuery.OnImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "mediaCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectPropertyTypeaheadQuery.OnImage {
      var ___typename: String? = null
      var _url: String? = null
      var _mediaCategory: MediaCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediaCategory = MediaCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For example, an image object with a url but no
      // mediaCategory throws through missingField for mediaCategory.
      return SelectPropertyTypeaheadQuery.OnImage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        url = _url ?: missingField(reader, "url"),
        mediaCategory = _mediaCategory ?: missingField(reader, "mediaCategory")
      )
    }

    /**
     * Writes __typename, url and mediaCategory, the same three fields that fromJson requires.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectPropertyTypeaheadQuery.OnImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mediaCategory")
      MediaCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
    }
  }
}
