/*
 * Turns licence events into screen state. The loader sends LoadLicences or UnableToLoadLicences
 * through setEvent, and handleEvent writes the result with setState.
 */
package au.com.obtedex.feature.licence

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import javax.inject.Inject

class LicenceViewModel @Inject constructor() : BaseViewModel<LicenceScreenEvent, LicenceScreenState, Any>() {
    override fun createInitialState(): LicenceScreenState = LicenceScreenState()

    override fun handleEvent(event: LicenceScreenEvent) {
        when (event) {
            is LicenceScreenEvent.LoadLicences -> {
                setState { state ->
                    state.copy(
                        screenState = ScreenState.SUCCESS,
                        projects = event.projects.distinctBy { it.project })
                }
            }

            is LicenceScreenEvent.UnableToLoadLicences -> {
                // A failed load still ends as SUCCESS, with an empty list rather than an error
                // status.
                setState { state ->
                    state.copy(
                        screenState = ScreenState.SUCCESS,
                        projects = emptyList()
                    )
                }
            }
        }
    }

}
