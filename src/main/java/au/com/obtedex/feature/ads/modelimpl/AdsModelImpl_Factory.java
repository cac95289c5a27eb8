/*
 * Creates AdsModelImpl objects from a provider of a weakly held Android Context and a provider of
 * AdLoaderHelper. Both providers are resolved on every get call and passed to the static
 * newInstance, which calls the constructor.
 */
package au.com.obtedex.feature.ads.modelimpl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsModelImpl_Factory implements Factory<AdsModelImpl> {
  /**
   * The context arrives already wrapped in a WeakReference, and that same wrapper object is handed
   * on, so the factory itself never holds the Context strongly.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<AdLoaderHelper> adsLoaderHelperProvider;

  public AdsModelImpl_Factory(Provider<WeakReference<Context>> weakContextProvider,
      Provider<AdLoaderHelper> adsLoaderHelperProvider) {
    this.weakContextProvider = weakContextProvider;
    this.adsLoaderHelperProvider = adsLoaderHelperProvider;
  }

  @Override
  public AdsModelImpl get() {
    // The context is requested before the loader helper; no instance is reused between calls.
    return newInstance(weakContextProvider.get(), adsLoaderHelperProvider.get());
  }

  public static AdsModelImpl_Factory create(Provider<WeakReference<Context>> weakContextProvider,
      Provider<AdLoaderHelper> adsLoaderHelperProvider) {
    return new AdsModelImpl_Factory(weakContextProvider, adsLoaderHelperProvider);
  }

  public static AdsModelImpl newInstance(WeakReference<Context> weakContext,
      AdLoaderHelper adsLoaderHelper) {
    return new AdsModelImpl(weakContext, adsLoaderHelper);
  }
}
