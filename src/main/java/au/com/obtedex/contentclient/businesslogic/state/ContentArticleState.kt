/*
 * Holds the display state of a content article as a Parcelable value. The raw published date and
 * the CTA label and URL stay private, and the date is exposed only as a formatted string.
 */
package au.com.obtedex.contentclient.businesslogic.state

import android.os.Parcelable
import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.utilities.helper.DateTimeHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentArticleState(
    val title: String = "",
    val articleId: Int? = null,
    val imageUrl: String? = null,
    val imageAltText: String? = null,
    val authors: List<String> = emptyList(),
    private val publishedDate: String? = null,
    val summary: List<String> = emptyList(),
    val subCategory1: String? = null,
    val subCategory2: String? = null,
    val tags: List<String> = emptyList(),
    val readLength: Int? = null,
    val summaryUrl: String? = null,
    val customCTAType: CustomCTAType? = null,
    private val customCTALabel: String? = null,
    private val customCTAUrl: String? = null,
    val searchCriteriaState: SearchCriteriaState? = null
        ) : Parcelable {
    /**
     * Computed when the object is built. A null date gives an empty string without calling the
     * helper.
     */
    val publishedDateFormatted: String = publishedDate?.let { DateTimeHelper.getLongMonthDateYear(it) } ?: ""

    fun shouldShowPersonalisedCTA(): Boolean {
        // Needs saved search criteria and a BUY or SOLD type. Any other type, including null,
        // returns false.
        return searchCriteriaState != null && (customCTAType == CustomCTAType.BUY || customCTAType == CustomCTAType.SOLD)
    }
}
