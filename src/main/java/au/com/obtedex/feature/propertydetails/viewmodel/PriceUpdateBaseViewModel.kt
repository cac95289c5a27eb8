/*
 * Declares a loading flag and the listing, typed as the pojo PropertyDetails rather than the
 * domain interface.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import com.valdavio.domain.pojo.PropertyDetails

interface PriceUpdateBaseViewModel {
    val isLoading: Boolean
    val item: PropertyDetails
}
