/*
 * Events the QA feature toggle screen sends: load the feature list, or switch one feature on or
 * off.
 */
package au.com.obtedex.debugui.screen.qafeaturetoggle

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.feature.qafeaturerelease.AppFeature

sealed class QAFeatureToggleEvent : UiEvent {
    data object InitScreen : QAFeatureToggleEvent()
    data class ToggleFeature(val feature: AppFeature, val enabled: Boolean) : QAFeatureToggleEvent()
}
