/*
 * Supplies OwnersWebsiteConfig by handing a new OwnersWebsiteConfigImpl to the module's singleton
 * provider method; checkNotNullFromProvides throws if that method returns null.
 */
package au.com.obtedex.common.websiteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebsiteConfigModule_ProvideOwnersWebsiteConfigFactory implements Factory<OwnersWebsiteConfig> {
  public static OwnersWebsiteConfig provideOwnersWebsiteConfig(OwnersWebsiteConfigImpl impl) {
    return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.INSTANCE.provideOwnersWebsiteConfig(impl));
  }

  @Override
  public OwnersWebsiteConfig get() {
    // Needs no providers: each call builds its own OwnersWebsiteConfigImpl.
    return provideOwnersWebsiteConfig(new OwnersWebsiteConfigImpl());
  }
}
