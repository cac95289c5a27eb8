/*
 * A Dagger Factory for PropertyDetailsFeatureImpl. It keeps one Provider per constructor argument.
 * Each get asks every provider for a value and passes the values to a new instance. The static
 * helpers build either the factory from providers or the feature straight from ready values.
 */
package au.com.obtedex.feature;

import android.app.Activity;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.google.gson.Gson;
import java.lang.ref.WeakReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PropertyDetailsFeatureImpl_Factory implements Factory<PropertyDetailsFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<WeakReference<Activity>> activityProvider;

  public PropertyDetailsFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider, Provider<Gson> gsonProvider, Provider<WeakReference<Activity>> activityProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.gsonProvider = gsonProvider;
    this.activityProvider = activityProvider;
  }

  // No scoping applies here: each call builds a new PropertyDetailsFeatureImpl and asks every
  // provider again. The arguments are therefore only as shared as their providers make them.
  @Override
  public PropertyDetailsFeatureImpl get() {
    return newInstance(abTestManagerProvider.get(), qaFeatureReleaseManagerProvider.get(), gsonProvider.get(), activityProvider.get());
  }

  public static PropertyDetailsFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider, Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider, Provider<Gson> gsonProvider, Provider<WeakReference<Activity>> activityProvider) {
    return new PropertyDetailsFeatureImpl_Factory(abTestManagerProvider, qaFeatureReleaseManagerProvider, gsonProvider, activityProvider);
  }

  // The argument order matches the Kotlin constructor. A change there must be mirrored here, in
  // get, and in both constructors of this factory.
  public static PropertyDetailsFeatureImpl newInstance(AbTestManager abTestManager, QaFeatureReleaseManager qaFeatureReleaseManager, Gson gson, WeakReference<Activity> activity) {
    return new PropertyDetailsFeatureImpl(abTestManager, qaFeatureReleaseManager, gson, activity);
  }
}
