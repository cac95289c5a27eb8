/*
 * Converts the sharedShortlists response between JSON and the classes of
 * SharedShortListPartnerInfoQuery. SharedShortlists reads __typename, and only when it is
 * UserShortlists does it rewind its buffered object and read it again as OnUserShortlists.
 * OnUserShortlists holds a list of Listing wrappers and a SharedUser. Each Listing must hold a
 * Listing1 with an id, a listingId and an optional HeroImage; SharedUser needs a userId, and any
 * photo or hero image that is present must carry a url. Writing mirrors reading key by key and
 * writes nulls as JSON null.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SharedShortListPartnerInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object SharedShortListPartnerInfoQuery_ResponseAdapter {
  object Data : Adapter<SharedShortListPartnerInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sharedShortlists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortListPartnerInfoQuery.Data {
      var _sharedShortlists: SharedShortListPartnerInfoQuery.SharedShortlists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers sharedShortlists so that SharedShortlists.fromJson can rewind after
          // reading __typename. A JSON null leaves the field null.
          0 -> _sharedShortlists = SharedShortlists.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SharedShortListPartnerInfoQuery.Data(
        sharedShortlists = _sharedShortlists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortListPartnerInfoQuery.Data) {
      writer.name("sharedShortlists")
      SharedShortlists.obj(true).nullable().toJson(writer, customScalarAdapters, value.sharedShortlists)
    }
  }

  /**
   * __typename picks the branches: each on* part is read only when its type matches.
   */
  object SharedShortlists : Adapter<SharedShortListPartnerInfoQuery.SharedShortlists> {
    /**
     * Only __typename is gathered before the type test.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortListPartnerInfoQuery.SharedShortlists {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if __typename never appeared, because the type test below
      // cannot run without it.
      check(___typename != null) { "__typename was not found" }
      var _onUserShortlists: SharedShortListPartnerInfoQuery.OnUserShortlists? = null
      // Any __typename other than UserShortlists leaves onUserShortlists null, so the result
      // carries only the typename.
      if (possibleTypes("UserShortlists").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding to the start lets OnUserShortlists read listings and sharedUser even if they
        // came before __typename.
        reader.rewind()
        _onUserShortlists = OnUserShortlists.fromJson(reader, customScalarAdapters)
      }
      return SharedShortListPartnerInfoQuery.SharedShortlists(
        __typename = ___typename,
        onUserShortlists = _onUserShortlists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortListPartnerInfoQuery.SharedShortlists) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The keys of OnUserShortlists go into the same object after __typename. When that branch is
      // absent, only __typename is written.
      value.onUserShortlists?.let { OnUserShortlists.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnUserShortlists : Adapter<SharedShortListPartnerInfoQuery.OnUserShortlists> {
    /**
     * No __typename is listed here, so OnUserShortlists keeps only listings and sharedUser.
     */
    val RESPONSE_NAMES: List<String> = listOf("listings", "sharedUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortListPartnerInfoQuery.OnUserShortlists {
      var _listings: List<SharedShortListPartnerInfoQuery.Listing>? = null
      var _sharedUser: SharedShortListPartnerInfoQuery.SharedUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but each entry is read with obj() and no nullable(), so every
          // entry is read as an object.
          0 -> _listings = Listing.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _sharedUser = SharedUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SharedShortListPartnerInfoQuery.OnUserShortlists(
        listings = _listings,
        sharedUser = _sharedUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortListPartnerInfoQuery.OnUserShortlists) {
      writer.name("listings")
      Listing.obj().list().nullable().toJson(writer, customScalarAdapters, value.listings)
      writer.name("sharedUser")
      SharedUser.obj().nullable().toJson(writer, customScalarAdapters, value.sharedUser)
    }
  }

  object Listing : Adapter<SharedShortListPartnerInfoQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortListPartnerInfoQuery.Listing {
      var _listing: SharedShortListPartnerInfoQuery.Listing1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // listing has no nullable() wrapper. If the key is missing, the build below throws
          // through missingField.
          0 -> _listing = Listing1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SharedShortListPartnerInfoQuery.Listing(
        listing = _listing ?: missingField(reader, "listing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortListPartnerInfoQuery.Listing) {
      writer.name("listing")
      Listing1.obj().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  object Listing1 : Adapter<SharedShortListPartnerInfoQuery.Listing1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "listingId", "heroImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortListPartnerInfoQuery.Listing1 {
      var _id: String? = null
      var _listingId: Int? = null
      var _heroImage: SharedShortListPartnerInfoQuery.HeroImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // listingId is read as an Int through IntAdapter, while id is read as a String.
          1 -> _listingId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _heroImage = HeroImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with id and heroImage but no listingId throws from missingField for
      // listingId, whereas a missing heroImage just gives null.
      return SharedShortListPartnerInfoQuery.Listing1(
        id = _id ?: missingField(reader, "id"),
        listingId = _listingId ?: missingField(reader, "listingId"),
        heroImage = _heroImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortListPartnerInfoQuery.Listing1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("listingId")
      IntAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("heroImage")
      HeroImage.obj().nullable().toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  object HeroImage : Adapter<SharedShortListPartnerInfoQuery.HeroImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortListPartnerInfoQuery.HeroImage {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When a heroImage object is present, its url is required. An absent hero image is handled
      // one level up by nullable().
      return SharedShortListPartnerInfoQuery.HeroImage(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortListPartnerInfoQuery.HeroImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object SharedUser : Adapter<SharedShortListPartnerInfoQuery.SharedUser> {
    /**
     * Only userId is required. The names, photo and emailId may be null or absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "photo", "userId", "emailId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortListPartnerInfoQuery.SharedUser {
      var _firstName: String? = null
      var _lastName: String? = null
      var _photo: SharedShortListPartnerInfoQuery.Photo? = null
      var _userId: Int? = null
      var _emailId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _photo = Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _userId = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _emailId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing userId throws through missingField, while the other four fields default to null.
      return SharedShortListPartnerInfoQuery.SharedUser(
        firstName = _firstName,
        lastName = _lastName,
        photo = _photo,
        userId = _userId ?: missingField(reader, "userId"),
        emailId = _emailId
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortListPartnerInfoQuery.SharedUser) {
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("photo")
      Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("userId")
      IntAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("emailId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.emailId)
    }
  }

  object Photo : Adapter<SharedShortListPartnerInfoQuery.Photo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortListPartnerInfoQuery.Photo {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Has the same shape as HeroImage: a photo that is present must carry a url, and an absent
      // one leaves photo null in SharedUser.
      return SharedShortListPartnerInfoQuery.Photo(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortListPartnerInfoQuery.Photo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
