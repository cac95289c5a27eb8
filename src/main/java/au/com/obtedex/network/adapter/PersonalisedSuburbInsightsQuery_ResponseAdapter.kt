/*
 * Parses and writes the JSON response of the personalised suburb insights query.
 * PersonalisedSuburbInsights reads __typename from a buffered object, then rewinds once for each
 * matching branch. OnSuburbInsights takes a possibly null list of SuburbInsight entries, and
 * OnErrorWithUserMessage hands the object to the shared error fragment adapter. Each SuburbInsight
 * carries bedrooms, propertyType and a nested SuburbInsight1, whose suburbShape and profile are
 * buffered objects that again read __typename, rewind and delegate to a fragment adapter. Writing
 * follows the same tree, adding the fields of each non-null branch and fragment to the object its
 * parent opened.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.PersonalisedSuburbInsightsQuery
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.MarketInsightsProfileFragmentImpl_ResponseAdapter
import au.com.obtedex.network.fragment.SuburbShapeFragmentImpl_ResponseAdapter
import au.com.obtedex.network.type.MarketInsightsPropertyType
import au.com.obtedex.network.type.adapter.MarketInsightsPropertyType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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

object PersonalisedSuburbInsightsQuery_ResponseAdapter {
  object Data : Adapter<PersonalisedSuburbInsightsQuery.Data> {
    /**
     * The position of a name in this list is what selectName returns and what the when branch
     * matches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("personalisedSuburbInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedSuburbInsightsQuery.Data {
      var _personalisedSuburbInsights: PersonalisedSuburbInsightsQuery.PersonalisedSuburbInsights? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because the adapter below rewinds; an absent or null value
          // leaves the field null.
          0 -> _personalisedSuburbInsights = PersonalisedSuburbInsights.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalisedSuburbInsightsQuery.Data(personalisedSuburbInsights = _personalisedSuburbInsights)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedSuburbInsightsQuery.Data) {
      writer.name("personalisedSuburbInsights")
      PersonalisedSuburbInsights.obj(true).nullable().toJson(writer, customScalarAdapters, value.personalisedSuburbInsights)
    }
  }

  object PersonalisedSuburbInsights : Adapter<PersonalisedSuburbInsightsQuery.PersonalisedSuburbInsights> {
    /**
     * The first pass reads only __typename; selectName moves past any other field, so the branches
     * must rewind before reading.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedSuburbInsightsQuery.PersonalisedSuburbInsights {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename key.
      check(__typename != null) { "__typename was not found" }
      var _onSuburbInsights: PersonalisedSuburbInsightsQuery.OnSuburbInsights? = null
      // Example: __typename "SuburbInsights" passes this check and fails the next one, so
      // onSuburbInsights is set and onErrorWithUserMessage stays null; "ErrorWithUserMessage"
      // gives the reverse.
      if (possibleTypes("SuburbInsights").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding depends on the buffering that obj(true) in Data provides.
        reader.rewind()
        _onSuburbInsights = OnSuburbInsights.fromJson(reader, customScalarAdapters)
      }
      var _onErrorWithUserMessage: PersonalisedSuburbInsightsQuery.OnErrorWithUserMessage? = null
      // Evaluated separately rather than as an else: a __typename matching neither type still
      // returns an object, with both branches null.
      if (possibleTypes("ErrorWithUserMessage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onErrorWithUserMessage = OnErrorWithUserMessage.fromJson(reader, customScalarAdapters)
      }
      return PersonalisedSuburbInsightsQuery.PersonalisedSuburbInsights(
        __typename = __typename,
        onSuburbInsights = _onSuburbInsights,
        onErrorWithUserMessage = _onErrorWithUserMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedSuburbInsightsQuery.PersonalisedSuburbInsights) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing, so only the chosen branch's fields follow __typename in the
      // same object.
      value.onSuburbInsights?.let { OnSuburbInsights.toJson(writer, customScalarAdapters, it) }
      value.onErrorWithUserMessage?.let { OnErrorWithUserMessage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnSuburbInsights : Adapter<PersonalisedSuburbInsightsQuery.OnSuburbInsights> {
    private val RESPONSE_NAMES: List<String> = listOf("suburbInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedSuburbInsightsQuery.OnSuburbInsights {
      var _suburbInsights: List<PersonalisedSuburbInsightsQuery.SuburbInsight?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list of nullable items: null gives null, [] gives an empty list, and
          // [x, null] gives one SuburbInsight followed by null. The items use unbuffered obj()
          // because SuburbInsight never rewinds.
          0 -> _suburbInsights = SuburbInsight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalisedSuburbInsightsQuery.OnSuburbInsights(suburbInsights = _suburbInsights)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedSuburbInsightsQuery.OnSuburbInsights) {
      writer.name("suburbInsights")
      // A null list and each null item are written as JSON null.
      SuburbInsight.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.suburbInsights)
    }
  }

  object OnErrorWithUserMessage : Adapter<PersonalisedSuburbInsightsQuery.OnErrorWithUserMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedSuburbInsightsQuery.OnErrorWithUserMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the error fragment adapter can read its fields from the start of the object;
      // the buffered reader comes from the obj(true) in Data.
      reader.rewind()
      val _errorWithUserMessageFragment = ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.fromJson(reader, customScalarAdapters)
      // __typename must be present; if it is absent, missingField throws, but only after the
      // fragment has been read.
      return PersonalisedSuburbInsightsQuery.OnErrorWithUserMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        errorWithUserMessageFragment = _errorWithUserMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedSuburbInsightsQuery.OnErrorWithUserMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ErrorWithUserMessageFragmentImpl_ResponseAdapter_ErrorWithUserMessageFragment.toJson(writer, customScalarAdapters, value.errorWithUserMessageFragment)
    }
  }

  object SuburbInsight : Adapter<PersonalisedSuburbInsightsQuery.SuburbInsight> {
    /**
     * Indices 0, 1 and 2 map to bedrooms, propertyType and suburbInsight in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bedrooms", "propertyType", "suburbInsight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedSuburbInsightsQuery.SuburbInsight {
      var _bedrooms: Int? = null
      var _propertyType: MarketInsightsPropertyType? = null
      var _suburbInsight: PersonalisedSuburbInsightsQuery.SuburbInsight1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is not wrapped in nullable(), matching the required bedrooms field.
          0 -> _bedrooms = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyType = MarketInsightsPropertyType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Uses unbuffered obj() because SuburbInsight1 reads its fields in a single pass; its
          // children that rewind buffer themselves.
          2 -> _suburbInsight = SuburbInsight1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: any absent key makes missingField throw, which fails the
      // whole parse rather than dropping the one entry.
      return PersonalisedSuburbInsightsQuery.SuburbInsight(
        bedrooms = _bedrooms ?: missingField(reader, "bedrooms"),
        propertyType = _propertyType ?: missingField(reader, "propertyType"),
        suburbInsight = _suburbInsight ?: missingField(reader, "suburbInsight")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedSuburbInsightsQuery.SuburbInsight) {
      writer.name("bedrooms")
      IntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("propertyType")
      MarketInsightsPropertyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyType)
      writer.name("suburbInsight")
      SuburbInsight1.obj().toJson(writer, customScalarAdapters, value.suburbInsight)
    }
  }

  object SuburbInsight1 : Adapter<PersonalisedSuburbInsightsQuery.SuburbInsight1> {
    /**
     * Of these six fields, suburbSlug at index 4 is the only required one.
     */
    private val RESPONSE_NAMES: List<String> = listOf("suburbName", "suburbShape", "postcode", "state", "suburbSlug", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedSuburbInsightsQuery.SuburbInsight1 {
      var _suburbName: String? = null
      var _suburbShape: PersonalisedSuburbInsightsQuery.SuburbShape? = null
      var _postcode: String? = null
      var _state: String? = null
      var _suburbSlug: String? = null
      var _profile: PersonalisedSuburbInsightsQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used at index 4.
          0 -> _suburbName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // suburbShape and profile use obj(true) because their adapters rewind after reading
          // __typename.
          1 -> _suburbShape = SuburbShape.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A non-null StringAdapter, consistent with the missingField check below that makes
          // suburbSlug required.
          4 -> _suburbSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only suburbSlug is checked; the other five fields stay null when absent. Example: an
      // object with just suburbSlug "x" gives a SuburbInsight1 with suburbSlug "x" and every other
      // field null.
      return PersonalisedSuburbInsightsQuery.SuburbInsight1(
        suburbName = _suburbName,
        suburbShape = _suburbShape,
        postcode = _postcode,
        state = _state,
        suburbSlug = _suburbSlug ?: missingField(reader, "suburbSlug"),
        profile = _profile
      )
    }

    /**
     * Every key is written, with JSON null for null fields, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedSuburbInsightsQuery.SuburbInsight1) {
      writer.name("suburbName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburbName)
      writer.name("suburbShape")
      SuburbShape.obj(true).nullable().toJson(writer, customScalarAdapters, value.suburbShape)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("suburbSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.suburbSlug)
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object SuburbShape : Adapter<PersonalisedSuburbInsightsQuery.SuburbShape> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds so the suburb shape fragment adapter reads the same object
     * from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedSuburbInsightsQuery.SuburbShape {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _suburbShapeFragment = SuburbShapeFragmentImpl_ResponseAdapter.SuburbShapeFragment.fromJson(reader, customScalarAdapters)
      return PersonalisedSuburbInsightsQuery.SuburbShape(
        __typename = __typename ?: missingField(reader, "__typename"),
        suburbShapeFragment = _suburbShapeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedSuburbInsightsQuery.SuburbShape) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object the caller opened, after __typename.
      SuburbShapeFragmentImpl_ResponseAdapter.SuburbShapeFragment.toJson(writer, customScalarAdapters, value.suburbShapeFragment)
    }
  }

  object Profile : Adapter<PersonalisedSuburbInsightsQuery.Profile> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same pattern as SuburbShape: read __typename, rewind, then let
     * MarketInsightsProfileFragment read the whole object; a missing __typename fails through
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalisedSuburbInsightsQuery.Profile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _marketInsightsProfileFragment = MarketInsightsProfileFragmentImpl_ResponseAdapter.MarketInsightsProfileFragment.fromJson(reader, customScalarAdapters)
      return PersonalisedSuburbInsightsQuery.Profile(
        __typename = __typename ?: missingField(reader, "__typename"),
        marketInsightsProfileFragment = _marketInsightsProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalisedSuburbInsightsQuery.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MarketInsightsProfileFragmentImpl_ResponseAdapter.MarketInsightsProfileFragment.toJson(writer, customScalarAdapters, value.marketInsightsProfileFragment)
    }
  }
}
