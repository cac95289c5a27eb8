/*
 * Carries property details and an appointment-only inspections flag, which is not an interface
 * override, so readers need this concrete type.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.InspectionAppointmentViewModel

data class InspectionAppointmentViewModelImpl(
    val inspectionsByAppointmentOnly: Boolean,
    override val item: PropertyDetails
) : InspectionAppointmentViewModel
