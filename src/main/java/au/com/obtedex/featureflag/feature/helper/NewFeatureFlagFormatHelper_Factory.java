/*
 * Builds NewFeatureFlagFormatHelper objects from a Gson instance fetched from the stored provider
 * on each get(). create() puts the provider into a new factory, and newInstance performs the
 * constructor call.
 */
package au.com.obtedex.featureflag.feature.helper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Utils qualifier recorded below applies to the injected Gson, so the Gson this factory
 * receives is the one bound under that qualifier, not an unqualified Gson.
 */
@ScopeMetadata
@QualifierMetadata("au.com.obtedex.annotation.Utils")
@DaggerGenerated
public final class NewFeatureFlagFormatHelper_Factory implements Factory<NewFeatureFlagFormatHelper> {
  private final Provider<Gson> gsonProvider;

  private NewFeatureFlagFormatHelper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewFeatureFlagFormatHelper get() {
    return newInstance(gsonProvider.get());
  }

  public static NewFeatureFlagFormatHelper_Factory create(Provider<Gson> gsonProvider) {
    return new NewFeatureFlagFormatHelper_Factory(gsonProvider);
  }

  public static NewFeatureFlagFormatHelper newInstance(Gson gson) {
    return new NewFeatureFlagFormatHelper(gson);
  }
}
