package au.com.obtedex.feature.inappreview

import android.app.Activity
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import java.lang.ref.WeakReference
import javax.inject.Inject

class InAppReviewModelImpl @Inject constructor(
    private val weakReference: WeakReference<Activity>,
    private val abTestManager: AbTestManager,
    private val domainTrackingContext: DomainTrackingContext
) : InAppReviewModel
