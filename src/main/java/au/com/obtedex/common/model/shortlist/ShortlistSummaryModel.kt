/*
 * Contract for a single count, total, summarising the shortlist.
 */
package au.com.obtedex.common.model.shortlist

interface ShortlistSummaryModel {
    val total: Int
}
