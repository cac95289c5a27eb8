/*
 * Records experiment dimensions as Firebase Analytics user properties, and switches analytics
 * collection on as soon as a tracker is built.
 */
package au.com.obtedex.firebaseabtesting;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnanlyticsTracker implements VariantTracker {

  private final FirebaseAnalytics mFirebaseAnalytics;

  public FirebaseAnanlyticsTracker(Application application) {
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(application);
    mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
  }

  @Override
  public void setExperimentDimension(String key, String value) {
    // Setting a key that was set before replaces its earlier value.
    mFirebaseAnalytics.setUserProperty(key, value);
  }
}
