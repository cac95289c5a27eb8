/*
 * Declares the user's note on the listing, which may be null, and whether the save button shows.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.PropertyDetails

interface UserNotesViewModel {
    val userNotes: String?
    val showSaveButton: Boolean
    val item: PropertyDetails
}
