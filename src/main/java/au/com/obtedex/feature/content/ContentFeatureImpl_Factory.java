/*
 * Creates ContentFeatureImpl objects from two providers, an A/B testing manager and shared
 * preferences. Its QualifierMetadata lists javax.inject.Named, so at least one of these
 * dependencies is picked by a name qualifier where the binding is declared.
 */
package au.com.obtedex.feature.content;

import android.content.SharedPreferences;

import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentFeatureImpl_Factory implements Factory<ContentFeatureImpl> {
  private final Provider<FirebaseAbTestingManager> abTestingManagerProvider;

  private final Provider<SharedPreferences> prefProvider;

  public ContentFeatureImpl_Factory(Provider<FirebaseAbTestingManager> abTestingManagerProvider,
      Provider<SharedPreferences> prefProvider) {
    this.abTestingManagerProvider = abTestingManagerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ContentFeatureImpl get() {
    // Asks both providers on every call, so each call builds a new ContentFeatureImpl unless the
    // caller caches the result.
    return newInstance(abTestingManagerProvider.get(), prefProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static ContentFeatureImpl_Factory create(
      Provider<FirebaseAbTestingManager> abTestingManagerProvider,
      Provider<SharedPreferences> prefProvider) {
    return new ContentFeatureImpl_Factory(abTestingManagerProvider, prefProvider);
  }

  // Lets a caller that already holds both dependencies build an instance without going through
  // providers.
  public static ContentFeatureImpl newInstance(FirebaseAbTestingManager abTestingManager,
      SharedPreferences pref) {
    return new ContentFeatureImpl(abTestingManager, pref);
  }
}
