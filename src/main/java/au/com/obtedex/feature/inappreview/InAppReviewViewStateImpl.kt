/*
 * Plain holder for the review-requested flag, starting false on each instance.
 */
package au.com.obtedex.feature.inappreview

import javax.inject.Inject

class InAppReviewViewStateImpl @Inject constructor() : InAppReviewViewState {
    override var reviewRequested = false
}
