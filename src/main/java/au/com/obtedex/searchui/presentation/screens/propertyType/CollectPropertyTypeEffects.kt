/*
 * Suspends while collecting the view model's effects. On each applied effect it writes a new
 * bottom-sheet callback into the shared state, which the caller can read later.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import androidx.compose.runtime.MutableState

import au.com.obtedex.core.ui.commoncomponents.ExpandingBottomSheetCallback
import au.com.obtedex.searchui.presentation.state.PropertyTypeResponse

internal suspend fun collectPropertyTypeEffects(
    viewModel: PropertyTypeScreenViewModel,
    onPropertyTypesScreenClosed: (PropertyTypeResponse) -> Unit,
    screenAppliedRef: MutableState<ExpandingBottomSheetCallback>
) {
    viewModel.effect.collect { effect ->
        when (effect) {
            is PropertyTypeScreenEffect.OnScreenApplied -> {
                // The lambda is only stored here; the close handler runs later, when the stored
                // callback is invoked, with the effect's data captured now.
                screenAppliedRef.value = ExpandingBottomSheetCallback(true) {
                    onPropertyTypesScreenClosed.invoke(effect.data)
                }
            }
        }
    }
}
