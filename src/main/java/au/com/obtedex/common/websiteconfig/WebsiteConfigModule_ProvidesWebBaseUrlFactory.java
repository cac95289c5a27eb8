/*
 * Supplies the web base URL by passing the StringPreference from its provider through
 * WebsiteConfigModule.providesWebBaseUrl, which returns the stored value unless it is null or
 * blank. A stored value of only spaces, for instance, yields DEFAULT_WEB_BASE_URL. Each get
 * repeats the whole lookup, and no result is kept.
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
 * The web base URL, read from its setting on each get.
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
public final class WebsiteConfigModule_ProvidesWebBaseUrlFactory implements Factory<String> {
  private final Provider<StringPreference> webBaseUrlPreferenceProvider;

  private WebsiteConfigModule_ProvidesWebBaseUrlFactory(Provider<StringPreference> webBaseUrlPreferenceProvider) {
    this.webBaseUrlPreferenceProvider = webBaseUrlPreferenceProvider;
  }

  @Override
  public String get() {
    return providesWebBaseUrl(webBaseUrlPreferenceProvider.get());
  }

  public static WebsiteConfigModule_ProvidesWebBaseUrlFactory create(Provider<StringPreference> webBaseUrlPreferenceProvider) {
    return new WebsiteConfigModule_ProvidesWebBaseUrlFactory(webBaseUrlPreferenceProvider);
  }

  // The null check throws NullPointerException only if the module returns null, which its fallback
  // rules out.
  public static String providesWebBaseUrl(StringPreference webBaseUrlPreference) {
    return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.providesWebBaseUrl(webBaseUrlPreference));
  }
}
