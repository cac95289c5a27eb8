/*
 * Converts the JSON of a school profile response into SchoolProfile model objects and back, with
 * one Apollo Adapter object for each nested part of the model. The top-level SchoolProfile adapter
 * reads fields in whatever order they arrive. It hands each nested object or list to the sibling
 * adapters below through the obj, list and nullable wrappers, and builds the model once the
 * object's names run out. Centroid and Boundary pass their JSON object on to separate fragment
 * adapters, and Centroid rewinds the reader to do so. Writing mirrors reading: each toJson emits
 * every field under the same names, nulls included.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.SchoolGender
import au.com.obtedex.network.type.SchoolSector
import au.com.obtedex.network.type.SchoolType
import au.com.obtedex.network.type.adapter.SchoolCatchmentType_ResponseAdapter
import au.com.obtedex.network.type.adapter.SchoolGender_ResponseAdapter
import au.com.obtedex.network.type.adapter.SchoolSector_ResponseAdapter
import au.com.obtedex.network.type.adapter.SchoolType_ResponseAdapter
import au.com.obtedex.network.fragment.SchoolProfile as SchoolProfileModel

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Groups the adapters so the parent can refer to its children by short names such as Label or
 * Catchment. None of them keeps any state between calls, so each object can serve every parse and
 * write.
 */
object SchoolProfileImpl_ResponseAdapter {
  /**
   * fromJson and toJson only read and write the members of the object. Opening and closing the
   * object is left to the caller, which for the nested adapters below is the obj wrapper.
   */
  object SchoolProfile : Adapter<SchoolProfileModel> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * match on that number. Inserting or reordering a name here means renumbering those branches.
     * For example, "disclaimer" sits at index 9, so branch 9 reads it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("acaraId", "domainId", "name", "asAtDate", "schoolSector", "schoolType", "gender", "displayAddress", "labels", "disclaimer", "profile", "centroid", "links", "nearbySchools", "catchments")

    /**
     * Every field starts as null and stays null if its key never appears. A response holding only
     * "disclaimer" therefore yields a model with every other field null, because disclaimer is the
     * only field checked after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolProfileModel {
      var acaraId: String? = null
      var domainId: String? = null
      var name: String? = null
      var asAtDate: String? = null
      var schoolSector: SchoolSector? = null
      var schoolType: SchoolType? = null
      var gender: SchoolGender? = null
      var displayAddress: String? = null
      var labels: List<SchoolProfileModel.Label>? = null
      var disclaimer: String? = null
      var profile: SchoolProfileModel.Profile? = null
      var centroid: SchoolProfileModel.Centroid? = null
      var links: List<SchoolProfileModel.Link>? = null
      var nearbySchools: List<SchoolProfileModel.NearbySchool>? = null
      var catchments: List<SchoolProfileModel.Catchment?>? = null

      // Keys may arrive in any order, and each pass reads one value. If a key repeats, the later
      // value overwrites the earlier one, so two "name" entries leave only the second.
      while (true) {
        // Any result other than 0 to 14 falls to the else branch and ends the loop. That is how
        // reaching the end of the object stops the reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> acaraId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> domainId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> asAtDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum-typed fields go through their own adapters. nullable() turns a JSON null into a
          // Kotlin null instead of handing it to the enum adapter.
          4 -> schoolSector = SchoolSector_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> schoolType = SchoolType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> gender = SchoolGender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> displayAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The labels list as a whole may be null. There is no nullable() inside list(), so each
          // element is read as a non-null Label object.
          8 -> labels = Label.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // This is the only top-level field read with StringAdapter rather than
          // NullableStringAdapter, matching the non-null check after the loop.
          9 -> disclaimer = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the centroid object, so Centroid.fromJson can rewind to its start
          // and read it a second time through the fragment adapter.
          11 -> centroid = Centroid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> links = Link.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          13 -> nearbySchools = NearbySchool.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // nullable() appears on both sides of list() here: the list itself may be null, and so
          // may each entry. For example, [null, {"type": ...}] gives a two-element list whose
          // first item is null.
          14 -> catchments = Catchment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which lets the constructor below take disclaimer as
      // non-null. A response with no disclaimer key fails here instead of producing a model.
      if (disclaimer == null) {
        missingField(reader, "disclaimer")
      }
      return SchoolProfileModel(acaraId, domainId, name, asAtDate, schoolSector, schoolType, gender, displayAddress, labels, disclaimer, profile, centroid, links, nearbySchools, catchments)
    }

    /**
     * Every field is written in the same order and under the same names as RESPONSE_NAMES, with a
     * null field written as a JSON null. Output from this method therefore carries every key
     * fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolProfileModel) {
      writer.name("acaraId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.acaraId)
      writer.name("domainId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.domainId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("asAtDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.asAtDate)
      writer.name("schoolSector")
      SchoolSector_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.schoolSector)
      writer.name("schoolType")
      SchoolType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.schoolType)
      writer.name("gender")
      SchoolGender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("displayAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAddress)
      writer.name("labels")
      Label.obj().list().nullable().toJson(writer, customScalarAdapters, value.labels)
      writer.name("disclaimer")
      StringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("centroid")
      Centroid.obj(true).nullable().toJson(writer, customScalarAdapters, value.centroid)
      writer.name("links")
      Link.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.links)
      writer.name("nearbySchools")
      NearbySchool.obj().list().nullable().toJson(writer, customScalarAdapters, value.nearbySchools)
      writer.name("catchments")
      Catchment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.catchments)
    }
  }

  /**
   * The name of a label is required, unlike the all-nullable Link and NearbySchool adapters.
   */
  object Label : Adapter<SchoolProfileModel.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolProfileModel.Label {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis operator calls missingField only when no name was read, so a Label is never
      // built without one.
      return SchoolProfileModel.Label(name ?: missingField(reader, "name"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolProfileModel.Label) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * This adapter has no required fields. Head counts are read as Int, while the
   * full-time-equivalent staff figures and the language-background percentage are read as Double.
   */
  object Profile : Adapter<SchoolProfileModel.Profile> {
    private val RESPONSE_NAMES: List<String> = listOf("yearRange", "totalEnrolments", "boysEnrolments", "girlsEnrolments", "indigenousEnrolments", "languageBackgroundOtherThanEnglishPercentage", "teachingStaff", "fullTimeEquivalentTeachingStaff", "nonTeachingStaff", "fullTimeEquivalentNonTeachingStaff")

    /**
     * An empty profile object, {}, gives a Profile whose ten fields are all null. A count sent as
     * a JSON null also stays null rather than becoming zero.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolProfileModel.Profile {
      var yearRange: String? = null
      var totalEnrolments: Int? = null
      var boysEnrolments: Int? = null
      var girlsEnrolments: Int? = null
      var indigenousEnrolments: Int? = null
      var languageBackgroundOtherThanEnglishPercentage: Double? = null
      var teachingStaff: Int? = null
      var fullTimeEquivalentTeachingStaff: Double? = null
      var nonTeachingStaff: Int? = null
      var fullTimeEquivalentNonTeachingStaff: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> yearRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalEnrolments = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> boysEnrolments = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> girlsEnrolments = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> indigenousEnrolments = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> languageBackgroundOtherThanEnglishPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> teachingStaff = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> fullTimeEquivalentTeachingStaff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> nonTeachingStaff = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> fullTimeEquivalentNonTeachingStaff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, because every property passed in may be null.
      return SchoolProfileModel.Profile(yearRange, totalEnrolments, boysEnrolments, girlsEnrolments, indigenousEnrolments, languageBackgroundOtherThanEnglishPercentage, teachingStaff, fullTimeEquivalentTeachingStaff, nonTeachingStaff, fullTimeEquivalentNonTeachingStaff)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolProfileModel.Profile) {
      writer.name("yearRange")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearRange)
      writer.name("totalEnrolments")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalEnrolments)
      writer.name("boysEnrolments")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.boysEnrolments)
      writer.name("girlsEnrolments")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.girlsEnrolments)
      writer.name("indigenousEnrolments")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.indigenousEnrolments)
      writer.name("languageBackgroundOtherThanEnglishPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.languageBackgroundOtherThanEnglishPercentage)
      writer.name("teachingStaff")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.teachingStaff)
      writer.name("fullTimeEquivalentTeachingStaff")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.fullTimeEquivalentTeachingStaff)
      writer.name("nonTeachingStaff")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nonTeachingStaff)
      writer.name("fullTimeEquivalentNonTeachingStaff")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.fullTimeEquivalentNonTeachingStaff)
    }
  }

  /**
   * Reads its JSON object twice: once for its own __typename and once more, in full, through the
   * GeoLocation fragment adapter.
   */
  object Centroid : Adapter<SchoolProfileModel.Centroid> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass looks only for __typename, the single name this adapter selects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolProfileModel.Centroid {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of the current object, so the fragment adapter
      // sees all of its fields, including any the first pass went past. This depends on the parent
      // wrapping Centroid in obj(true), which buffers the object.
      reader.rewind()
      val point = GeoLocationFragmentImpl_ResponseAdapter.GeoLocationFragment.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment has been parsed, so a missing typename is
      // reported only once the second pass has finished.
      return SchoolProfileModel.Centroid(typename ?: missingField(reader, "__typename"), SchoolProfileModel.Centroid.Fragments(point))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolProfileModel.Centroid) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // without opening a nested object of its own.
      GeoLocationFragmentImpl_ResponseAdapter.GeoLocationFragment.toJson(writer, customScalarAdapters, value.fragments.geoLocationFragment)
    }
  }

  /**
   * Both fields may be null or absent, so an empty object gives Link(null, null).
   */
  object Link : Adapter<SchoolProfileModel.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "url")

    /**
     * Each field keeps the last value read for its key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolProfileModel.Link {
      var name: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SchoolProfileModel.Link(name, url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolProfileModel.Link) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Nearby schools carry only an id and a name, and both may be null or missing.
   */
  object NearbySchool : Adapter<SchoolProfileModel.NearbySchool> {
    private val RESPONSE_NAMES: List<String> = listOf("domainId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolProfileModel.NearbySchool {
      var domainId: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> domainId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SchoolProfileModel.NearbySchool(domainId, name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolProfileModel.NearbySchool) {
      writer.name("domainId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.domainId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * A catchment pairs a catchment type enum with a boundary shape, and either may be null.
   */
  object Catchment : Adapter<SchoolProfileModel.Catchment> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "boundary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolProfileModel.Catchment {
      var type: au.com.obtedex.network.type.SchoolCatchmentType? = null
      var boundary: SchoolProfileModel.Boundary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = SchoolCatchmentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Boundary is wrapped in obj(true) so its object is buffered before Boundary.fromJson
          // hands the reader to the catchment fragment adapter.
          1 -> boundary = Boundary.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SchoolProfileModel.Catchment(type, boundary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolProfileModel.Catchment) {
      writer.name("type")
      SchoolCatchmentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("boundary")
      Boundary.obj(true).nullable().toJson(writer, customScalarAdapters, value.boundary)
    }
  }

  /**
   * Has no RESPONSE_NAMES of its own, because the whole object is read by the school catchment
   * fragment adapter.
   */
  object Boundary : Adapter<SchoolProfileModel.Boundary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolProfileModel.Boundary {
      // The fragment adapter consumes the entire boundary object, including its __typename.
      val geometry = SchoolCatchmentFragmentImpl_ResponseAdapter.SchoolCatchmentFragment.fromJson(reader, customScalarAdapters)
      // The Boundary's typename is copied from the parsed fragment, so the two always hold the
      // same string.
      return SchoolProfileModel.Boundary(geometry.__typename, SchoolProfileModel.Boundary.Fragments(geometry))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolProfileModel.Boundary) {
      // Only the fragment is written. Any __typename in the output comes from the fragment
      // adapter, not from a separate write here.
      SchoolCatchmentFragmentImpl_ResponseAdapter.SchoolCatchmentFragment.toJson(writer, customScalarAdapters, value.fragments.schoolCatchmentFragment)
    }
  }
}
