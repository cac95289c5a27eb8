package au.com.obtedex.feature.inappreview

/** Asks the store for its review prompt; the store decides whether it shows. */
interface InAppReviewModel {
    fun requestReview()
}
