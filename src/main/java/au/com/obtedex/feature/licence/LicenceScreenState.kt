/*
 * State of the licence screen: its load status and the licences to show. It starts as INITIAL with
 * an empty list.
 */
package au.com.obtedex.feature.licence

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.feature.licence.model.ProjectLicence

data class LicenceScreenState(
    val screenState: ScreenState = ScreenState.INITIAL,
    val projects: List<ProjectLicence> = emptyList()
) : UiState
