package au.com.obtedex.feature.shortlist.adapter.viewmodels

/**
 * A shortlisted property's row in the older shortlist list, keyed by its listing id.
 */
interface ShortlistPropertyViewModel {
    val id: Long
}
