/*
 * Logs an impression and asks Play for a review flow. If the request succeeds, the prompt is
 * launched over the activity, provided that activity still exists when the answer arrives.
 */
package au.com.obtedex.feature.inappreview

import android.app.Activity
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.ref.WeakReference
import javax.inject.Inject

/** Asks Play's in-app review for its prompt over the screen's activity, once the review flow is granted. */
class InAppReviewModelImpl @Inject constructor(
    private val weakReference: WeakReference<Activity>,
    private val abTestManager: AbTestManager,
    private val domainTrackingContext: DomainTrackingContext
) : InAppReviewModel {

    override fun requestReview() {
        // If the activity is already gone, nothing is logged or requested.
        val activity = weakReference.get() ?: return
        // The impression is logged when the flow is requested, whether or not the store later
        // shows the prompt.
        domainTrackingContext.event(PropertyDetails.InAppReview.impression)
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            val shown = weakReference.get()
            if (request.isSuccessful && shown != null) manager.launchReviewFlow(shown, request.result)
        }
    }
}
