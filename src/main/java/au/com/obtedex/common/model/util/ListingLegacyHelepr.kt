/*
 * Translates between the legacy valdavio listing types and the app's own domain interfaces. Three
 * private maps hold the enum pairings. The convert functions read them forward, and the
 * legacy-side functions search them backward, returning the first legacy key paired with a domain
 * value. Other members build an AddressInfo from PropertyDetails, split a legacy media list into
 * images, floor plans and videos, and shortlist the selected property, going through login when
 * the account is logged out.
 */
package au.com.obtedex.common.model.util

import android.content.Context
import android.content.Intent

import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.MediaInfo
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.model.searchservice.AddressInfoImpl
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.feature.home.DIComponents

import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint

import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.MediaSubType
import com.valdavio.domain.basefeature.pojo.adapter.MediaType
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.valdavio.domain.pojo.PropertyDetails
import com.valdavio.domain.ui.logindialog.LoginDialogActivity

import kotlin.jvm.JvmStatic

/**
 * Helpers for transferring data from the old to the new model
 */
object ListingLegacyHelper {

    /**
     * Pairs legacy lifecycle statuses with domain ones by name. A status left out of this map, or
     * a null one, converts to null rather than throwing, because conversion is only a lookup.
     */
    private val legacyToNewLifecycleStatus: Map<LifecycleStatus, Property.LifecycleStatus> = mapOf(
        LifecycleStatus.ARCHIVED to Property.LifecycleStatus.ARCHIVED,
        LifecycleStatus.LIVE to Property.LifecycleStatus.LIVE,
        LifecycleStatus.UPDATED to Property.LifecycleStatus.UPDATED,
        LifecycleStatus.SOLD to Property.LifecycleStatus.SOLD,
        LifecycleStatus.NEW to Property.LifecycleStatus.NEW,
        LifecycleStatus.UNDER_OFFER to Property.LifecycleStatus.UNDER_OFFER,
        LifecycleStatus.DEPOSIT_TAKEN to Property.LifecycleStatus.DEPOSIT_TAKEN
    )


    /**
     * The reverse functions scan this map's entries in insertion order, which mapOf keeps, and
     * return the first match. Each value should therefore stay paired with a single key; a second
     * mode mapped to FOR_SELL would make the reverse pick whichever was listed first.
     */
    private val legacyToNewListingType: Map<SearchMode, Listing.ListingType> = mapOf(
        SearchMode.BUY to Listing.ListingType.FOR_SELL,
        SearchMode.RENT to Listing.ListingType.FOR_RENT,
        SearchMode.NEW to Listing.ListingType.NEW_DEVELOPMENT,
        SearchMode.OFF_MARKET to Listing.ListingType.OFF_MARKET,
        SearchMode.SOLD to Listing.ListingType.SOLD
    )

    /**
     * The two TOPSPOT kinds become the ADVERTISEMENT categories. This map is read backward under
     * the same first-match rule as the search-mode map.
     */
    private val legacyToNewListingCategory: Map<ListingType, Listing.ListingCategory> = mapOf(
        ListingType.PROPERTY to Listing.ListingCategory.PROPERTY,
        ListingType.PROJECT to Listing.ListingCategory.PROJECT,
        ListingType.AD to Listing.ListingCategory.AD,
        ListingType.TOPSPOT to Listing.ListingCategory.ADVERTISEMENT,
        ListingType.TOPSPOT_FALLBACK to Listing.ListingCategory.ADVERTISEMENT_FALLBACK
    )

    /**
     * A null argument or an unmapped status yields null; LIVE gives Property.LifecycleStatus.LIVE.
     */
    @JvmStatic
    fun convertLifecycleStatus(lifecycleStatus: LifecycleStatus?): Property.LifecycleStatus? =
        legacyToNewLifecycleStatus[lifecycleStatus]

    /**
     * SearchMode.NEW gives NEW_DEVELOPMENT, and null gives null.
     */
    @JvmStatic
    fun convertListingType(searchMode: SearchMode?): Listing.ListingType? =
        legacyToNewListingType[searchMode]

    /**
     * ListingType.TOPSPOT_FALLBACK gives ADVERTISEMENT_FALLBACK, and null or an unmapped type
     * gives null.
     */
    @JvmStatic
    fun convertListingCategory(listingType: ListingType?): Listing.ListingCategory? =
        legacyToNewListingCategory[listingType]

    /**
     * The full address is built only when both propertyMetadata and its addressComponents are
     * present. Otherwise only the address text is filled. Arguments are positional, so their order
     * must track the AddressInfoImpl constructor: the second is an empty string, stateShort fills
     * two slots and the last is null. A null address becomes an empty string in both branches.
     */
    fun convertAddressInfo(propertyDetails: PropertyDetails): AddressInfo =
        propertyDetails.propertyMetadata?.addressComponents?.let { component ->
            AddressInfoImpl(
                component.area,
                "",
                component.district,
                propertyDetails.address.orEmpty(),
                component.postcode,
                component.region,
                component.stateShort,
                component.stateShort,
                component.street,
                component.streetNumber,
                component.suburb,
                component.suburbId,
                null
            )
        } ?: AddressInfoImpl(address = propertyDetails.address.orEmpty())


    /**
     * This method takes a copy of a legacy media list and breaks it out into its separate components
     * according to the new [MediaInfo] class.
     */
    @JvmStatic
    fun convertMedia(
        entry: List<Media?>?
    ): MediaInfo? {
        // A null list gives a null result. An empty list gives a MediaInfo with three empty lists
        // and hasVideo false, so a caller can tell missing media from none.
        if (entry == null) {
            return null
        }

        // Each entry lands in at most one list, in input order. Null entries fail both mediaType
        // checks and are skipped, as are entries with no URL and subtypes not named below. For
        // example, [PHOTO a, FLOORPLAN b, null, YOUTUBE c] yields images [a], floorplans [b] and
        // videos [c].
        val imageUrls: MutableList<au.com.obtedex.common.domain.interfaces.Media> = ArrayList()
        val floorPlanUrls: MutableList<au.com.obtedex.common.domain.interfaces.Media> = ArrayList()
        val videoUrls: MutableList<au.com.obtedex.common.domain.interfaces.Media> = ArrayList()
        //convert legacy Photo to new Photo
        for (listingModelPhoto in entry) {
            // MediaType
            if (listingModelPhoto?.mediaType === MediaType.IMAGE) {
                // The URL is held in a local val so the null check smart-casts it, and each Media
                // object captures a non-null String.
                val url = listingModelPhoto.imageUrl
                if (url != null) {
                    // media source type
                    if (listingModelPhoto.type === MediaSubType.FLOORPLAN) {
                        floorPlanUrls.add(
                            object : au.com.obtedex.common.domain.interfaces.Media {
                                override val Url = url
                                override val Type = au.com.obtedex.common.domain.interfaces.Media.MediaType.IMAGE
                                override val SourceType = au.com.obtedex.common.domain.interfaces.Media.MediaSourceType.FLOORPLAN
                            }
                        )
                    } else if (listingModelPhoto.type === MediaSubType.PHOTO) {
                        imageUrls.add(object : au.com.obtedex.common.domain.interfaces.Media {
                            override val Url = url
                            override val Type = au.com.obtedex.common.domain.interfaces.Media.MediaType.IMAGE
                            override val SourceType = au.com.obtedex.common.domain.interfaces.Media.MediaSourceType.PHOTO
                        })
                    }
                }

            } else if (listingModelPhoto?.mediaType === MediaType.VIDEO) {
                // Video URLs are read from the same imageUrl field as images.
                val url = listingModelPhoto.imageUrl
                if (url != null) {
                    if (listingModelPhoto.type === MediaSubType.MP4) {
                        videoUrls.add(
                            object : au.com.obtedex.common.domain.interfaces.Media {
                                override val Url = url
                                override val Type = au.com.obtedex.common.domain.interfaces.Media.MediaType.VIDEO
                                override val SourceType = au.com.obtedex.common.domain.interfaces.Media.MediaSourceType.MP4
                            }
                        )
                    } else if (listingModelPhoto.type === MediaSubType.VIMEO) {
                        videoUrls.add(
                            object : au.com.obtedex.common.domain.interfaces.Media {
                                override val Url = url
                                override val Type = au.com.obtedex.common.domain.interfaces.Media.MediaType.VIDEO
                                override val SourceType = au.com.obtedex.common.domain.interfaces.Media.MediaSourceType.VIMEO
                            }
                        )
                    } else if (listingModelPhoto.type === MediaSubType.YOUTUBE) {
                        videoUrls.add(
                            object : au.com.obtedex.common.domain.interfaces.Media {
                                override val Url = url
                                override val Type = au.com.obtedex.common.domain.interfaces.Media.MediaType.VIDEO
                                override val SourceType = au.com.obtedex.common.domain.interfaces.Media.MediaSourceType.YOUTUBE
                            }
                        )
                    }
                }
            }

        }

        // hasVideo is fixed when this object is built. The three list properties return the same
        // lists filled above.
        return object : MediaInfo {

            override val images = imageUrls

            override val videos = videoUrls

            override val floorplans = floorPlanUrls

            override val hasVideo = videoUrls.isNotEmpty()
        }
    }

    /** The legacy search mode of [listingType]; the reverse of [convertListingType]. */
    @JvmStatic
    fun convertLegacySearchMode(listingType: Listing.ListingType?): SearchMode? =
            legacyToNewListingType.entries.firstOrNull { it.value == listingType }?.key

    /** The legacy listing type of [listingCategory]; the reverse of [convertListingCategory]. */
    @JvmStatic
    fun convertLegacyListingType(listingCategory: Listing.ListingCategory?): ListingType? =
            legacyToNewListingCategory.entries.firstOrNull { it.value == listingCategory }?.key

    /** What an enquiry about a listing of [listingType] may ask, as its legacy search mode lists. */
    @JvmStatic
    fun getEnquiryPoints(listingType: Listing.ListingType): List<EnquiryPoint> =
            convertLegacySearchMode(listingType)?.enquiryPoints?.toList() ?: emptyList()

    /** The address as shown, or else built from its suburb, state and postcode. */
    @JvmStatic
    fun getListingFullAddress(addressInfo: AddressInfo?): String? =
            addressInfo?.fullAddress ?: addressInfo?.let {
                // This branch runs only when fullAddress is null. The non-null parts are joined
                // with spaces: suburb Glenview, no stateShort, state VIC and postcode 3000 give
                // "Glenview VIC 3000", and without the suburb give "VIC 3000". When all three are
                // null the join is empty, and ifEmpty turns it into null.
                listOfNotNull(it.suburb, it.stateShort ?: it.state, it.postcode).joinToString(" ").ifEmpty { null }
            }

    /**
     * Shortlists the selected property, or remembers it and prompts for login when logged out.
     */
    @JvmStatic
    fun addSelectedPropertyToShortlist(context: Context) {
        // Nothing happens when no property is selected. All three models are fetched from
        // DIComponents.modelsComponent on each call.
        DIComponents.modelsComponent.selectedPropertyModel().propertyDetails?.let { propertyDetails ->
            val model: ShortlistModel = DIComponents.modelsComponent.shortlistModel()

            if (DIComponents.modelsComponent.accountModel().isLoggedIn) {
                model.addPropertyToShortlist(propertyDetails)

            } else {

                // The property is recorded as pending before the login dialog starts, so the
                // pending entry already exists when that activity opens.
                model.addPropertyToShortlistPendingLogin(propertyDetails)

                context.startActivity(
                    Intent(
                        context,
                        LoginDialogActivity::class.java
                    ).apply {
                        putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST)
                    }
                )
            }
        }
    }

}
