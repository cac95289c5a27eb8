package au.com.obtedex.core.ui.base

/** Marker for the state a [BaseViewModel] holds. */
interface UiState
