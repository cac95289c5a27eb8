/*
 * Supplies the bounce URL string: get() asks the injected provider for a StringPreference on every
 * call and passes it through the static helper to WebsiteConfigModule.providesBounceUrl. The
 * result is checked for null before it is returned, and nothing is cached between calls.
 */
package au.com.obtedex.common.websiteconfig;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class WebsiteConfigModule_ProvidesBounceUrlFactory implements Factory<String> {
  private final Provider<StringPreference> stringUrlPreferenceProvider;

  public WebsiteConfigModule_ProvidesBounceUrlFactory(
      Provider<StringPreference> stringUrlPreferenceProvider) {
    this.stringUrlPreferenceProvider = stringUrlPreferenceProvider;
  }

  @Override
  public String get() {
    return providesBounceUrl(stringUrlPreferenceProvider.get());
  }

  public static WebsiteConfigModule_ProvidesBounceUrlFactory create(
      Provider<StringPreference> stringUrlPreferenceProvider) {
    return new WebsiteConfigModule_ProvidesBounceUrlFactory(stringUrlPreferenceProvider);
  }

  /**
   * Static, so a caller that already holds a StringPreference can skip the factory.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static String providesBounceUrl(StringPreference stringUrlPreference) {
    return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.providesBounceUrl(stringUrlPreference));
  }
}
