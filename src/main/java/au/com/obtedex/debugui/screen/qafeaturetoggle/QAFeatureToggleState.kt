/*
 * State of the QA toggle screen: its loading phase and the features keyed by AppFeature, starting
 * as an empty Compose snapshot map.
 */
package au.com.obtedex.debugui.screen.qafeaturetoggle

import androidx.compose.runtime.mutableStateMapOf
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.MutableFeature

data class QAFeatureToggleState(
    var screenState: ScreenState = ScreenState.INITIAL,
    val features: Map<AppFeature, MutableFeature> = mutableStateMapOf()
) : UiState
