/*
 * Describes one GraphQL query that loads a property's profile by its slug and turns the JSON reply
 * into a tree of plain value objects. The query object holds three variables: the slug and two
 * optional area units that choose the units of internalArea and landArea. When a request is built,
 * serializeVariables passes these to the variables adapter, and adapter() supplies the response
 * adapter that parses the reply into Data. The nested classes follow the selection set in
 * OPERATION_DOCUMENT, and each one defines equals, hashCode and toString over all of its fields,
 * so two replies with equal content compare equal.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetPropertyProfileQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetPropertyProfileQuery_VariablesAdapter
import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.ListingStatus
import au.com.obtedex.network.type.MarketStatus
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.network.type.PropertyTimelineEventCategories
import au.com.obtedex.network.type.States
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * Holds the variables of one request. unit1 feeds the unit argument of internalArea and unit2
 * feeds that of landArea. The Optional wrapper keeps an absent unit apart from a present null, so
 * a caller can leave a unit out instead of passing null. The slug is required and non-null,
 * matching the String! type it is declared with in the document.
 */
class GetPropertyProfileQuery(
  val propertySlug: String,
  val unit1: Optional<AreaUnits?>,
  val unit2: Optional<AreaUnits?>
) : Query<GetPropertyProfileQuery.Data> {
  /**
   * Returns a fixed operation identifier as is. It belongs with OPERATION_DOCUMENT, so changing
   * the document text without changing this value leaves the two out of step.
   */
  override fun id(): String = "68b791b522cd6e10e31587f5c762dc39cf970e0d2ae1c2b0f1afc6e5597f5582"

  /**
   * Returns the same shared companion string for every instance, so the query text is built once
   * and not per request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name written after the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = "GetPropertyProfileQuery"

  /**
   * Any IOException from the JsonWriter passes straight to the caller, because nothing here
   * catches it.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Hands the whole query to the variables adapter, which reads propertySlug, unit1 and unit2
    // from it. withDefaultValues is passed through unchanged.
    GetPropertyProfileQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object. Parsing the reply
   * builds the Data tree, with every nested class below filled from the matching JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPropertyProfileQuery_ResponseAdapter.Data.obj()

  /**
   * The type is written with its full package path because the simple name Query in this file
   * means the imported Apollo Query interface, not the schema's root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * Equality depends only on the three variables, so two queries for the same slug and units are
   * equal even when they are separate instances. The units are compared through Optional's own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPropertyProfileQuery) return false
    // The leading true only starts the chain of comparisons and does not change the result.
    return true &&
        this.propertySlug == other.propertySlug && this.unit1 == other.unit1 && this.unit2 ==
        other.unit2
  }

  /**
   * Combines the fields in the same order as equals, so equal queries always hash alike. With slug
   * hash h and unit hashes a and b, the result is (h*31 + a)*31 + b = 961h + 31a + b, and Int
   * overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = this.propertySlug.hashCode()
    result = result * 31 + this.unit1.hashCode()
    result = result * 31 + this.unit2.hashCode()
    return result
  }

  /**
   * Prints the Optional wrappers as they are, so an absent unit and a present null print
   * differently if Optional's toString tells them apart.
   */
  override fun toString(): String =
      "GetPropertyProfileQuery(propertySlug=$propertySlug, unit1=$unit1, unit2=$unit2)"

  /**
   * Root of the parsed reply. propertyByPropertySlug is nullable, so a reply with null at that
   * field still parses, and callers must handle the missing property.
   */
  class Data(
    val propertyByPropertySlug: PropertyByPropertySlug?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return true &&
          this.propertyByPropertySlug == other.propertyByPropertySlug
    }

    override fun hashCode(): Int {
      // A null property adds 0, so every Data with a null property has hash 0.
      var result = this.propertyByPropertySlug?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Data(propertyByPropertySlug=$propertyByPropertySlug)"
  }

  /**
   * The property record. Only __typename and id are non-null; every other field may be missing.
   * internalArea and landArea are already in the units requested through unit1 and unit2, so the
   * same property can give different numbers for different variables.
   */
  class PropertyByPropertySlug(
    val __typename: String,
    val id: String,
    val propertyId: String?,
    val hpgSlug: String?,
    val bathrooms: Int?,
    val bedrooms: Int?,
    val parkingSpaces: Int?,
    val marketStatus: MarketStatus?,
    val type: String?,
    val internalArea: Double?,
    val landArea: Double?,
    val address: Address?,
    val valuation: Valuation?,
    val listings: List<Listing?>?,
    val media: List<Medium?>?,
    val timeline: List<Timeline?>?,
    val locationProfile: LocationProfile?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PropertyByPropertySlug) return false
      // The two Double fields are cast to Any? so they are compared with equals() and not with
      // IEEE 754 ==. That makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees with the
      // bit-based Double.hashCode used below. Without the cast, equal objects could hash
      // differently.
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id &&
          this.propertyId == other.propertyId &&
          this.hpgSlug == other.hpgSlug &&
          this.bathrooms == other.bathrooms &&
          this.bedrooms == other.bedrooms &&
          this.parkingSpaces == other.parkingSpaces &&
          this.marketStatus == other.marketStatus &&
          this.type == other.type &&
          (this.internalArea as Any?) == (other.internalArea as Any?) &&
          (this.landArea as Any?) == (other.landArea as Any?) &&
          this.address == other.address &&
          this.valuation == other.valuation &&
          this.listings == other.listings &&
          this.media == other.media &&
          this.timeline == other.timeline &&
          this.locationProfile == other.locationProfile
    }

    /**
     * Each nullable field adds 0 when null. Adding a field means extending equals, hashCode and
     * toString together, or equal objects may hash differently.
     */
    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.id.hashCode()
      result = result * 31 + (this.propertyId?.hashCode() ?: 0)
      result = result * 31 + (this.hpgSlug?.hashCode() ?: 0)
      result = result * 31 + (this.bathrooms?.hashCode() ?: 0)
      result = result * 31 + (this.bedrooms?.hashCode() ?: 0)
      result = result * 31 + (this.parkingSpaces?.hashCode() ?: 0)
      result = result * 31 + (this.marketStatus?.hashCode() ?: 0)
      result = result * 31 + (this.type?.hashCode() ?: 0)
      // Double.hashCode works from the value's bits, so 0.0 and -0.0 hash differently, matching
      // the boxed comparison in equals.
      result = result * 31 + (this.internalArea?.hashCode() ?: 0)
      result = result * 31 + (this.landArea?.hashCode() ?: 0)
      result = result * 31 + (this.address?.hashCode() ?: 0)
      result = result * 31 + (this.valuation?.hashCode() ?: 0)
      // List hashCode depends on element order and counts a null element as 0, so the same
      // listings in a different order give a different hash, just as list equality also depends on
      // order.
      result = result * 31 + (this.listings?.hashCode() ?: 0)
      result = result * 31 + (this.media?.hashCode() ?: 0)
      result = result * 31 + (this.timeline?.hashCode() ?: 0)
      result = result * 31 + (this.locationProfile?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints every nested object and list in full, so one property can produce a very long string.
     */
    override fun toString(): String =
        "PropertyByPropertySlug(__typename=$__typename, id=$id, propertyId=$propertyId, hpgSlug=$hpgSlug, bathrooms=$bathrooms, bedrooms=$bedrooms, parkingSpaces=$parkingSpaces, marketStatus=$marketStatus, type=$type, internalArea=$internalArea, landArea=$landArea, address=$address, valuation=$valuation, listings=$listings, media=$media, timeline=$timeline, locationProfile=$locationProfile)"
  }

  /**
   * Postal address of the property. state is the States enum, and the other parts are kept as
   * plain strings with no parsing. The parts are stored independently, so nothing here keeps
   * displayAddress in step with the street fields.
   */
  class Address(
    val __typename: String,
    val displayAddress: String?,
    val street: String?,
    val streetName: String?,
    val streetNumber: String?,
    val streetType: String?,
    val state: States?,
    val postcode: String?,
    val suburbName: String?,
    val unitNumber: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Address) return false
      return true &&
          this.__typename == other.__typename &&
          this.displayAddress == other.displayAddress &&
          this.street == other.street &&
          this.streetName == other.streetName &&
          this.streetNumber == other.streetNumber &&
          this.streetType == other.streetType &&
          this.state == other.state &&
          this.postcode == other.postcode &&
          this.suburbName == other.suburbName &&
          this.unitNumber == other.unitNumber
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + (this.displayAddress?.hashCode() ?: 0)
      result = result * 31 + (this.street?.hashCode() ?: 0)
      result = result * 31 + (this.streetName?.hashCode() ?: 0)
      result = result * 31 + (this.streetNumber?.hashCode() ?: 0)
      result = result * 31 + (this.streetType?.hashCode() ?: 0)
      result = result * 31 + (this.state?.hashCode() ?: 0)
      result = result * 31 + (this.postcode?.hashCode() ?: 0)
      result = result * 31 + (this.suburbName?.hashCode() ?: 0)
      result = result * 31 + (this.unitNumber?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Address(__typename=$__typename, displayAddress=$displayAddress, street=$street, streetName=$streetName, streetNumber=$streetNumber, streetType=$streetType, state=$state, postcode=$postcode, suburbName=$suburbName, unitNumber=$unitNumber)"
  }

  /**
   * Price estimate. The three prices are separate nullable Ints, and no code here checks that
   * lowerPrice, midPrice and upperPrice are in order. date stays the raw string from the reply.
   */
  class Valuation(
    val __typename: String,
    val date: String?,
    val lowerPrice: Int?,
    val midPrice: Int?,
    val priceConfidence: String?,
    val upperPrice: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Valuation) return false
      return true &&
          this.__typename == other.__typename &&
          this.date == other.date &&
          this.lowerPrice == other.lowerPrice &&
          this.midPrice == other.midPrice &&
          this.priceConfidence == other.priceConfidence &&
          this.upperPrice == other.upperPrice
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + (this.date?.hashCode() ?: 0)
      result = result * 31 + (this.lowerPrice?.hashCode() ?: 0)
      result = result * 31 + (this.midPrice?.hashCode() ?: 0)
      result = result * 31 + (this.priceConfidence?.hashCode() ?: 0)
      result = result * 31 + (this.upperPrice?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Valuation(__typename=$__typename, date=$date, lowerPrice=$lowerPrice, midPrice=$midPrice, priceConfidence=$priceConfidence, upperPrice=$upperPrice)"
  }

  /**
   * One listing of the property. id and listingId are always present. contacts may be null as a
   * whole and may also hold null entries, so callers must check at both levels.
   */
  class Listing(
    val __typename: String,
    val id: String,
    val listingId: Int,
    val promoLevel: String?,
    val type: ListingMode?,
    val status: ListingStatus?,
    val advertiser: Advertiser?,
    val contacts: List<Contact?>?,
    val priceDetails: PriceDetails?,
    val virtualTourUrl: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing) return false
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id &&
          this.listingId == other.listingId &&
          this.promoLevel == other.promoLevel &&
          this.type == other.type &&
          this.status == other.status &&
          this.advertiser == other.advertiser &&
          this.contacts == other.contacts &&
          this.priceDetails == other.priceDetails &&
          this.virtualTourUrl == other.virtualTourUrl
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.id.hashCode()
      // Int.hashCode is the value itself, so a listingId of 7 adds exactly 7 at this step.
      result = result * 31 + this.listingId.hashCode()
      result = result * 31 + (this.promoLevel?.hashCode() ?: 0)
      result = result * 31 + (this.type?.hashCode() ?: 0)
      result = result * 31 + (this.status?.hashCode() ?: 0)
      result = result * 31 + (this.advertiser?.hashCode() ?: 0)
      result = result * 31 + (this.contacts?.hashCode() ?: 0)
      result = result * 31 + (this.priceDetails?.hashCode() ?: 0)
      result = result * 31 + (this.virtualTourUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Listing(__typename=$__typename, id=$id, listingId=$listingId, promoLevel=$promoLevel, type=$type, status=$status, advertiser=$advertiser, contacts=$contacts, priceDetails=$priceDetails, virtualTourUrl=$virtualTourUrl)"
  }

  /**
   * The listing's advertiser. agencyId is a non-null Int and has no null fallback in hashCode,
   * unlike name and branding.
   */
  class Advertiser(
    val __typename: String,
    val id: String,
    val agencyId: Int,
    val name: String?,
    val branding: Branding?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Advertiser) return false
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id &&
          this.agencyId == other.agencyId &&
          this.name == other.name &&
          this.branding == other.branding
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.id.hashCode()
      result = result * 31 + this.agencyId.hashCode()
      result = result * 31 + (this.name?.hashCode() ?: 0)
      result = result * 31 + (this.branding?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Advertiser(__typename=$__typename, id=$id, agencyId=$agencyId, name=$name, branding=$branding)"
  }

  /**
   * Branding of an advertiser. backgroundColour stays the raw string from the reply and is not
   * parsed into a colour here.
   */
  class Branding(
    val __typename: String,
    val id: String,
    val backgroundColour: String?,
    val logo: Logo?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Branding) return false
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id &&
          this.backgroundColour == other.backgroundColour &&
          this.logo == other.logo
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.id.hashCode()
      result = result * 31 + (this.backgroundColour?.hashCode() ?: 0)
      result = result * 31 + (this.logo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Branding(__typename=$__typename, id=$id, backgroundColour=$backgroundColour, logo=$logo)"
  }

  /**
   * Every field is non-null, so equals and hashCode need no null handling. url is the logo address
   * requested in the document with fitIn and a fixed imageSize argument, so it is one particular
   * rendition and not the source file.
   */
  class Logo(
    val __typename: String,
    val url: String,
    val mediaCategory: MediaCategory
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Logo) return false
      return true &&
          this.__typename == other.__typename &&
          this.url == other.url &&
          this.mediaCategory == other.mediaCategory
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.url.hashCode()
      result = result * 31 + this.mediaCategory.hashCode()
      return result
    }

    override fun toString(): String = "Logo(__typename=$__typename, url=$url, mediaCategory=$mediaCategory)"
  }

  /**
   * A contact on a listing. agencyId, id and agentIdV2 are required, while the phone numbers and
   * name may be missing. agentIdV2 is a separate string and is not derived from id here.
   */
  class Contact(
    val __typename: String,
    val agencyId: Int,
    val id: String,
    val mobile: String?,
    val name: String?,
    val telephone: String?,
    val agentIdV2: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Contact) return false
      return true &&
          this.__typename == other.__typename &&
          this.agencyId == other.agencyId &&
          this.id == other.id &&
          this.mobile == other.mobile &&
          this.name == other.name &&
          this.telephone == other.telephone &&
          this.agentIdV2 == other.agentIdV2
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.agencyId.hashCode()
      result = result * 31 + this.id.hashCode()
      result = result * 31 + (this.mobile?.hashCode() ?: 0)
      result = result * 31 + (this.name?.hashCode() ?: 0)
      result = result * 31 + (this.telephone?.hashCode() ?: 0)
      result = result * 31 + this.agentIdV2.hashCode()
      return result
    }

    override fun toString(): String =
        "Contact(__typename=$__typename, agencyId=$agencyId, id=$id, mobile=$mobile, name=$name, telephone=$telephone, agentIdV2=$agentIdV2)"
  }

  /**
   * displayPrice is free text from the reply, so it cannot be compared or sorted as a number.
   */
  class PriceDetails(
    val __typename: String,
    val displayPrice: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceDetails) return false
      return true &&
          this.__typename == other.__typename &&
          this.displayPrice == other.displayPrice
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + (this.displayPrice?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PriceDetails(__typename=$__typename, displayPrice=$displayPrice)"
  }

  /**
   * One media item. The document asks only for the IMAGE category and selects the image fields
   * through a fragment on Image. onImage holds those fields and is nullable because a media item
   * need not be an Image. __typename names the item's actual type.
   */
  class Medium(
    val __typename: String,
    val onImage: OnImage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Medium) return false
      return true &&
          this.__typename == other.__typename &&
          this.onImage == other.onImage
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + (this.onImage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Medium(__typename=$__typename, onImage=$onImage)"
  }

  /**
   * url and largeUrl both come from the same url field under two aliases with different arguments:
   * one asks for an explicit resolution and the other for the LARGE size. They are therefore two
   * renditions of one image and can differ.
   */
  class OnImage(
    val __typename: String,
    val url: String,
    val largeUrl: String,
    val mediaCategory: MediaCategory,
    val date: String?,
    val type: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnImage) return false
      return true &&
          this.__typename == other.__typename &&
          this.url == other.url &&
          this.largeUrl == other.largeUrl &&
          this.mediaCategory == other.mediaCategory &&
          this.date == other.date &&
          this.type == other.type
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + this.url.hashCode()
      result = result * 31 + this.largeUrl.hashCode()
      result = result * 31 + this.mediaCategory.hashCode()
      result = result * 31 + (this.date?.hashCode() ?: 0)
      result = result * 31 + (this.type?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnImage(__typename=$__typename, url=$url, largeUrl=$largeUrl, mediaCategory=$mediaCategory, date=$date, type=$type)"
  }

  /**
   * One event in the property's history. daysOnMarket is a Double and is compared through Any? for
   * the same NaN and signed-zero reasons as the area fields. eventDate stays a string, and no code
   * here sorts the events.
   */
  class Timeline(
    val __typename: String,
    val category: PropertyTimelineEventCategories?,
    val daysOnMarket: Double?,
    val eventDate: String?,
    val isMajorEvent: Boolean?,
    val eventPrice: Int?,
    val priceDescription: String?,
    val saleMetadata: SaleMetadata?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Timeline) return false
      // The cast on daysOnMarket keeps equals consistent with the bit-based hash at the
      // daysOnMarket step.
      return true &&
          this.__typename == other.__typename &&
          this.category == other.category &&
          (this.daysOnMarket as Any?) == (other.daysOnMarket as Any?) &&
          this.eventDate == other.eventDate &&
          this.isMajorEvent == other.isMajorEvent &&
          this.eventPrice == other.eventPrice &&
          this.priceDescription == other.priceDescription &&
          this.saleMetadata == other.saleMetadata
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + (this.category?.hashCode() ?: 0)
      result = result * 31 + (this.daysOnMarket?.hashCode() ?: 0)
      result = result * 31 + (this.eventDate?.hashCode() ?: 0)
      // Boolean.hashCode on the JVM is 1231 for true and 1237 for false, and null adds 0, so each
      // of the three states adds a different amount.
      result = result * 31 + (this.isMajorEvent?.hashCode() ?: 0)
      result = result * 31 + (this.eventPrice?.hashCode() ?: 0)
      result = result * 31 + (this.priceDescription?.hashCode() ?: 0)
      result = result * 31 + (this.saleMetadata?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Timeline(__typename=$__typename, category=$category, daysOnMarket=$daysOnMarket, eventDate=$eventDate, isMajorEvent=$isMajorEvent, eventPrice=$eventPrice, priceDescription=$priceDescription, saleMetadata=$saleMetadata)"
  }

  /**
   * Sale details attached to a timeline event. isSold is nullable, so null means the reply did not
   * say, which is different from false.
   */
  class SaleMetadata(
    val __typename: String,
    val isSold: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SaleMetadata) return false
      return true &&
          this.__typename == other.__typename &&
          this.isSold == other.isSold
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + (this.isSold?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "SaleMetadata(__typename=$__typename, isSold=$isSold)"
  }

  /**
   * Area information for the property. areaName is the only data field and may be null.
   */
  class LocationProfile(
    val __typename: String,
    val areaName: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocationProfile) return false
      return true &&
          this.__typename == other.__typename &&
          this.areaName == other.areaName
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = result * 31 + (this.areaName?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "LocationProfile(__typename=$__typename, areaName=$areaName)"
  }

  /**
   * Holds the query text shared by every instance.
   */
  companion object {
    /**
     * Each \$ stops Kotlin from treating the variable names as string templates, so the server
     * receives $propertySlug, $unit1 and $unit2 as written. The field names and aliases here, such
     * as url and largeUrl, must match the keys the response adapter reads, or parsing will not
     * find them.
     */
    val OPERATION_DOCUMENT: String =
        "query GetPropertyProfileQuery(\$propertySlug: String!, \$unit1: AreaUnits, \$unit2: AreaUnits) { propertyByPropertySlug(propertySlug: \$propertySlug) { __typename id propertyId hpgSlug bathrooms bedrooms parkingSpaces marketStatus type internalArea(unit: \$unit1) landArea(unit: \$unit2) address { __typename displayAddress street streetName streetNumber streetType state postcode suburbName unitNumber } valuation { __typename date lowerPrice midPrice priceConfidence upperPrice } listings { __typename id listingId promoLevel type status advertiser { __typename id agencyId name branding { __typename id backgroundColour logo { __typename url(fitIn: true, imageSize: SEARCH_LISTINGS_AGENCY_SKELETON_BRANDING_LOGO) mediaCategory } } } contacts { __typename agencyId id mobile name telephone agentIdV2 } priceDetails { __typename displayPrice } virtualTourUrl } media(categories: [IMAGE]) { __typename ... on Image { __typename url: url(resolution: { width: 1020 height: 500 } , fitIn: true) largeUrl: url(fitIn: true, imageSize: LARGE) mediaCategory date type } } timeline { __typename category daysOnMarket eventDate isMajorEvent eventPrice priceDescription saleMetadata { __typename isSold } } locationProfile { __typename areaName } } }"
  }
}
