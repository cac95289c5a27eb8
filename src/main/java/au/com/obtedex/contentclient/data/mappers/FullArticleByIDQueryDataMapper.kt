/*
 * Converts one network article query result into the app's in-depth article state. The public map
 * function copies the top-level article fields directly. It then walks the article's content
 * fragments and turns each one into a ContentElement through a when chain, dropping fragments that
 * produce null. Private helpers translate the network heading and message enums and read property
 * feature values. The object holds no state, so calls need no particular order.
 */
package au.com.obtedex.contentclient.data.mappers

import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.contentclient.businesslogic.state.ContentImage
import au.com.obtedex.contentclient.businesslogic.state.ContentTableRow
import au.com.obtedex.contentclient.businesslogic.state.HeadingType
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.contentclient.businesslogic.state.ListData
import au.com.obtedex.contentclient.businesslogic.state.MessageType
import au.com.obtedex.core.mapper.propertytype.PropertyTypeMapper
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.type.ContentElementHeadingType
import au.com.obtedex.network.type.ContentElementImageOrientation
import au.com.obtedex.network.type.ContentElementListType
import au.com.obtedex.network.type.ContentElementMessageType
import au.com.obtedex.network.type.ContentHomeScreenCtaType
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Stateless singleton whose functions depend only on their arguments, so it can be called from any
 * thread or repeatedly with the same result.
 */
object FullArticleByIDQueryDataMapper {
    /**
     * Builds the whole IndepthContentArticleState in one expression; mapNotNull filters out null
     * authors and tags. A missing isNative flag becomes false, and the featured image always uses
     * the landscape size URL.
     */
    fun map(
        data: FullArticleByIDQuery.OnContentArticle,
    ): IndepthContentArticleState {
        return IndepthContentArticleState(
            id = data.id,
            readLength = data.articleReadTime.time,
            title = data.title,
            permalink = data.permalink,
            authors = data.authors.mapNotNull { it?.name },
            publishedDate = data.publishedDate,
            featuredImage =
                ContentImage(
                    url = data.featuredImage.sizes.landscape.url,
                    credit = data.featuredImage.credit,
                    caption = data.featuredImage.caption,
                ),
            nativeArticle = data.isNative ?: false,
            disclaimer = data.disclaimer,
            content =
                data.content.mapNotNull { content ->
                    when {
                        // Each branch tests one fragment for non-null and then maps it, so the
                        // first non-null fragment in this order decides the element type. A
                        // fragment whose type matches no branch, or a branch that yields null, is
                        // dropped from the content list.
                        content.onContentElementParagraph != null ->
                            content.onContentElementParagraph?.let { paragraph ->
                                ContentElement.Paragraph(text = paragraph.paragraphData.text)
                            }
                        // Image elements can be dropped entirely: the mapped element exists only
                        // if the URL chosen for the image's orientation is present.
                        content.onContentElementImage != null ->
                            content.onContentElementImage?.let { onImage ->
                                val isLandscape =
                                    onImage.imageData.orientation ==
                                        ContentElementImageOrientation.LANDSCAPE
                                // Landscape images take the non-null landscape URL, and every
                                // other orientation takes the optional portrait2x3 URL. For
                                // example, a portrait image with no portrait2x3 size yields a null
                                // URL here.
                                val imageUrl =
                                    if (isLandscape) {
                                        onImage.imageData.sizes.landscape.url
                                    } else {
                                        onImage.imageData.sizes.portrait2x3?.url
                                    }
                                // A null URL makes this let return null, so mapNotNull removes the
                                // image instead of emitting one with an empty link.
                                imageUrl?.let {
                                    ContentElement.Image(
                                        url = it,
                                        credit = content.onContentElementImage?.imageData?.credit,
                                        caption = content.onContentElementImage?.imageData?.caption,
                                        isLandScape = isLandscape,
                                    )
                                }
                            }
                        // A property driver becomes a single-image listing. Bed, bath and parking
                        // counts are found by exact feature name, and the first matching feature
                        // wins when names repeat.
                        content.onContentElementPropertyDriver != null ->
                            content.onContentElementPropertyDriver?.let { driver ->
                                val bedFeature =
                                    driver.propertyDriverData.features
                                        .firstOrNull { it?.name == "bed" }
                                // Matching is case-sensitive, so a feature named "Bath" is not
                                // found and the count falls back to "0" below.
                                val bathFeature =
                                    driver.propertyDriverData.features
                                        .firstOrNull { it?.name == "bath" }
                                val carFeature =
                                    driver.propertyDriverData.features
                                        .firstOrNull { it?.name == "parking" }
                                // Missing counts default to the string "0" and a missing land area
                                // to an empty string. The listing therefore always carries
                                // non-null values even when the feature list is empty.
                                ContentElement.PropertyDriver(
                                    property =
                                        PropertyListingState(
                                            id = driver.propertyDriverData.propertyId,
                                            address =
                                                AddressState(displayAddress = driver.propertyDriverData.address),
                                            imageUrls =
                                                listOf(
                                                    MediaState(
                                                        url = driver.propertyDriverData.featureImg,
                                                        mediaType = MediaType.IMAGE,
                                                    ),
                                                ),
                                            bedroomCount = bedFeature?.let { mapPropertyFeature(it) } ?: "0",
                                            bathroomCount = bathFeature?.let { mapPropertyFeature(it) } ?: "0",
                                            parkingCount = carFeature?.let { mapPropertyFeature(it) } ?: "0",
                                            landArea = driver.propertyDriverData.landArea ?: "",
                                            propertyType =
                                                driver.propertyDriverData.propertyTypes
                                                    .firstOrNull()
                                                    ?.let {
                                                        // Only the first property type is mapped. An empty
                                                        // propertyTypes list leaves propertyType null.
                                                        PropertyTypeMapper.mapToListingPropertyType(it)
                                                    },
                                        ),
                                    propertyUrl = driver.propertyDriverData.propertyUrl,
                                    ctaBackgroundColor = driver.propertyDriverData.backgroundColor,
                                    // Unparsable URLs are treated as external
                                    isListingsFromDomain =
                                        driver.propertyDriverData.propertyUrl.toHttpUrlOrNull()
                                            ?.host?.endsWith("property-portal.example") ?: false,
                                    isDomainProject =
                                        driver.propertyDriverData.publication == "domain-project",
                                )
                            }

                        // The heading level goes through mapToHeadingType, which collapses every
                        // level other than H1 and H2 into H3.
                        content.onContentElementHeading != null -> {
                            content.onContentElementHeading?.let { heading ->
                                ContentElement.Heading(
                                    headingType = mapToHeadingType(heading.headingType),
                                    text = heading.headingData.text,
                                )
                            }
                        }

                        // Quote text and author are copied without change; whatever nullability
                        // the network fields have carries through to the element.
                        content.onContentElementQuote != null ->
                            content.onContentElementQuote?.let { quote ->
                                ContentElement.Quote(
                                    text = quote.quoteData.text,
                                    author = quote.quoteData.author,
                                )
                            }

                        // The message type goes through mapToMessageType, so any type other than
                        // TAKEAWAY or WARNING is shown as a note.
                        content.onContentElementMessage != null -> {
                            content.onContentElementMessage?.let { message ->
                                ContentElement.Message(
                                    messageType =
                                        mapToMessageType(
                                            message.messageType,
                                        ),
                                    text = message.messageData.text,
                                )
                            }
                        }

                        // A table element is produced only when the table has at least one row.
                        content.onContentElementTable != null -> {
                            // takeIf returns null for an empty row list, and that null removes the
                            // table from the content through mapNotNull.
                            content.onContentElementTable
                                ?.takeIf { it.tableData.rows.isNotEmpty() }
                                ?.let { tableData ->
                                    ContentElement.Table(
                                        title = tableData.tableData.title,
                                        footer = tableData.tableData.footer,
                                        // The header row shows the column name in both cells
                                        header =
                                            tableData.tableData.rows.firstOrNull()
                                                ?.map { rowValue ->
                                                    ContentTableRow(
                                                        column =
                                                            rowValue?.column
                                                                ?: "",
                                                        value = rowValue?.column ?: "",
                                                    )
                                                } ?: emptyList(),
                                        rows =
                                            tableData.tableData.rows.map {
                                                // rows maps every source row, including the first
                                                // one already used for the header, so that row shows
                                                // up in both. A null row becomes an empty list and
                                                // null cells become empty column and value strings.
                                                it?.map { rowValue ->
                                                    ContentTableRow(
                                                        column =
                                                            rowValue?.column
                                                                ?: "",
                                                        value = rowValue?.value ?: "",
                                                    )
                                                } ?: emptyList()
                                            },
                                    )
                                }
                        }

                        // Lists are flattened to three levels. Each level's items become
                        // OrderedData or UnOrderedData according to the listType of the list that
                        // contains them, and anything nested below the third level is ignored.
                        content.onContentElementList != null -> {
                            content.onContentElementList?.let { onContentElementList ->
                                ContentElement.ListElement(
                                    title = onContentElementList.listData.title,
                                    items =
                                        onContentElementList.listData.items.map { parentItem ->
                                            val parentType = parentItem?.data?.sublist?.listType
                                            // The second-level items are the entries of the
                                            // top-level item's sublist, typed by that sublist's
                                            // listType. A missing sublist gives an empty list.
                                            val childItems =
                                                parentItem?.data?.sublist?.listData?.items?.map { item ->
                                                    val childType = item?.data?.sublist?.listType
                                                    // Third-level items come from the second-level
                                                    // item's sublist and always get an empty header,
                                                    // which is where nesting stops.
                                                    val subItems =
                                                        item?.data?.sublist?.listData?.items?.map { subItem ->
                                                            if (childType == ContentElementListType.ORDERED) {
                                                                ListData.OrderedData(
                                                                    subItem?.data?.text ?: "",
                                                                    header = emptyList(),
                                                                )
                                                            } else {
                                                                ListData.UnOrderedData(
                                                                    subItem?.data?.text ?: "",
                                                                    header = emptyList(),
                                                                )
                                                            }
                                                        } ?: emptyList()

                                                    // For example, take an unordered sublist under an
                                                    // ordered list, containing item "b" whose ordered
                                                    // sublist holds "c". This yields UnOrderedData("b",
                                                    // header=[OrderedData("c", [])]).
                                                    if (parentType == ContentElementListType.ORDERED) {
                                                        ListData.OrderedData(
                                                            item?.data?.text ?: "",
                                                            header = subItems,
                                                        )
                                                    } else {
                                                        ListData.UnOrderedData(
                                                            item?.data?.text ?: "",
                                                            header = subItems,
                                                        )
                                                    }
                                                } ?: emptyList()

                                            // The top-level type comes from the list element
                                            // itself, not from any sublist. A null item keeps its
                                            // place as an entry with empty text.
                                            if (onContentElementList.listType == ContentElementListType.ORDERED) {
                                                ListData.OrderedData(
                                                    parentItem?.data?.text ?: "",
                                                    header = childItems,
                                                )
                                            } else {
                                                ListData.UnOrderedData(
                                                    parentItem?.data?.text ?: "",
                                                    header = childItems,
                                                )
                                            }
                                        },
                                )
                            }
                        }

                        else -> null
                    }
                },
            subCategory1 = data.categories.firstOrNull()?.parent?.slug ?: "",
            subCategory2 = data.categories.firstOrNull()?.slug ?: "",
            tags = data.tags.mapNotNull { it?.slug },
            customCTAType =
                when (data.appConfig?.customCtaType) {
                    // Only BUY and SOLD map to a custom CTA. A missing appConfig, a null type or
                    // any other value leaves customCTAType null.
                    ContentHomeScreenCtaType.BUY -> CustomCTAType.BUY
                    ContentHomeScreenCtaType.SOLD -> CustomCTAType.SOLD
                    else -> null
                },
        )
    }

    /**
     * NOTE is the fallback, so new or unknown message types from the network still map to a value
     * instead of failing.
     */
    private fun mapToMessageType(type: ContentElementMessageType): MessageType {
        return when (type) {
            ContentElementMessageType.TAKEAWAY -> MessageType.TAKEAWAY
            ContentElementMessageType.WARNING -> MessageType.WARNING
            else -> MessageType.NOTE
        }
    }

    /**
     * H3 is the fallback, so deeper or unknown heading levels are all shown as H3.
     */
    private fun mapToHeadingType(type: ContentElementHeadingType): HeadingType {
        return when (type) {
            ContentElementHeadingType.H1 -> HeadingType.H1
            ContentElementHeadingType.H2 -> HeadingType.H2
            else -> HeadingType.H3
        }
    }

    /**
     * Returns the feature's raw string value for bed, bath and parking names, and "0" for any
     * other name. This keeps the counts as the strings the listing state expects.
     */
    private fun mapPropertyFeature(feature: FullArticleByIDQuery.Feature): String {
        return when (feature.name) {
            "bed" -> feature.value
            "bath" -> feature.value
            "parking" -> feature.value
            else -> "0"
        }
    }
}
