/*
 * Lists the kinds of HTML text an article can contain; HtmlText picks a layout for each one. Each
 * kind carries its raw HTML text. Table text adds a header flag, pull quotes an optional author,
 * and lists an optional title with their items.
 */
package au.com.obtedex.contentui.presentation.components.htmltext

import au.com.obtedex.contentclient.businesslogic.state.ListData

/**
 * What an article's HTML text is, and so how HtmlText renders it.
 */
sealed class HtmlTextType {
    /**
     * The heading levels share one text property, so code can read the text without checking the
     * level.
     */
    sealed class Heading : HtmlTextType() {
        abstract val text: String

        data class H1(override val text: String) : Heading()
        data class H2(override val text: String) : Heading()
        data class H3(override val text: String) : Heading()
    }

    data class Paragraph(val text: String) : HtmlTextType()

    data class Caption(val text: String) : HtmlTextType()

    data class Disclaimer(val text: String) : HtmlTextType()

    data class TableTitle(val text: String) : HtmlTextType()

    /**
     * isHeader only changes the style, from caption to captionBold.
     */
    data class TableText(val text: String, val isHeader: Boolean) : HtmlTextType()

    /**
     * The author defaults to null, so a quote can be built from its text alone.
     */
    data class PullQuote(val text: String, val author: String? = null) : HtmlTextType()

    data class HtmlList(val title: String?, val items: List<ListData>) : HtmlTextType()

    /**
     * Note, Warning and Takeaway are all handed to the same message composable, each with its own
     * type.
     */
    sealed class Message : HtmlTextType() {
        abstract val text: String

        data class Note(override val text: String) : Message()
        data class Warning(override val text: String) : Message()
        data class Takeaway(override val text: String) : Message()
    }
}
