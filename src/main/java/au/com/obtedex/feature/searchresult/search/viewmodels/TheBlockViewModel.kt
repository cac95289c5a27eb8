/*
 * Exposes a property count, noOfProperties, as the only value callers read.
 */
package au.com.obtedex.feature.searchresult.search.viewmodels

interface TheBlockViewModel {
    val noOfProperties: Int
}
