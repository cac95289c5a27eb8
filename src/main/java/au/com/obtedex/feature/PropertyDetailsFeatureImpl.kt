/*
 * Declares the property details feature for injection, with the A/B test and QA release managers,
 * a Gson instance and a weakly held activity.
 */
package au.com.obtedex.feature

import android.app.Activity
import au.com.obtedex.feature.propertydetails.PropertyDetailsFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import com.google.gson.Gson
import java.lang.ref.WeakReference
import javax.inject.Inject

class PropertyDetailsFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    private val gson: Gson,
    private val activity: WeakReference<Activity>
) : PropertyDetailsFeature
