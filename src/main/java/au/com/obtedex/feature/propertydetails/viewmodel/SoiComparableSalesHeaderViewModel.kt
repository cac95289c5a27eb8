/*
 * Exposes only the listing that the comparable sales header reads.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface SoiComparableSalesHeaderViewModel {
    val item: PropertyDetails
}
