package au.com.obtedex.feature.inappreview

/** The review prompt's state on a screen. */
interface InAppReviewViewState {
    /** Whether this visit of the screen has asked the store for its review prompt. */
    var reviewRequested: Boolean
}
