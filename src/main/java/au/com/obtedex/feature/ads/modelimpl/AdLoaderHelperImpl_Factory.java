/*
 * A Dagger Factory for AdLoaderHelperImpl. It holds a provider of the weakly referenced context
 * and builds a new helper from it on every get.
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
public final class AdLoaderHelperImpl_Factory implements Factory<AdLoaderHelperImpl> {
  private final Provider<WeakReference<Context>> weakContextProvider;

  public AdLoaderHelperImpl_Factory(Provider<WeakReference<Context>> weakContextProvider) {
    this.weakContextProvider = weakContextProvider;
  }

  @Override
  public AdLoaderHelperImpl get() {
    // The provider is asked on each call, so each helper gets whatever WeakReference the provider
    // hands out at that moment.
    return newInstance(weakContextProvider.get());
  }

  public static AdLoaderHelperImpl_Factory create(Provider<WeakReference<Context>> weakContextProvider) {
    return new AdLoaderHelperImpl_Factory(weakContextProvider);
  }

  public static AdLoaderHelperImpl newInstance(WeakReference<Context> weakContext) {
    return new AdLoaderHelperImpl(weakContext);
  }
}
