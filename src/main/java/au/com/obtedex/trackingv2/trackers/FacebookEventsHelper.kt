/*
 * Builds Facebook app events for listing views, conversions, shortlisting, inspection planning,
 * purchases and searches, each carrying a parameter Bundle. Most listing events start from the
 * view-content event and copy it with a new name and raw value, so they share one property bundle
 * of content id, address, content type, content name, country and currency. Search events instead
 * serialize the criteria ranges, property types and listing-type-derived availability and listing
 * type into JSON strings. All JSON values go through one shared Gson instance.
 */
package au.com.obtedex.trackingv2.trackers

import android.os.Bundle

import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.Event

import com.facebook.appevents.AppEventsConstants
import com.valdavio.domain.search.pojo.adapter.PropertyTypeUtils
import com.valdavio.domain.tracking.managers.FacebookPartnerTracking
import com.google.gson.Gson

internal object FacebookEventsHelper {
	private val gson = Gson()

	/**
	 * Serialized as the JSON string ["hotel","home_listing"] and used as the content type in both
	 * the property and the search bundles.
	 */
	private val PRODUCT = arrayOf("hotel", "home_listing")

	fun buildPropertyDetailsScreenViewEvent(
			listingId: Long,
			addressInfo: AddressInfo?,
			listingType: Listing.ListingType?
	): FacebookEvent? {
		// The 0.0 is passed positionally as the third constructor argument.
		return FacebookEvent(
				name = FacebookEventType.VIEW_CONTENT,
				rawValue = AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
				0.0,
				parameters = putPropertyDataToBundle(listingId.toString(), addressInfo, listingType),
		)
	}

	/**
	 * Takes a string pre-listing id and forces OFF_MARKET, so the content name is always
	 * "premarket".
	 */
	fun buildOffMarketPropertyDetailsScreenViewEvent(
			preListingId: String,
			addressInfo: AddressInfo?,
	): FacebookEvent? {

		return FacebookEvent(
				name = FacebookEventType.VIEW_CONTENT,
				rawValue = AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
				0.0,
				parameters = putPropertyDataToBundle(
						preListingId,
						addressInfo,
						Listing.ListingType.OFF_MARKET
				),
		)
	}

	/**
	 * The content id is a one-element JSON array, so listing 123 becomes ["123"]; the address keys
	 * are built separately and merged in with putAll.
	 */
	private fun putPropertyDataToBundle(
			listingId: String,
			addressInfo: AddressInfo?,
			listingType: Listing.ListingType?
	) = Bundle().apply {
		// listing id list is needed
		putString(
				AppEventsConstants.EVENT_PARAM_CONTENT_ID,
				gson.toJson(arrayOf(listingId))
		)
		// address
		putAll(putAddressesToBundle(addressInfo))
		// content_type
		putString(
				AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
				gson.toJson(PRODUCT),
		)
		// Country and currency are fixed values from FacebookPartnerTracking and do not depend on
		// the listing.
		putString(
				FacebookPartnerTracking.Companion.FBParameters.CONTENT_NAME,
				getContentName(listingType)
		)
		putString(
				FacebookPartnerTracking.Companion.FBParameters.COUNTRY,
				FacebookPartnerTracking.Companion.Country.NAME,
		)

		putString(
				FacebookPartnerTracking.Companion.FBParameters.CURRENCY,
				FacebookPartnerTracking.Companion.Country.CURRENCY,
		)
	}

	/**
	 * SOLD is named here but has no entry in getListingType or getAvailability; null and any
	 * unlisted type give an empty string.
	 */
	private fun getContentName(listingType: Listing.ListingType?): String = when (listingType) {
		Listing.ListingType.FOR_SELL -> "Buy"
		Listing.ListingType.FOR_RENT -> "Rent"
		Listing.ListingType.SOLD -> "Sold"
		Listing.ListingType.NEW_DEVELOPMENT -> "New Homes"
		Listing.ListingType.OFF_MARKET -> "premarket"
		else -> ""
	}

	/**
	 * FOR_RENT gives ["for_rent_by_agent","for_rent_by_owner"], while SOLD, OFF_MARKET and null
	 * give []; only the search bundle calls this.
	 */
	private fun getListingType(listingType: Listing.ListingType?): String {
		return when (listingType) {
			Listing.ListingType.FOR_SELL -> arrayOf("for_sale_by_agent", "for_sale_by_owner")
			Listing.ListingType.FOR_RENT -> arrayOf("for_rent_by_agent", "for_rent_by_owner")
			Listing.ListingType.NEW_DEVELOPMENT -> arrayOf("new_construction")
			else -> arrayOf()
		}.let { gson.toJson(it) }
	}

	internal fun buildConversionEvent(
			event: Event,
			listingId: Long,
			addressInfo: AddressInfo?,
			listingType: Listing.ListingType?
	): FacebookEvent? {
		// Reuses the view bundle, renames the event to OTHERS with the conversion label, and
		// passes null as the third positional argument; events outside the three agent clicks get
		// an empty raw value.
		return this.buildPropertyDetailsScreenViewEvent(listingId, addressInfo, listingType)
				?.copy(
						name = FacebookEventType.OTHERS,
						rawValue = getConversionType(event),
						null
				)
	}

	private fun getConversionType(event: Event) = when (event) {
		Event.PD_AGENT_CALL_CLICK -> "Click to Reveal"
		Event.PD_AGENT_SMS_CLICK -> "Click to SMS"
		Event.PD_AGENT_EMAIL_CLICK -> "Email Enquiry"
		else -> ""
	}

	/**
	 * A null address or null field becomes an empty string, so all four keys are present in every
	 * property bundle.
	 */
	private fun putAddressesToBundle(addressInfo: AddressInfo?): Bundle {
		return Bundle().apply {
			putString(
					FacebookPartnerTracking.Companion.FBParameters.CITY,
					addressInfo?.suburb.orEmpty(),
			)
			putString(
					FacebookPartnerTracking.Companion.FBParameters.REGION,
					addressInfo?.stateShort.orEmpty(),
			)
			putString(
					FacebookPartnerTracking.Companion.FBParameters.AREA,
					addressInfo?.area.orEmpty(),
			)
			putString(
					FacebookPartnerTracking.Companion.FBParameters.DESTINATION,
					addressInfo?.region.orEmpty(),
			)
		}
	}

	fun buildPurchaseEvent(
			listingId: Long,
			addressInfo: AddressInfo?,
			listingType: Listing.ListingType?
	): FacebookEvent {
		val bundle = Bundle()
		// The property data is copied into a fresh Bundle with putAll before it is attached to the
		// event.
		bundle.putAll(
				putPropertyDataToBundle(
						listingId.toString(),
						addressInfo,
						listingType
				)
		)
		// Unlike the copied events, this keeps the standard purchased event name and sets no third
		// argument.
		return FacebookEvent(
				name = FacebookEventType.PURCHASE,
				rawValue = AppEventsConstants.EVENT_NAME_PURCHASED,
				parameters = bundle,
		)
	}

	fun buildShortListEvent(
			listingId: Long,
			addressInfo: AddressInfo?,
			listingType: Listing.ListingType?
	): FacebookEvent? {
		// Same parameters as the view event, under the custom raw name "Add to Shortlist".
		return this.buildPropertyDetailsScreenViewEvent(listingId, addressInfo, listingType)
				?.copy(
						name = FacebookEventType.OTHERS,
						rawValue = "Add to Shortlist",
						null
				)
	}

	fun buildAddToInspectionPlannerEvent(
			listingId: Long,
			addressInfo: AddressInfo?,
			listingType: Listing.ListingType?
	): FacebookEvent? {
		// The inspection planner is reported under the standard wishlist event name.
		return this.buildPropertyDetailsScreenViewEvent(listingId, addressInfo, listingType)
				?.copy(
						name = FacebookEventType.OTHERS,
						rawValue = AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
						null,
				)
	}

	fun buildSearchResultEvent(searchCriteria: SearchCriteria?): FacebookEvent? {
		return FacebookEvent(
				name = FacebookEventType.OTHERS,
				rawValue = AppEventsConstants.EVENT_NAME_SEARCHED,
				parameters = putSearchCriteriaToBundle(searchCriteria)
		)
	}

	private fun putSearchCriteriaToBundle(
			searchCriteria: SearchCriteria?
	): Bundle {
		// Each range is a two-element JSON array, so a null criteria or range gives [null,null]; a
		// null property type list serializes as null.
		return Bundle().apply {
			// bedroom
			putString(
					FacebookPartnerTracking.Companion.FBParameters.PREFERRED_BEDS_RANGE,
					gson.toJson(
							arrayOf(
									searchCriteria?.bedroomRange?.first,
									searchCriteria?.bedroomRange?.second
							)
					),
			)
			// bathroom
			putString(
					FacebookPartnerTracking.Companion.FBParameters.PREFERRED_BATH_RANGE,
					gson.toJson(
							arrayOf(
									searchCriteria?.bathroomRange?.first,
									searchCriteria?.bathroomRange?.second
							)
					),
			)
			// price range
			putString(
					FacebookPartnerTracking.Companion.FBParameters.PREFERRED_PRICE_RANGE,
					gson.toJson(
							arrayOf(
									searchCriteria?.priceRange?.first, searchCriteria?.priceRange?.second
							)
					),
			)
			// propertyType range
			putString(
					FacebookPartnerTracking.Companion.FBParameters.PROPERTY_TYPE,
					gson.toJson(
							searchCriteria?.propertyTypes?.map { PropertyTypeUtils.Companion.valueOf(it).displayString }
					),
			)
			// content_type
			putString(
					AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
					gson.toJson(PRODUCT),
			)

			// The success flag is always 1, whatever the criteria.
			putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1)

			// availability
			putString(
					FacebookPartnerTracking.Companion.FBParameters.AVAILABILITY,
					getAvailability(searchCriteria?.listingType),
			)
			// Listing type and content name reuse the same mappers as the property bundle, so a
			// search and a viewed listing of the same type report matching names.
			putString(
					FacebookPartnerTracking.Companion.FBParameters.LISTING_TYPE,
					getListingType(searchCriteria?.listingType),
			)
			putString(
					FacebookPartnerTracking.Companion.FBParameters.CONTENT_NAME,
					getContentName(searchCriteria?.listingType),
			)
			putString(
					FacebookPartnerTracking.Companion.FBParameters.COUNTRY,
					FacebookPartnerTracking.Companion.Country.NAME,
			)

			putString(
					FacebookPartnerTracking.Companion.FBParameters.CURRENCY,
					FacebookPartnerTracking.Companion.Country.CURRENCY,
			)
		}
	}

	/**
	 * NEW_DEVELOPMENT also maps to ["for_sale"], the same as FOR_SELL; every other type, including
	 * null, gives [].
	 */
	private fun getAvailability(mode: Listing.ListingType?): String {
		return when (mode) {
			Listing.ListingType.FOR_SELL -> arrayOf("for_sale")
			Listing.ListingType.FOR_RENT -> arrayOf("for_rent")
			Listing.ListingType.NEW_DEVELOPMENT -> arrayOf("for_sale")
			else -> arrayOf()
		}.let { gson.toJson(it) }
	}
}
