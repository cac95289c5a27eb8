/*
 * Turns home-screen UI state and the current user into analytics record objects, one builder per
 * interaction: screen views, the search box, listing, content and guides carousels, shortlist
 * changes and several promotional cards. Every builder gets its shared SuperProperties from
 * createSuperProperties, and the guides builders then replace only its pageType. Shortlist events
 * also derive a listing summary through createBaseListing, createBaseProperty and
 * getMediaCategoryCount. The object holds no mutable state, so its builders can be called in any
 * order and from any caller. Builders that receive a zero-based position report it one-based, and
 * some of them index the given list with it.
 */
package au.com.obtedex.homeui.tracking

import au.com.obtedex.core.ui.state.MediaState
import au.com.obtedex.core.ui.state.MediaType
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.state.ArticleCarouselState
import au.com.obtedex.contentclient.businesslogic.state.AdviceArticleState
import au.com.obtedex.homeui.presentation.state.ArticleState
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.BasePropertyListing
import au.com.obtedex.tracking.core.event.record.ClickDLFDriverEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.SwipeListingCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.TapMembershipCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersCardCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchBoxEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewDLFCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewGuidesCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ViewGuidesCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselItemRecord
import au.com.obtedex.tracking.core.event.record.ViewListingCarouselRecord
import au.com.obtedex.tracking.core.event.record.ViewMembershipCardEventRecord
import au.com.obtedex.tracking.core.event.record.ViewOwnersCardEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.HomeScreenViewRecord

/**
 * Stateless singleton: each builder only reads its arguments and returns a new record, so repeated
 * calls with equal input give equal records.
 */
object TrackingEventHelper {

    /**
     * A null account still yields a record; the user fields in its super properties are then null.
     * The third constructor argument is always an empty map here.
     */
    fun createScreenViewRecord(userAccount: UserAccount?): HomeScreenViewRecord {
        return HomeScreenViewRecord(
            eventType = ScreenTrackingType.VIEW_HOME_SCREEN,
            superProperties = createSuperProperties(userAccount),
            emptyMap()
        )
    }

    /**
     * Carries only the event name and the super properties, with no other payload.
     */
    fun createTapSearchBoxEventRecord(userAccount: UserAccount?): TapSearchBoxEventRecord {
        return TapSearchBoxEventRecord(
            name = EventTrackingType.TAP_SEARCH_BOX,
            superProperties = createSuperProperties(userAccount)
        )
    }

    /**
     * Every argument is copied through unchanged. Unlike the content and guides builders,
     * itemPosition is not shifted here, so the caller decides whether it is zero- or one-based.
     */
    fun createTapListingCarouselItem(
        userAccount: UserAccount?,
        carouselName: String,
        carouselTitle: String,
        carouselSubtitle: String?,
        interactionCTA: String,
        itemCount: Int,
        itemPosition: Int,
        listingId: String,
        userHasShortlisted: Boolean
    ): TapListingCarouselItemRecord {
        // carouselSubtitle may be null and is passed on as null rather than replaced by a default.
        return TapListingCarouselItemRecord(
            name = EventTrackingType.TAP_LISTING_CAROUSEL_ITEM,
            superProperties = createSuperProperties(userAccount),
            carouselName = carouselName,
            carouselTitle = carouselTitle,
            carouselSubtitle = carouselSubtitle,
            interactionCTA = interactionCTA,
            itemCount = itemCount,
            itemPosition = itemPosition,
            listingId = listingId,
            userHasShortlisted = userHasShortlisted

        )
    }

    /**
     * A null listing is allowed. The record then still gets a BaseListing, but its property part
     * is null. featureFlags is always empty here.
     */
    fun createShortlistAddedEventRecord(
        userAccount: UserAccount?,
        listing: PropertyListingState?,
        interactionCTA: String
    ): ShortlistAddedEventRecord {
        return ShortlistAddedEventRecord(
            eventType = EventTrackingType.SHORTLIST_ADDED,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(userAccount),
            interactionCTA = interactionCTA,
            listing = createBaseListing(listing)
        )
    }

    /**
     * Mirrors createShortlistAddedEventRecord field for field; only the event type differs, so
     * changes to one usually belong in both.
     */
    fun createShortlistRemovedEventRecord(
        userAccount: UserAccount?,
        listing: PropertyListingState?,
        interactionCTA: String
    ): ShortlistRemovedEventRecord {
        return ShortlistRemovedEventRecord(
            eventType = EventTrackingType.SHORTLIST_REMOVED,
            featureFlags = emptyMap(),
            superProperties = createSuperProperties(userAccount),
            interactionCTA = interactionCTA,
            listing = createBaseListing(listing)
        )
    }

    /**
     * Always returns a non-null BaseListing, even when the state is null. Only the property slot
     * is filled, and the second constructor argument is always null.
     */
    private fun createBaseListing(propertyListingState: PropertyListingState?): BaseListing =
        BaseListing(
            property = createBaseProperty(propertyListingState),
            null
        )

    /**
     * Flattens the listing state into the tracking record. Nullable address parts become null
     * fields instead of failing, and the image count is computed once so that it can feed both
     * imagePhotoCount and hasimage.
     */
    private fun createBaseProperty(listing: PropertyListingState?): BasePropertyListing? {
        // This null return is what leaves the BaseListing property empty for a null listing.
        if (listing == null) return null
        // Counts only imageUrls entries whose mediaType is Image. The count is null when imageUrls
        // is null.
        val imagesCount = getMediaCategoryCount(listing.imageUrls, MediaType.Image)
        // Worked values: three images and one video in imageUrls give imagePhotoCount 3,
        // mediaCount 1 and hasimage true. An empty list gives 0, 0 and false. A null list gives
        // null counts and hasimage true, because the null check comes first. priceExists is false
        // for an empty or whitespace-only price, and openHomesCount is the size of inspections.
        return BasePropertyListing(
            listingId = listing.id,
            displayAddress = listing.address?.displayAddress,
            bathroomCount = listing.bathroomCount,
            bedroomCount = listing.bedroomCount,
            parkingCount = listing.parkingCount,
            mediaCount = getMediaCategoryCount(listing.imageUrls, MediaType.Video),
            imagePhotoCount = imagesCount,
            openHomesCount = listing.inspections.size,
            propertyType = listing.propertyType?.value,
            priceExists = listing.price.isNotBlank(),
            hasimage = imagesCount == null || imagesCount != 0,
            postcode = listing.address?.postCode,
            tagSuburbName = listing.address?.suburbName,
            tagStateName = listing.address?.state?.name,
            price = listing.price,
            agencyId = listing.agencyId,
            agentNames = listing.agentNames
        )
    }

    /**
     * Returns null only when the list itself is null; an empty list, or one with no match, gives
     * 0. This difference reaches hasimage above.
     */
    private fun getMediaCategoryCount(mediaList: List<MediaState>?, category: MediaType): Int? {
        return mediaList?.filter { it.mediaType == category }?.size
    }

    /**
     * Pass-through builder like createTapListingCarouselItem, minus interactionCTA. itemPosition
     * is again forwarded as given.
     */
    fun createViewListingCarouselItemEventRecord(
        userAccount: UserAccount?,
        carouselName: String,
        carouselTitle: String,
        carouselSubtitle: String?,
        itemCount: Int,
        itemPosition: Int,
        listingId: String,
        userHasShortlisted: Boolean
    ): ViewListingCarouselItemRecord {
        return ViewListingCarouselItemRecord(
            name = EventTrackingType.VIEW_LISTING_CAROUSEL_ITEM,
            superProperties = createSuperProperties(userAccount),
            carouselName = carouselName,
            carouselTitle = carouselTitle,
            carouselSubtitle = carouselSubtitle,
            itemCount = itemCount,
            itemPosition = itemPosition,
            listingId = listingId,
            userHasShortlisted = userHasShortlisted,
        )
    }

    /**
     * itemCount and listingId come in separately and are not checked against each other, so the
     * caller keeps them consistent.
     */
    fun createViewListingCarouselEventRecord(
        userAccount: UserAccount?,
        carouselName: String,
        carouselTitle: String,
        carouselSubtitle: String?,
        itemCount: Int,
        listingId: List<String>,
    ): ViewListingCarouselRecord {
        return ViewListingCarouselRecord(
            name = EventTrackingType.VIEW_LISTING_CAROUSEL,
            superProperties = createSuperProperties(userAccount),
            carouselName = carouselName,
            carouselTitle = carouselTitle,
            carouselSubtitle = carouselSubtitle,
            itemCount = itemCount,
            listingId = listingId
        )
    }

    /**
     * Same fields as createViewListingCarouselEventRecord; only the event name differs.
     */
    fun createSwipeListingCarouselEventRecord(
        userAccount: UserAccount?,
        carouselName: String,
        carouselTitle: String,
        carouselSubtitle: String?,
        itemCount: Int,
        listingId: List<String>,
    ): SwipeListingCarouselEventRecord {
        return SwipeListingCarouselEventRecord(
            name = EventTrackingType.SWIPE_LISTING_CAROUSEL,
            superProperties = createSuperProperties(userAccount),
            carouselName = carouselName,
            carouselTitle = carouselTitle,
            carouselSubtitle = carouselSubtitle,
            itemCount = itemCount,
            listingId = listingId
        )
    }

    /**
     * Requires a non-null account, because isDHLUser is read from it directly. POSTileLocation is
     * always the fixed home-tile string.
     */
    fun createViewDLFDriverEventRecord(
        userAccount: UserAccount,
        interactionCTA: String,
        mainCardTitle: String
    ): ViewDLFCardEventRecord {
        return ViewDLFCardEventRecord(
            name = EventTrackingType.VIEW_DLF_DRIVER,
            superProperties = createSuperProperties(userAccount),
            isDHLUser = userAccount.isDHLUser,
            POSTileLocation = "App Home Tile",
            mainCardTitle = mainCardTitle,
            interactionCTA = interactionCTA
        )
    }

    /**
     * The five ltm values default to null, so callers without campaign data can omit them. The
     * other fields match createViewDLFDriverEventRecord.
     */
    fun createClickDLFDriverEventRecord(
        userAccount: UserAccount,
        interactionCTA: String,
        mainCardTitle: String,
        ltmCampaign: String? = null,
        ltmContent: String? = null,
        ltmMedium: String? = null,
        ltmSource: String? = null,
        ltmTerm: String? = null
    ): ClickDLFDriverEventRecord {
        return ClickDLFDriverEventRecord(
            name = EventTrackingType.CLICK_DLF_DRIVER,
            superProperties = createSuperProperties(userAccount),
            isDHLUser = userAccount.isDHLUser,
            POSTileLocation = "App Home Tile",
            mainCardTitle = mainCardTitle,
            interactionCTA = interactionCTA,
            ltmCampaign = ltmCampaign,
            ltmContent = ltmContent,
            ltmMedium = ltmMedium,
            ltmSource = ltmSource,
            ltmTerm = ltmTerm
        )
    }

    /**
     * Takes a non-null account, although createSuperProperties would also accept null.
     */
    fun createViewMembershipCardEventRecord(
        userAccount: UserAccount
    ): ViewMembershipCardEventRecord {
        return ViewMembershipCardEventRecord(
            name = EventTrackingType.VIEW_MEMBERSHIP_CARD,
            superProperties = createSuperProperties(userAccount)
        )
    }

    /**
     * Same shape as the view membership record; only the event name differs.
     */
    fun createTapMembershipCardCTAEventRecord(
        userAccount: UserAccount
    ): TapMembershipCardCTAEventRecord {
        return TapMembershipCardCTAEventRecord(
            name = EventTrackingType.TAP_MEMBERSHIP_CARD_CTA,
            superProperties = createSuperProperties(userAccount)
        )
    }

    /**
     * itemCount and articleId are both taken from articleList, so they always agree. The title and
     * subtitle are fixed strings, not read from the carousel state.
     */
    fun createViewContentCarouselEventRecord(
        userAccount: UserAccount?,
        articleCarouselState: ArticleCarouselState
    ): ViewContentCarouselEventRecord {
        return ViewContentCarouselEventRecord(
            name = EventTrackingType.VIEW_CONTENT_CAROUSEL,
            superProperties = createSuperProperties(userAccount),
            itemCount = articleCarouselState.articleList.size,
            articleId = articleCarouselState.articleList.map { it.id },
            carouselTitle = "News and insights",
            carouselSubTitle = "Stay ahead of the market"
        )
    }

    /**
     * position is zero-based and must be a valid index into articleStateList, otherwise the lookup
     * throws. It is sent one-based: position 2 of a five-item list gives itemPosition 3 and
     * itemCount 5.
     */
    fun createViewContentCarouselItemEventRecord(
        userAccount: UserAccount?,
        position: Int,
        articleStateList: List<ArticleState>,
    ): ViewContentCarouselItemEventRecord {
        // The single article supplies the per-item fields, while the whole list still supplies
        // itemCount and the full articleId list.
        val article = articleStateList[position]
        // readingTime is the integer form of readTime followed by " minutes", or an empty string
        // when readTime is null. hasTagList is the inverse of isNew, and a null title becomes an
        // empty string.
        return ViewContentCarouselItemEventRecord(
            name = EventTrackingType.VIEW_CONTENT_CAROUSEL_ITEM,
            superProperties = createSuperProperties(userAccount),
            itemCount = articleStateList.size,
            articleId = articleStateList.map { it.id },
            itemPosition = position + 1,
            itemType = article.contentTypeTrackingName,
            hasTagList = !article.isNew,
            carouselTitle = "News and insights",
            articleTitle = article.title.orEmpty(),
            itemId = article.id,
            tagList = article.tagList,
            readingTime = if (article.readTime != null) "${article.readTime?.toInt()} minutes" else "",
            category = article.subCategory1,
            contentTopic = article.subCategory2
        )
    }

    /**
     * Builds the same per-item fields as createViewContentCarouselItemEventRecord, with the same
     * index precondition and the same one-based shift; only the record type and event name differ.
     */
    fun createTapContentCarouselEventRecord(
        userAccount: UserAccount?,
        position: Int,
        articleStateList: List<ArticleState>,
    ): TapContentCarouselEventRecord {
        val article = articleStateList[position]
        return TapContentCarouselEventRecord(
            name = EventTrackingType.TAP_CONTENT_CAROUSEL,
            superProperties = createSuperProperties(userAccount),
            itemCount = articleStateList.size,
            articleId = articleStateList.map { it.id },
            itemPosition = position + 1,
            readingTime = if (article.readTime != null) "${article.readTime?.toInt()} minutes" else "",
            carouselTitle = "News and insights",
            articleTitle = article.title.orEmpty(),
            itemType = article.contentTypeTrackingName,
            itemId = article.id,
            tagList = article.tagList,
            category = article.subCategory1,
            contentTopic = article.subCategory2,
            hasTagList = !article.isNew
        )
    }

    /**
     * Same derivation as createViewContentCarouselEventRecord, including the fixed title and
     * subtitle.
     */
    fun createSwipeContentCarouselEventRecord(
        userAccount: UserAccount?,
        articleCarouselState: ArticleCarouselState,
    ): SwipeContentCarouselEventRecord {
        return SwipeContentCarouselEventRecord(
            name = EventTrackingType.SWIPE_CONTENT_CAROUSEL,
            superProperties = createSuperProperties(userAccount),
            itemCount = articleCarouselState.articleList.size,
            articleId = articleCarouselState.articleList.map { it.id },
            carouselTitle = "News and insights",
            carouselSubTitle = "Stay ahead of the market"
        )
    }

    /** The guides carousel was shown: its title and the ids of its articles, on the given page type. */
    fun createViewGuidesCarouselEventRecord(
        pageType: String?,
        userAccount: UserAccount,
        title: String,
        articleList: List<AdviceArticleState>,
    ) = ViewGuidesCarouselEventRecord(
        eventType = EventTrackingType.VIEW_GUIDES_CAROUSEL,
        superProperties = createSuperProperties(userAccount).copy(pageType = pageType),
        itemCount = articleList.size,
        carouselArticle = articleList.map { it.id.toString() },
        carouselName = GUIDES_CAROUSEL_NAME,
        carouselTitle = title,
    )

    /** A guide card came into view; position is zero-based and sent one-based. */
    fun createViewGuidesCarouselItemEventRecord(
        pageType: String?,
        userAccount: UserAccount,
        position: Int,
        title: String,
        articleList: List<AdviceArticleState>,
    ) = ViewGuidesCarouselItemEventRecord(
        eventType = EventTrackingType.VIEW_GUIDES_CAROUSEL_ITEM,
        superProperties = createSuperProperties(userAccount).copy(pageType = pageType),
        carouselName = GUIDES_CAROUSEL_NAME,
        carouselTitle = title,
        itemCount = articleList.size,
        itemPosition = position + 1,
        guideArticleTitle = articleList[position].title,
    )

    /**
     * Unlike the guides item-view builder, this one receives the tapped article and the item count
     * directly, so it does no list lookup and cannot fail on a bad index. position is still
     * shifted by one. articleId takes the article id as it is, while the carousel-view builder
     * converts the ids with toString.
     */
    fun createTapGuidesCarouselEventRecord(
        pageType: String?,
        userAccount: UserAccount,
        position: Int,
        itemCount: Int,
        title: String,
        articleState: AdviceArticleState,
    ) = TapGuidesCarouselEventRecord(
        eventType = EventTrackingType.TAP_GUIDES_CAROUSEL,
        superProperties = createSuperProperties(userAccount).copy(pageType = pageType),
        carouselName = GUIDES_CAROUSEL_NAME,
        carouselTitle = title,
        itemCount = itemCount,
        itemPosition = position + 1,
        articleId = articleState.id,
        readLength = articleState.readTime,
        guideArticleTitle = articleState.title,
    )

    /**
     * Carries no article data. itemCount comes from the caller, and pageType overrides the value
     * in the shared super properties, as in the other guides builders.
     */
    fun createSwipeGuidesCarouselEventRecord(
        pageType: String?,
        userAccount: UserAccount,
        itemCount: Int,
        title: String,
    ) = SwipeGuidesCarouselEventRecord(
        eventType = EventTrackingType.SWIPE_GUIDES_CAROUSEL,
        superProperties = createSuperProperties(userAccount).copy(pageType = pageType),
        carouselName = GUIDES_CAROUSEL_NAME,
        carouselTitle = title,
        itemCount = itemCount,
    )

    /**
     * Shared carousel name for all four guides records. As a compile-time constant it can be
     * declared after the functions that use it.
     */
    private const val GUIDES_CAROUSEL_NAME = "Guides"

    /**
     * A null account is accepted and yields null user fields in the super properties.
     */
    fun createViewOwnersCardEventRecord(
        userAccount: UserAccount?,
        interactionCTA: String,
    ): ViewOwnersCardEventRecord {
        return ViewOwnersCardEventRecord(
            name = EventTrackingType.VIEW_OWNERS_CARD,
            superProperties = createSuperProperties(userAccount),
            interactionCTA = interactionCTA,
        )
    }

    /**
     * Same fields as createViewOwnersCardEventRecord; only the event name and record type differ.
     */
    fun createTapOwnersCardCTAEventRecord(
        userAccount: UserAccount?,
        interactionCTA: String,
    ): TapOwnersCardCTAEventRecord {
        return TapOwnersCardCTAEventRecord(
            name = EventTrackingType.TAP_OWNERS_CARD_CTA,
            superProperties = createSuperProperties(userAccount),
            interactionCTA = interactionCTA,
        )
    }

    /**
     * Common base for every record built here. pageName is always the fixed home-page string, and
     * a null account makes isLoggedIn, userId and userToken null. pageType is not set here, which
     * is why the guides builders add it with copy.
     */
    private fun createSuperProperties(
        userAccount: UserAccount?
    ) = SuperProperties(
        isLoggedIn = userAccount?.isLoggedIn,
        pageName = "Homepage",
        userId = userAccount?.userId,
        userToken = userAccount?.userToken
    )
}
