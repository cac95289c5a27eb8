/*
 * Describes a GraphQL query with no variables that fetches user shortlists, and the immutable data
 * classes its JSON response is parsed into. The Apollo runtime sends the operation using
 * document(), id() and name(), then parses the reply with adapter() into Data, starting from the
 * root field built in rootField(). The top-level result is typed by __typename: the document
 * selects one set of fields for UserShortlists and another for ErrorWithUserMessage, matching the
 * two nullable branches of UserShortlists. Each fragment spread becomes a wrapper class that holds
 * __typename beside the fragment value.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.UserShortlistsQuery_ResponseAdapter.Data as UserShortlistsQuery_ResponseAdapterData
import au.com.obtedex.network.fragment.AddressFragment
import au.com.obtedex.network.fragment.AgencyFragment
import au.com.obtedex.network.fragment.InspectionDetailsFragment
import au.com.obtedex.network.fragment.MediaFragment
import au.com.obtedex.network.fragment.UserFragment
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.ListingDetailsShortlistTagType
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.ListingPropertyType
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.PromoLevel
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UserShortlistsQuery : Query<UserShortlistsQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == UserShortlistsQuery::class

  /**
   * Hashes on the class alone so hashCode agrees with equals: every instance gives the same value.
   */
  override fun hashCode(): Int = UserShortlistsQuery::class.hashCode()

  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the response adapter for Data, wrapped with obj() so it reads the JSON object under
   * the root field.
   */
  override fun adapter(): Adapter<Data> = UserShortlistsQuery_ResponseAdapterData.obj()

  /**
   * Describes the top-level field the response is read from: named "data" and typed by the
   * schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * Writes nothing for any withDefaultValues, since the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * userShortlists is nullable, so callers must handle a response whose field is null before
   * looking at either branch.
   */
  data class Data(
    val userShortlists: UserShortlists?
  ) : Query.Data

  /**
   * Read __typename to tell which branch applies; onUserShortlists matches the "... on
   * UserShortlists" selection and onErrorWithUserMessage matches "... on ErrorWithUserMessage".
   */
  data class UserShortlists(
    val __typename: String,
    val onUserShortlists: OnUserShortlists?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  )

  data class OnUserShortlists(
    val listings: List<Listing>?,
    val sharedShortlistId: String?,
    val sharedUser: SharedUser?,
    val user: User?
  )

  /**
   * Pairs a shortlisted listing with the user who added it; listingType is non-null here, while
   * listing.listingMode can be null.
   */
  data class Listing(
    val shortlistedBy: ShortlistedBy,
    val listing: Listing1,
    val listingType: ListingMode
  )

  data class ShortlistedBy(
    val __typename: String,
    val userFragment: UserFragment
  )

  /**
   * The suffix keeps this name distinct from the Listing wrapper in the same scope. Room and car
   * counts arrive as Double, so whole-number display needs an explicit conversion.
   */
  data class Listing1(
    val id: String,
    val priceDetails: PriceDetails?,
    val media: List<Medium>?,
    val displayableAddress: DisplayableAddress?,
    val landArea: LandArea?,
    val shortlistTags: List<ShortlistTag>?,
    val dateListedV2: DateListedV2?,
    val bathrooms: Double?,
    val bedrooms: Double?,
    val carspaces: Double?,
    val propertyTypes: List<ListingPropertyType>?,
    val listingMode: ListingMode?,
    val promoLevel: PromoLevel,
    val agency: Agency?,
    val agents: List<Agent>?,
    val inspectionDetails: InspectionDetails?,
    val auctionDetails: AuctionDetails?,
    val rentalDetails: RentalDetails?,
    val soldDetails: SoldDetails?,
    val thirdPartyRentalForm: ThirdPartyRentalForm?
  )

  /**
   * displayPrice is the ready-made text; rawValues holds numbers for either an exact price or a
   * from/to range, each of which may be null.
   */
  data class PriceDetails(
    val displayPrice: String?,
    val rawValues: RawValues?
  )

  data class Medium(
    val __typename: String,
    val mediaFragment: MediaFragment
  )

  data class DisplayableAddress(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  /**
   * size has no fixed unit; always read it together with unit before comparing or converting
   * areas.
   */
  data class LandArea(
    val size: Double,
    val unit: String
  )

  /**
   * label may be null even though type is always present, so display code needs a fallback for a
   * missing label.
   */
  data class ShortlistTag(
    val label: String?,
    val type: ListingDetailsShortlistTagType
  )

  data class DateListedV2(
    val isoDateWithTimeZone: String
  )

  data class Agency(
    val __typename: String,
    val agencyFragment: AgencyFragment
  )

  /**
   * The photo url is requested at one fixed small square size in JPEG, as the document's url
   * arguments show.
   */
  data class Agent(
    val fullName: String?,
    val photo: Photo?
  )

  data class InspectionDetails(
    val __typename: String,
    val inspectionDetailsFragment: InspectionDetailsFragment
  )

  data class AuctionDetails(
    val auctionSchedule: AuctionSchedule?
  )

  data class RentalDetails(
    val leasedDate: LeasedDate?
  )

  data class SoldDetails(
    val soldDate: SoldDate?,
    val soldPrice: SoldPrice?
  )

  data class ThirdPartyRentalForm(
    val apply: Apply?,
    val booking: Booking?
  )

  data class SharedUser(
    val __typename: String,
    val userFragment: UserFragment
  )

  data class User(
    val __typename: String,
    val userFragment: UserFragment
  )

  data class OnErrorWithUserMessage(
    val message: String,
    val userMessage: String,
    val errorStatus: ErrorStatus
  )

  /**
   * exactPriceV2 is a Double while the range bounds are Int, so mixing them in arithmetic needs a
   * conversion.
   */
  data class RawValues(
    val exactPriceV2: Double?,
    val to: Int?,
    val from: Int?
  )

  data class Photo(
    val url: String,
    val mediaCategory: MediaCategory,
    val type: String?
  )

  data class LeasedDate(
    val isoDateWithTimeZone: String
  )

  data class SoldDate(
    val isoDateWithTimeZone: String
  )

  /**
   * Uses RawValues1 rather than RawValues because the sold price selects only exactPrice, which is
   * an Int.
   */
  data class SoldPrice(
    val rawValues: RawValues1?
  )

  /**
   * Apply and Booking have the same fields but stay separate types because each comes from its own
   * selection in the document.
   */
  data class Apply(
    val provider: String,
    val url: String,
    val system: String
  )

  data class Booking(
    val provider: String,
    val url: String,
    val system: String
  )

  data class AuctionSchedule(
    val openingDateTime: OpeningDateTime?
  )

  data class OpeningDateTime(
    val isoDateWithTimeZone: String
  )

  data class RawValues1(
    val exactPrice: Int?
  )

  companion object {
    const val OPERATION_NAME: String = "UserShortlists"

    // Fragment definitions follow the query body so every spread resolves. Any change to a
    // selection here must be mirrored in the data classes above and in the response adapter, which
    // read the same field names.
    val OPERATION_DOCUMENT: String
      get() = "query UserShortlists { userShortlists { __typename ... on UserShortlists { listings { shortlistedBy { __typename ...UserFragment } listing { id priceDetails { displayPrice rawValues { exactPriceV2 to from } } media { __typename ...MediaFragment } displayableAddress { __typename ...AddressFragment } landArea { size unit } shortlistTags { label type } dateListedV2 { isoDateWithTimeZone } bathrooms bedrooms carspaces propertyTypes listingMode promoLevel agency { __typename ...AgencyFragment } agents { fullName photo { url(imageSize: SEARCH_LISTINGS_1_TO_1_RATIO_SMALL, imageFormat: JPEG) mediaCategory type } } inspectionDetails { __typename ...InspectionDetailsFragment } auctionDetails { auctionSchedule { openingDateTime { isoDateWithTimeZone } } } rentalDetails { leasedDate { isoDateWithTimeZone } } soldDetails { soldDate { isoDateWithTimeZone } soldPrice { rawValues { exactPrice } } } thirdPartyRentalForm { apply { provider url system } booking { provider url system } } } listingType } sharedShortlistId sharedUser { __typename ...UserFragment } user { __typename ...UserFragment } } ... on ErrorWithUserMessage { message userMessage errorStatus } } }  fragment UserFragment on ShortListUser { firstName lastName emailId userId photo { __typename ... on Image { url(imageSize: MEDIUM, imageFormat: JPEG) mediaCategory type } } }  fragment MediaFragment on Media { __typename ... on Image { url(imageSize: SMALL, imageFormat: WEBP) mediaCategory type } ... on Video { url mediaCategory type } }  fragment AddressFragment on Address { displayAddress unitNumber streetNumber street suburbName postcode state geolocation { latitude longitude } }  fragment AgencyFragment on Agency { agencyId name profileUrl branding { logo { url(imageSize: SEARCH_LISTINGS_AGENCY_BRANDING_LOGO, imageFormat: JPEG) mediaCategory type } logoColour } }  fragment InspectionDetailsFragment on InspectionDetails { inspections { closingDateTime { isoDateWithTimeZone time } openingDateTime { isoDateWithTimeZone time } repeat } }"

    // Returned as-is by id() for every instance, because the query has no variables.
    const val ID: String = "4901cbe3d506b6e834817df1b7a6f1c07f346d4bb4a4f2064a69b62aa8f186a8"
  }
}
