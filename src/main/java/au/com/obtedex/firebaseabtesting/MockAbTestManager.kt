package au.com.obtedex.firebaseabtesting

import android.app.Application

/**
 * The app module's name for the debug-settings A/B test manager; it is the feature-flag module's.
 */
class MockAbTestManager(application: Application) :
    au.com.obtedex.featureflag.remote.firebaseabtesting.MockAbTestManager(application)
