/*
 * Declares one school row of the catchment section, paired with the listing it belongs to.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import com.valdavio.domain.lite.pojo.adapter.School

interface SchoolCatchmentItemViewModel {
    val school: School
    val item: PropertyDetails
}
