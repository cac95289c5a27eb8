/*
 * Turns the JSON for a shared-shortlists response into SharedShortlistsQuery objects and back.
 * Data reads the single userShortlists key through a buffered object adapter. UserShortlists then
 * reads __typename and rewinds the buffered reader once for each matching branch, so
 * OnUserShortlists or OnErrorWithUserMessage can re-read the same object from its first key.
 * OnUserShortlists walks the listings array through Listing and Listing1, ending at a required id
 * string. Every toJson writes keys in RESPONSE_NAMES order, and the branch adapters write their
 * fields flat into the object the caller has already opened.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.SharedShortlistsQuery
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.adapter.ErrorStatus_ResponseAdapter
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

object SharedShortlistsQuery_ResponseAdapter {
  object Data : Adapter<SharedShortlistsQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on those
     * positions, so the order here and the case numbers must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("userShortlists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortlistsQuery.Data {
      var _userShortlists: SharedShortlistsQuery.UserShortlists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole userShortlists object, which the rewind() calls in
          // UserShortlists need; a JSON null yields a null field through nullable().
          0 -> _userShortlists = UserShortlists.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing userShortlists key is not an error here; it leaves the field null, the same as
      // an explicit JSON null.
      return SharedShortlistsQuery.Data(
        userShortlists = _userShortlists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortlistsQuery.Data) {
      writer.name("userShortlists")
      // Uses the same obj(true).nullable() chain as fromJson so the key round-trips, and writes
      // JSON null when the field is null.
      UserShortlists.obj(true).nullable().toJson(writer, customScalarAdapters, value.userShortlists)
    }
  }

  /**
   * __typename picks the branches: each on* part is read only when its type matches.
   */
  object UserShortlists : Adapter<SharedShortlistsQuery.UserShortlists> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortlistsQuery.UserShortlists {
      // Only __typename is picked out here; the remaining keys of the object are left for the
      // branch adapters, which see them after rewind().
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException, so an object without __typename fails the parse before
      // any branch is tried.
      check(___typename != null) { "__typename was not found" }
      var _onUserShortlists: SharedShortlistsQuery.OnUserShortlists? = null
      // possibleTypes holds one name, so this branch runs only when __typename is exactly
      // UserShortlists; for example, __typename ErrorWithUserMessage leaves _onUserShortlists null
      // and fills only the second branch.
      if (possibleTypes("UserShortlists").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns the buffered reader to the first key of this object; without it
        // OnUserShortlists would start after the keys the typename loop already consumed.
        reader.rewind()
        _onUserShortlists = OnUserShortlists.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: SharedShortlistsQuery.OnErrorWithUserMessage? = null
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the previous branch may have read to the end of the object, and
        // each branch needs its own pass from the start.
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return SharedShortlistsQuery.UserShortlists(
        __typename = ___typename,
        onUserShortlists = _onUserShortlists,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortlistsQuery.UserShortlists) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields go into the same JSON object right after __typename, not under a nested key,
      // mirroring how fromJson read them from one flat object.
      value.onUserShortlists?.let { OnUserShortlists.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnUserShortlists : Adapter<SharedShortlistsQuery.OnUserShortlists> {
    val RESPONSE_NAMES: List<String> = listOf("listings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortlistsQuery.OnUserShortlists {
      // Stays null when listings is absent or JSON null; elements are read with Listing.obj()
      // without nullable(), so each array entry is expected to be an object.
      var _listings: List<SharedShortlistsQuery.Listing>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listings = Listing.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SharedShortlistsQuery.OnUserShortlists(
        listings = _listings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortlistsQuery.OnUserShortlists) {
      writer.name("listings")
      Listing.obj().list().nullable().toJson(writer, customScalarAdapters, value.listings)
    }
  }

  object Listing : Adapter<SharedShortlistsQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortlistsQuery.Listing {
      var _listing: SharedShortlistsQuery.Listing1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain unbuffered obj() is enough here, since nothing under listing rewinds.
          0 -> _listing = Listing1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when listing never appeared, so a Listing always carries a Listing1.
      return SharedShortlistsQuery.Listing(
        listing = _listing ?: missingField(reader, "listing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortlistsQuery.Listing) {
      writer.name("listing")
      Listing1.obj().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  object Listing1 : Adapter<SharedShortlistsQuery.Listing1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortlistsQuery.Listing1 {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: an entry without it throws through missingField rather than producing a
      // Listing1 with no id.
      return SharedShortlistsQuery.Listing1(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortlistsQuery.Listing1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnErrorWithUserMessage : Adapter<SharedShortlistsQuery.OnErrorWithUserMessage> {
    /**
     * All three keys are required, and they may arrive in any order because each is matched by its
     * index in this list, not by its place in the stream.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "userMessage", "errorStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedShortlistsQuery.OnErrorWithUserMessage {
      var _message: String? = null
      var _userMessage: String? = null
      var _errorStatus: ErrorStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _errorStatus = ErrorStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks run in argument order, so when several keys are missing, the error names
      // message first.
      return SharedShortlistsQuery.OnErrorWithUserMessage(
        message = _message ?: missingField(reader, "message"),
        userMessage = _userMessage ?: missingField(reader, "userMessage"),
        errorStatus = _errorStatus ?: missingField(reader, "errorStatus")
      )
    }

    /**
     * Written without __typename, because UserShortlists.toJson has already written it into the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharedShortlistsQuery.OnErrorWithUserMessage) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("userMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.userMessage)
      writer.name("errorStatus")
      ErrorStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorStatus)
    }
  }
}
