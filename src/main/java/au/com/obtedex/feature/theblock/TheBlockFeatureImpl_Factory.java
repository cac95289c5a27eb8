/*
 * Dagger factory for TheBlockFeatureImpl. It holds providers for AbTestManager and Gson, and each
 * get call asks both and builds a new TheBlockFeatureImpl, so nothing is cached here. The public
 * constructor and create only wrap the providers. newInstance builds from values already in hand.
 */
package au.com.obtedex.feature.theblock;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TheBlockFeatureImpl_Factory implements Factory<TheBlockFeatureImpl> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TheBlockFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider,
      Provider<Gson> gsonProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TheBlockFeatureImpl get() {
    return newInstance(abTestManagerProvider.get(), gsonProvider.get());
  }

  public static TheBlockFeatureImpl_Factory create(Provider<AbTestManager> abTestManagerProvider,
      Provider<Gson> gsonProvider) {
    return new TheBlockFeatureImpl_Factory(abTestManagerProvider, gsonProvider);
  }

  public static TheBlockFeatureImpl newInstance(AbTestManager abTestManager, Gson gson) {
    return new TheBlockFeatureImpl(abTestManager, gson);
  }
}
