package au.com.obtedex.contentclient.businesslogic.state

import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.utilities.helper.DateTimeHelper

/**
 * A full article as the in-depth screen shows it: its header (title, authors, date, featured
 * image), its body as a list of elements in reading order, its disclaimer paragraphs and the
 * values the trackers send with it. The share sheet hands it on in its broadcast intent.
 */
data class IndepthContentArticleState(
    val id: Int = 0,
    val title: String = "",
    val permalink: String = "",
    val authors: List<String> = emptyList(),
    private val publishedDate: String? = null,
    val featuredImage: ContentImage? = null,
    val nativeArticle: Boolean = false,
    val content: List<ContentElement> = emptyList(),
    val disclaimer: List<String> = emptyList(),
    val subCategory1: String? = null,
    val subCategory2: String? = null,
    val tags: List<String> = emptyList(),
    val readLength: Int? = null,
    val customCTAType: CustomCTAType? = null,
    val searchCriteriaState: SearchCriteriaState? = null,
) : java.io.Serializable {
    /** The published date as the summary screen shows it; empty when the article has none. */
    val publishedDateFormatted: String = publishedDate?.let { DateTimeHelper.getLongMonthDateYear(it) } ?: ""

    /** True only when a last search was found and the article asks for a BUY or SOLD call to action. */
    fun shouldShowPersonalisedCTA(): Boolean {
        return searchCriteriaState != null && (customCTAType == CustomCTAType.BUY || customCTAType == CustomCTAType.SOLD)
    }
}
