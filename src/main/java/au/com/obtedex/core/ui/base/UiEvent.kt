package au.com.obtedex.core.ui.base

/** Marker for the events a screen sends to its [BaseViewModel]. */
interface UiEvent
