package au.com.obtedex.contentclient.businesslogic.state

import au.com.obtedex.data.search.state.PropertyListingState

/** One block of an article body, in reading order. */
sealed class ContentElement : java.io.Serializable {
    data class Heading(val headingType: HeadingType, val text: String) : ContentElement()

    data class Paragraph(val text: String) : ContentElement()

    data class Quote(val text: String, val author: String? = null) : ContentElement()

    data class Message(val messageType: MessageType, val text: String) : ContentElement()

    data class Image(
        val url: String,
        val caption: String? = null,
        val credit: String? = null,
        val isLandScape: Boolean = true,
    ) : ContentElement()

    /** A table: the first row names the columns, the rows hold the values. */
    data class Table(
        val title: String? = null,
        val footer: String? = null,
        val header: List<ContentTableRow> = emptyList(),
        val rows: List<List<ContentTableRow>> = emptyList(),
    ) : ContentElement()

    data class ListElement(val title: String? = null, val items: List<ListData> = emptyList()) : ContentElement()

    /**
     * A listing card inside the article. A listing from this app opens its details screen (or the
     * project screen for a development); any other opens its URL in a web view.
     */
    data class PropertyDriver(
        val property: PropertyListingState,
        val propertyUrl: String,
        val ctaBackgroundColor: String? = null,
        val isListingsFromDomain: Boolean = false,
        val isDomainProject: Boolean = false,
    ) : ContentElement()

    /** A promoted call-to-action banner with its colours, images per platform and link. */
    data class CTADriver(
        val linkText: String,
        val subLabelText: String,
        val backgroundColour: String,
        val foregroundColour: String,
        val backgroundImageWeb: String,
        val backgroundImageJet: String,
        val backgroundImageMob: String,
        val ctaLink: String,
        val isSubLabelVisible: Boolean,
    ) : ContentElement()
}
