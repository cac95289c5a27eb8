/*
 * Binds HPGWebsiteConfig to an HPGWebsiteConfigImpl for Dagger. get() takes an implementation from
 * the provider and passes it through the static helper to WebsiteConfigModule. The result is
 * returned as the interface type, with no qualifier or scope recorded.
 */
package au.com.obtedex.common.websiteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebsiteConfigModule_ProvideHPGWebsiteConfigFactory implements Factory<HPGWebsiteConfig> {
    /**
     * Resolved only inside get(), so constructing the factory never creates an
     * HPGWebsiteConfigImpl.
     */
    private final Provider<HPGWebsiteConfigImpl> hPGWebsiteConfigImplProvider;

    public WebsiteConfigModule_ProvideHPGWebsiteConfigFactory(Provider<HPGWebsiteConfigImpl> hPGWebsiteConfigImplProvider) {
        this.hPGWebsiteConfigImplProvider = hPGWebsiteConfigImplProvider;
    }

    @Override
    public HPGWebsiteConfig get() {
        return provideHPGWebsiteConfig(hPGWebsiteConfigImplProvider.get());
    }
    /**
     * The module is called through its INSTANCE field; a null result throws NullPointerException
     * rather than being bound as null.
     */
    public static HPGWebsiteConfig provideHPGWebsiteConfig(HPGWebsiteConfigImpl hPGWebsiteConfigImpl) {
        return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.INSTANCE.provideHPGWebsiteConfig(hPGWebsiteConfigImpl));
    }
}
