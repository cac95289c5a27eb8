/*
 * Builds ShortlistFeatureImpl objects for Dagger from an AbTestManager and a BooleanPreference.
 * The constructor or create() stores the two providers without calling them. They are resolved
 * only inside get(), which passes their results to newInstance(), so every get() call makes a new
 * instance.
 */
package au.com.obtedex.feature.shortlist;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other factories here, the qualifier metadata names javax.inject.Named, so at least
 * one dependency of this type is bound by name as well as by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistFeatureImpl_Factory implements Factory<ShortlistFeatureImpl> {
  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<BooleanPreference> shortlistSurveyClickedProvider;

  public ShortlistFeatureImpl_Factory(Provider<AbTestManager> testManagerProvider,
      Provider<BooleanPreference> shortlistSurveyClickedProvider) {
    this.testManagerProvider = testManagerProvider;
    this.shortlistSurveyClickedProvider = shortlistSurveyClickedProvider;
  }

  @Override
  public ShortlistFeatureImpl get() {
    return newInstance(testManagerProvider.get(), shortlistSurveyClickedProvider.get());
  }

  public static ShortlistFeatureImpl_Factory create(
      Provider<AbTestManager> testManagerProvider,
      Provider<BooleanPreference> shortlistSurveyClickedProvider) {
    return new ShortlistFeatureImpl_Factory(testManagerProvider, shortlistSurveyClickedProvider);
  }

  public static ShortlistFeatureImpl newInstance(AbTestManager testManager,
      BooleanPreference shortlistSurveyClicked) {
    return new ShortlistFeatureImpl(testManager, shortlistSurveyClicked);
  }
}
