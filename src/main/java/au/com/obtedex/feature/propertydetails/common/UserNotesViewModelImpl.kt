/*
 * Holds nullable user notes text, a flag for showing the save button, and the property details as
 * one immutable value.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.UserNotesViewModel

data class UserNotesViewModelImpl(
    override val userNotes: String?,
    override val showSaveButton: Boolean,
    override val item: PropertyDetails
) : UserNotesViewModel
