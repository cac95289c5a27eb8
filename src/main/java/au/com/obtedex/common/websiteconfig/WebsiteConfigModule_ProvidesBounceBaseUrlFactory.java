/*
 * Supplies the bounce base URL by passing the StringPreference from its provider through
 * WebsiteConfigModule.providesBounceBaseUrl. Nothing is cached: each get asks the provider again
 * and reruns the fallback to DEFAULT_BOUNCE_BASE_URL when the stored value is null or blank.
 */
package au.com.obtedex.common.websiteconfig;

import com.valdavio.domain.data.api.StringPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The bounce base URL, read from its setting on each get.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebsiteConfigModule_ProvidesBounceBaseUrlFactory implements Factory<String> {
  private final Provider<StringPreference> bounceBaseUrlPreferenceProvider;

  // Private, so instances come only from create.
  private WebsiteConfigModule_ProvidesBounceBaseUrlFactory(Provider<StringPreference> bounceBaseUrlPreferenceProvider) {
    this.bounceBaseUrlPreferenceProvider = bounceBaseUrlPreferenceProvider;
  }

  @Override
  public String get() {
    return providesBounceBaseUrl(bounceBaseUrlPreferenceProvider.get());
  }

  public static WebsiteConfigModule_ProvidesBounceBaseUrlFactory create(Provider<StringPreference> bounceBaseUrlPreferenceProvider) {
    return new WebsiteConfigModule_ProvidesBounceBaseUrlFactory(bounceBaseUrlPreferenceProvider);
  }

  public static String providesBounceBaseUrl(StringPreference bounceBaseUrlPreference) {
    // Throws NullPointerException if the module returns null, which its fallback to the default
    // rules out.
    return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.providesBounceBaseUrl(bounceBaseUrlPreference));
  }
}
