package au.com.obtedex.feature.inappreview

/** The review prompt's state on a screen. No caller reads it yet. */
interface InAppReviewViewState
