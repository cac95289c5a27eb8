/*
 * Immutable value pairing a school with the property details, plus an optional geolocation that
 * lacks override, so only this concrete type exposes it.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.GeoLocation
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.SchoolCatchmentItemViewModel

import com.valdavio.domain.lite.pojo.adapter.School

data class SchoolCatchmentItemViewModelImpl(
    override val school: School,
    val geolocation: GeoLocation?,
    override val item: PropertyDetails
) : SchoolCatchmentItemViewModel
