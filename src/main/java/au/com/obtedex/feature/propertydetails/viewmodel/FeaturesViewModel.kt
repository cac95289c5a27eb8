/*
 * Declares the listing's features laid out as two text columns, left and right.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface FeaturesViewModel {
    val item: PropertyDetails
    val leftList: CharSequence
    val rightList: CharSequence
}
