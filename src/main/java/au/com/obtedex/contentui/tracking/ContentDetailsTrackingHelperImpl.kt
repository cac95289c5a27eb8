/*
 * Builds analytics records for an article screen and passes each one to a TrackingSubmissionV3, as
 * a screen view or as an event. Each public submit method takes the user account, a
 * ContentCommonProperties and a source. It wraps them in super properties from
 * createSuperProperties and, for most events, adds a GA4 InfoParameters block derived from the
 * same common properties. The two createCommonProperties overloads build the
 * ContentCommonProperties that callers later pass back in, so one of them has to run before any
 * submit call for that article. Shortlist events also turn a PropertyListingState into a
 * BaseListing through createBaseListing, createBaseProperty and getMediaCategoryCount.
 */
package au.com.obtedex.contentui.tracking

import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.BasePropertyListing
import au.com.obtedex.tracking.core.event.record.ClickArticleImageEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDisclaimerCTAEventRecord
import au.com.obtedex.tracking.core.event.record.ClickExpandTableEventRecord
import au.com.obtedex.tracking.core.event.record.ClickPropertyWidgetEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentEventRecord
import au.com.obtedex.tracking.core.event.record.ShareContentOpenModalEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistClickedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.TapContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.ViewContentCTADriverEventRecord
import au.com.obtedex.tracking.core.event.record.ViewEndOfArticleEventRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.ContentScreenViewRecord
import au.com.obtedex.tracking.data.content.ContentCommonProperties

import javax.inject.Inject

/**
 * The injected submitter is the only field, and every method builds a fresh record on each call.
 * Calls can therefore come in any order, and nothing here drops a repeated call: each call sends
 * exactly one record.
 */
class ContentDetailsTrackingHelperImpl @Inject constructor(
    private val trackingSubmissionV3: TrackingSubmissionV3,
) : ContentDetailsTrackingHelper {
    /**
     * This is the only method that goes through screenView; the others use event. Its
     * InfoParameters block recurs in most events. section is fixed to "Content" and the two
     * sub-categories fill subsection and subsection_2. Tags and authors are joined with a bare
     * comma, so ["rent","tips"] becomes "rent,tips" and an empty list becomes "". The article id
     * goes into both content_article_Id and articleId. Any change to this block has to be copied
     * into every method that repeats it.
     */
    override suspend fun submitContentPageViewEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        source: String?,
    ) {
        // The record carries both the whole commonProperties object and the flattened GA4 fields
        // taken from it, so the two always describe the same article.
        trackingSubmissionV3.screenView(
            ContentScreenViewRecord(
                eventType = ScreenTrackingType.CONTENT_PAGE_VIEW,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
            ),
        )
    }

    /**
     * The payload matches the page view field for field. Nothing here checks whether this event
     * was already sent for the article, so a caller that scrolls to the end twice sends two
     * records.
     */
    override suspend fun submitViewEndOfArticleEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        source: String?,
    ) {
        // Only the record class, the VIEW_END_OF_ARTICLE type and the use of event instead of
        // screenView set this apart from the page view.
        trackingSubmissionV3.event(
            ViewEndOfArticleEventRecord(
                eventType = EventTrackingType.VIEW_END_OF_ARTICLE,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
            ),
        )
    }

    /**
     * The record class takes no channel argument, so the modal-open record never says where the
     * content was later shared; submitShareContentEvent records that separately.
     */
    override suspend fun submitShareContentOpenModalEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        source: String?,
    ) {
        // shareOtherOptions is always true here. This record carries no element or info parameters,
        // unlike the share event itself.
        trackingSubmissionV3.event(
            ShareContentOpenModalEventRecord(
                eventType = EventTrackingType.SHARE_CONTENT_OPEN_MODAL,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                shareOtherOptions = true,
            ),
        )
    }

    /**
     * A null shared channel is sent as "" (shareToChannel). The element is always reported
     * as the "share icon" of type "icon".
     */
    override suspend fun submitShareContentEvent(
        userAccount: UserAccount?,
        sharedChannel: String?,
        contentCommonProperties: ContentCommonProperties,
        source: String?,
    ) {
        // sharedChannel is the only caller-specific value in the record. The element fields stay
        // the same whatever channel is chosen.
        trackingSubmissionV3.event(
            ShareContentEventRecord(
                eventType = EventTrackingType.SHARE_CONTENT,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                shareToChannel = sharedChannel.orEmpty(),
                elementParameters = ElementParameters(
                    element = "share icon",
                    element_type = "icon",
                ),
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
            ),
        )
    }

    /**
     * interactionCTA is used both as the record's interactionCTA ("" when null) and as the element
     * name. ctaLogic is sent as ctaLogic. cta_destination is always "Search page", whatever the CTA type.
     */
    override suspend fun submitViewCTADriverEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        customCTAType: CustomCTAType?,
        interactionCTA: String?,
        ctaLogic: String?,
        source: String?,
    ) {
        // Only BUY and SOLD map to a label. Any other type, or null, gives null. The same null is
        // sent as display_text, while driverType receives "" through orEmpty. The two fields
        // therefore differ for unmapped types.
        val ctaType =
            when (customCTAType) {
                // For example, BUY gives driverType "Buy" and display_text "Buy", so the two
                // fields agree for mapped types.
                CustomCTAType.BUY -> "Buy"
                // With SOLD and interactionCTA null, the record gets driverType "Sold",
                // interactionCTA "" and element null.
                CustomCTAType.SOLD -> "Sold"
                else -> null
            }
        // A traced case: customCTAType null and interactionCTA "See homes" produce interactionCTA
        // "See homes", element "See homes", driverType "" and display_text null. ctaLogic is
        // passed through unchanged, so a null stays null.
        trackingSubmissionV3.event(
            ViewContentCTADriverEventRecord(
                eventType = EventTrackingType.VIEW_CONTENT_CTA_DRIVER,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                interactionCTA = interactionCTA.orEmpty(),
                driverType = ctaType.orEmpty(),
                elementParameters = ElementParameters(
                    element = interactionCTA,
                    element_type = "button",
                    display_text = ctaType,
                    cta_destination = "Search page",
                ),
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
                ctaLogic = ctaLogic,
            ),
        )
    }

    /**
     * This is the tap counterpart of submitViewCTADriverEvent. It differs only in the record class
     * and the TAP_CONTENT_CTA_DRIVER type, and takes the same arguments with the same null
     * handling.
     */
    override suspend fun submitTapCTADriverEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        customCTAType: CustomCTAType?,
        interactionCTA: String?,
        ctaLogic: String?,
        source: String?,
    ) {
        // This uses the same mapping as the view event. Keep the two in step so that view and tap
        // records report identical driverType and display_text for the same CTA.
        val ctaType =
            when (customCTAType) {
                // A CustomCTAType value added later falls into the else branch and reports "" and
                // null until it is mapped here and in the view method.
                CustomCTAType.BUY -> "Buy"
                CustomCTAType.SOLD -> "Sold"
                else -> null
            }
        // As in the view event, element_type is always "button" and cta_destination is always
        // "Search page".
        trackingSubmissionV3.event(
            TapContentCTADriverEventRecord(
                eventType = EventTrackingType.TAP_CONTENT_CTA_DRIVER,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                interactionCTA = interactionCTA.orEmpty(),
                driverType = ctaType.orEmpty(),
                elementParameters = ElementParameters(
                    element = interactionCTA,
                    element_type = "button",
                    display_text = ctaType,
                    cta_destination = "Search page",
                ),
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
                ctaLogic = ctaLogic,
            ),
        )
    }

    /**
     * propertyId is sent twice, as the record's propertyId and as listingId in the listing
     * parameters. A null propertyId gives "" in the first and null in the second.
     */
    override suspend fun submitClickPropertyWidgetEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        source: String?,
        propertyId: String?,
    ) {
        // The element is always the "View listing" card. For example, propertyId "123" gives
        // propertyId "123" and listingId "123".
        trackingSubmissionV3.event(
            ClickPropertyWidgetEventRecord(
                eventType = EventTrackingType.CLICK_PROPERTY_WIDGET,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                propertyId = propertyId.orEmpty(),
                elementParameters = ElementParameters(
                    element = "View listing",
                    element_type = "card",
                ),
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
                listingParameters = ListingParameters(
                    listingId = propertyId,
                ),
            ),
        )
    }

    /**
     * Only element_type "image" is set, with no element name. Records for different images in the
     * same article therefore carry identical element parameters.
     */
    override suspend fun submitClickArticleImageEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        source: String?,
    ) {
        // The payload is the shared super properties, the common properties and the standard info
        // block; the caller adds nothing beyond the account and source.
        trackingSubmissionV3.event(
            ClickArticleImageEventRecord(
                eventType = EventTrackingType.CLICK_ARTICLE_IMAGE,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                elementParameters = ElementParameters(
                    element_type = "image",
                ),
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
            ),
        )
    }

    /**
     * The element is always "disclaimer" of type "button". The caller supplies no detail about
     * which disclaimer was tapped.
     */
    override suspend fun submitClickDisclaimerCTAEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        source: String?,
    ) {
        // Apart from the element block and the CLICK_DISCLAIMER_CTA type, this record matches the
        // article image click.
        trackingSubmissionV3.event(
            ClickDisclaimerCTAEventRecord(
                eventType = EventTrackingType.CLICK_DISCLAIMER_CTA,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                elementParameters = ElementParameters(
                    element = "disclaimer",
                    element_type = "button",
                ),
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
            ),
        )
    }

    /**
     * tableHeader is the only value that tells apart expand clicks on different tables within one
     * article.
     */
    override suspend fun submitClickExpandTableEvent(
        userAccount: UserAccount?,
        contentCommonProperties: ContentCommonProperties,
        source: String?,
        tableHeader: String?,
    ) {
        // The expand-table record carries only super properties, the common properties and the
        // header. No GA4 element or info parameters are attached. A null tableHeader is sent as
        // "".
        trackingSubmissionV3.event(
            ClickExpandTableEventRecord(
                eventType = EventTrackingType.CLICK_EXPAND_TABLE,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                commonProperties = contentCommonProperties,
                tableHeader = tableHeader.orEmpty(),
            ),
        )
    }

    /**
     * contentCommonProperties is read only for the title and pageType passed to
     * createSuperProperties. The record itself has no commonProperties, element or info
     * parameters. A null listing still yields a BaseListing whose property part is null.
     */
    override suspend fun submitShortlistButtonClickedEvent(
        userAccount: UserAccount?,
        source: String?,
        listing: PropertyListingState?,
        interactionCTA: String?,
        contentCommonProperties: ContentCommonProperties,
    ) {
        // interactionCTA is passed as it is, so a null stays null here, unlike the CTA driver
        // events, which apply orEmpty.
        trackingSubmissionV3.event(
            ShortlistClickedEventRecord(
                eventType = EventTrackingType.CLICK_SHORTLIST_BUTTON,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                interactionCTA = interactionCTA,
                listing = createBaseListing(listing),
            ),
        )
    }

    /**
     * The added and removed methods share the same body apart from the record class and event
     * type. The GA4 listing and property parameters read listing directly with safe calls, so a
     * null listing gives all-null fields beside the non-null BaseListing.
     */
    override suspend fun submitShortlistAddedEventRecord(
        userAccount: UserAccount?,
        source: String?,
        listing: PropertyListingState?,
        interactionCTA: String?,
        contentCommonProperties: ContentCommonProperties,
    ) {
        // The same listing appears twice in the record: as the nested BaseListing from
        // createBaseListing and as flat ListingParameters and PropertyParameters. Both read the
        // same id, price, counts and address fields, so they agree.
        trackingSubmissionV3.event(
            ShortlistAddedEventRecord(
                eventType = EventTrackingType.SHORTLIST_ADDED,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                interactionCTA = interactionCTA,
                listing = createBaseListing(listing),
                elementParameters = ElementParameters(
                    element = "shortlist star",
                    element_type = "icon",
                ),
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
                listingParameters = ListingParameters(
                    listingId = listing?.id,
                    price = listing?.price,
                ),
                propertyParameters = PropertyParameters(
                    bathrooms = listing?.bathroomCount,
                    bedrooms = listing?.bedroomCount,
                    parking_spaces = listing?.parkingCount,
                    land_size = listing?.landArea,
                    display_address = listing?.address?.displayAddress,
                    postcode = listing?.address?.postCode,
                    state = listing?.address?.state?.name,
                    suburb = listing?.address?.suburbName,
                    property_type = listing?.propertyType?.value,
                ),
            ),
        )
    }

    /**
     * This mirrors submitShortlistAddedEventRecord with SHORTLIST_REMOVED. Keep the two bodies in
     * step so that add and remove records stay comparable.
     */
    override suspend fun submitShortlistRemovedEventRecord(
        userAccount: UserAccount?,
        source: String?,
        listing: PropertyListingState?,
        interactionCTA: String?,
        contentCommonProperties: ContentCommonProperties,
    ) {
        // Element, info, listing and property parameters are built exactly as in the added event,
        // including the fixed "shortlist star" icon.
        trackingSubmissionV3.event(
            ShortlistRemovedEventRecord(
                eventType = EventTrackingType.SHORTLIST_REMOVED,
                superProperties = createSuperProperties(
                    userAccount = userAccount,
                    articleTitle = contentCommonProperties.title,
                    source = source,
                    deliveryType = contentCommonProperties.pageType,
                ),
                interactionCTA = interactionCTA,
                listing = createBaseListing(listing),
                elementParameters = ElementParameters(
                    element = "shortlist star",
                    element_type = "icon",
                ),
                infoParameters = InfoParameters(
                    section = "Content",
                    subsection = contentCommonProperties.subCategory1,
                    subsection_2 = contentCommonProperties.subCategory2,
                    page_type = contentCommonProperties.pageType,
                    content_article_Id = contentCommonProperties.articleId.toString(),
                    article_title = contentCommonProperties.title,
                    article_tags = contentCommonProperties.tags.joinToString(","),
                    author_id = "domain",
                    author_names = contentCommonProperties.authors.joinToString(","),
                    articleId = contentCommonProperties.articleId.toString(),
                ),
                listingParameters = ListingParameters(
                    listingId = listing?.id,
                    price = listing?.price,
                ),
                propertyParameters = PropertyParameters(
                    bathrooms = listing?.bathroomCount,
                    bedrooms = listing?.bedroomCount,
                    parking_spaces = listing?.parkingCount,
                    land_size = listing?.landArea,
                    display_address = listing?.address?.displayAddress,
                    postcode = listing?.address?.postCode,
                    state = listing?.address?.state?.name,
                    suburb = listing?.address?.suburbName,
                    property_type = listing?.propertyType?.value,
                ),
            ),
        )
    }

    /**
     * Always returns a non-null BaseListing, even for a null input. Only the first argument
     * varies; the second is always null.
     */
    private fun createBaseListing(propertyListingState: PropertyListingState?): BaseListing {
        return BaseListing(
            createBaseProperty(propertyListingState),
            null,
        )
    }

    /**
     * Returns null for a null listing. Otherwise it copies the listing fields and derives counts
     * and flags from them.
     */
    private fun createBaseProperty(listing: PropertyListingState?): BasePropertyListing? {
        // The early return skips the media counts entirely, so no list is filtered when there is
        // no listing.
        if (listing == null) return null
        // The image count is computed once and reused for both imageCount and hasImages.
        val imageCount = getMediaCategoryCount(listing.imageUrls, MediaType.IMAGE)
        // Video and image counts both come from imageUrls, split by mediaType: two images and one
        // video give imageCount 2 and videoCount 1. hasPrice uses isNotBlank, so a price of "  "
        // counts as no price. hasImages is true when imageUrls is null (count null), false for a
        // count of 0 and true for any positive count. inspectionCount is the size of inspections.
        return BasePropertyListing(
            id = listing.id,
            displayAddress = listing.address?.displayAddress,
            bathroomCount = listing.bathroomCount,
            bedroomCount = listing.bedroomCount,
            parkingCount = listing.parkingCount,
            videoCount = getMediaCategoryCount(listing.imageUrls, MediaType.VIDEO),
            imageCount = imageCount,
            inspectionCount = listing.inspections.size,
            propertyType = listing.propertyType?.value,
            hasPrice = listing.price.isNotBlank(),
            hasImages = imageCount == null || imageCount != 0,
            postcode = listing.address?.postCode,
            suburb = listing.address?.suburbName,
            state = listing.address?.state?.name,
            price = listing.price,
            agencyId = listing.agency?.agencyId,
            agentCount = listing.agency?.agentNames,
        )
    }

    /**
     * Returns null when the list itself is null, and otherwise the number of items whose mediaType
     * equals category, so an empty list gives 0 rather than null.
     */
    private fun getMediaCategoryCount(
        mediaList: List<MediaState>?,
        category: MediaType,
    ): Int? {
        return mediaList?.let {
            // This return exits getMediaCategoryCount directly from inside the let lambda. The
            // value is the same as the let result would be.
            return it.filter { media -> media.mediaType == category }.size
        }
    }

    /**
     * Every submit method builds its super properties here. businessDomain is always "App" and
     * businessUnit is always "Content", and source becomes componentSource unchanged. memberType
     * is "member" only when isLoggedIn is exactly true. A null account, or a false or null flag,
     * gives "visitor", while isLoggedIn itself is null for a null account. memberGoals falls back
     * to an empty value through orEmpty.
     */
    private fun createSuperProperties(
        userAccount: UserAccount?,
        articleTitle: String?,
        source: String?,
        deliveryType: String?,
    ) = SuperProperties(
        businessDomain = "App",
        businessUnit = "Content",
        componentSource = source,
        isLoggedIn = userAccount?.isLoggedIn,
        deliveryType = deliveryType,
        pageType = articleTitle,
        userId = userAccount?.userId,
        userToken = userAccount?.userToken,
        memberId = userAccount?.subjectId,
        memberType = if ((userAccount?.isLoggedIn == true)) "member" else "visitor",
        memberGoals = userAccount?.userGoals.orEmpty(),
    )

    /**
     * Builds the properties for the highlights view of an article. pageType is always "Highlights"
     * and no postElements are passed. This pageType later becomes deliveryType and page_type in
     * the submitted records.
     */
    override fun createCommonProperties(contentArticleState: ContentArticleState): ContentCommonProperties {
        // platform is "Content App" in both overloads. The article id here comes from articleId,
        // while the in-depth overload reads id.
        return ContentCommonProperties(
            platform = "Content App",
            subCategory1 = contentArticleState.subCategory1,
            subCategory2 = contentArticleState.subCategory2,
            articleId = contentArticleState.articleId,
            tags = contentArticleState.tags,
            readLength = contentArticleState.readLength,
            title = contentArticleState.title,
            authors = contentArticleState.authors,
            pageType = "Highlights",
        )
    }

    /**
     * Builds the properties for the in-depth view. pageType is always "Article", and this is the
     * only overload that passes postElements, which is given unchanged as a set.
     */
    override fun createCommonProperties(
        postElements: Set<String>,
        indepthContentArticleState: IndepthContentArticleState,
    ): ContentCommonProperties {
        // The sub-categories, tags, read length, title and authors are copied field for field, as
        // in the highlights overload, so the info blocks built from either look alike apart from
        // page_type.
        return ContentCommonProperties(
            platform = "Content App",
            subCategory1 = indepthContentArticleState.subCategory1,
            subCategory2 = indepthContentArticleState.subCategory2,
            articleId = indepthContentArticleState.id,
            tags = indepthContentArticleState.tags,
            readLength = indepthContentArticleState.readLength,
            title = indepthContentArticleState.title,
            authors = indepthContentArticleState.authors,
            pageType = "Article",
            postElements = postElements,
        )
    }
}
