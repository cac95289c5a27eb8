/*
 * Describes a GraphQL query that sends one school id or SEO name and reads a school through the
 * SchoolProfile fragment. serializeVariables writes the single string itself, without a variables
 * adapter. The response adapter fills Data, and GetSchoolByIdOrSeoName exposes the school's fields
 * through its Fragments holder. equals, hashCode and toString are written by hand around
 * schoolIdOrSeoName.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetSchoolProfileQuery_ResponseAdapter
import au.com.obtedex.network.fragment.SchoolProfile
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The profile of one school, found by its id or its SEO name: its details, centre and catchment
 * areas. A school that is not found gives a null result.
 */
class GetSchoolProfileQuery(
  val schoolIdOrSeoName: String
) : Query<GetSchoolProfileQuery.Data> {
  /**
   * A literal operation id, and the only copy of it in this class.
   */
  override fun id(): String = "6417f833f66231ac7d3c3d8fffdef1f15657b6b3368ec9c5a8dbf8713498dc9c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // StringAdapter is the non-null adapter, which matches the String! type of the variable.
    writer.name("schoolIdOrSeoName")
    StringAdapter.toJson(writer, customScalarAdapters, schoolIdOrSeoName)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  override fun adapter(): Adapter<Data> = GetSchoolProfileQuery_ResponseAdapter.Data.obj()

  /**
   * Equality and the hash both use schoolIdOrSeoName alone.
   */
  override fun equals(other: Any?): Boolean =
      this === other || other is GetSchoolProfileQuery && schoolIdOrSeoName == other.schoolIdOrSeoName

  override fun hashCode(): Int = schoolIdOrSeoName.hashCode()

  override fun toString(): String = "GetSchoolProfileQuery(schoolIdOrSeoName=$schoolIdOrSeoName)"

  data class Data(
    val getSchoolByIdOrSeoName: GetSchoolByIdOrSeoName?
  ) : Query.Data

  /**
   * The school's fields are read from fragments.schoolProfile, not from this class.
   */
  data class GetSchoolByIdOrSeoName(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val schoolProfile: SchoolProfile
    )
  }

  companion object {
    /**
     * The operation spreads SchoolProfile, which in turn spreads GeoLocationFragment and
     * SchoolCatchmentFragment, and the catchment fragment spreads GeoLocationFragment again. All
     * three definitions must therefore follow the operation in this string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetSchoolProfile(\$schoolIdOrSeoName: String!) { getSchoolByIdOrSeoName(schoolIdOrSeoName: \$schoolIdOrSeoName) { __typename ...SchoolProfile } }  fragment GeoLocationFragment on GeoLocation { latitude longitude }  fragment SchoolCatchmentFragment on Geometry { __typename ... on GeolocationPolygon { singleCoordinates { __typename ...GeoLocationFragment } } }  fragment SchoolProfile on School { acaraId domainId name asAtDate schoolSector schoolType gender displayAddress labels { name } disclaimer profile { yearRange totalEnrolments boysEnrolments girlsEnrolments indigenousEnrolments languageBackgroundOtherThanEnglishPercentage teachingStaff fullTimeEquivalentTeachingStaff nonTeachingStaff fullTimeEquivalentNonTeachingStaff } centroid { __typename ...GeoLocationFragment } links { name url } nearbySchools { domainId name } catchments { type boundary { __typename ...SchoolCatchmentFragment } } }"

    const val OPERATION_NAME: String = "GetSchoolProfile"
  }
}
