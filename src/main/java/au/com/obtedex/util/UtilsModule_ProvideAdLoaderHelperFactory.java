/*
 * Binds the ad loader interface for Dagger. Each get pulls an AdLoaderHelperImpl from the provider
 * given to create and returns it through UtilsModule.provideAdLoaderHelper, which returns its
 * argument unchanged.
 */
package au.com.obtedex.util;

import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelper;
import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelperImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The ad loader under its interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideAdLoaderHelperFactory implements Factory<AdLoaderHelper> {
  private final Provider<AdLoaderHelperImpl> implProvider;

  private UtilsModule_ProvideAdLoaderHelperFactory(Provider<AdLoaderHelperImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AdLoaderHelper get() {
    // Every call asks the provider again, so any sharing comes from that provider and not from
    // this factory.
    return provideAdLoaderHelper(implProvider.get());
  }

  public static UtilsModule_ProvideAdLoaderHelperFactory create(Provider<AdLoaderHelperImpl> implProvider) {
    return new UtilsModule_ProvideAdLoaderHelperFactory(implProvider);
  }

  public static AdLoaderHelper provideAdLoaderHelper(AdLoaderHelperImpl impl) {
    // The null check throws on a null binding, so the failure shows where the ad loader is built.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideAdLoaderHelper(impl));
  }
}
