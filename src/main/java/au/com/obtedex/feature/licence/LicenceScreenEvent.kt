/*
 * Events the licence view model accepts: either the parsed licence list or a signal that loading
 * failed.
 */
package au.com.obtedex.feature.licence

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.feature.licence.model.ProjectLicence

sealed class LicenceScreenEvent : UiEvent {
    data class LoadLicences(val projects: List<ProjectLicence>) : LicenceScreenEvent()
    data object UnableToLoadLicences : LicenceScreenEvent()
}
