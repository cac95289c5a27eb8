package au.com.obtedex.core.ui.base

/** Marker for the one-off effects a [BaseViewModel] sends to its screen. */
interface UiEffect
