/*
 * Builds LocalArticlesDataSource objects for Dagger, giving each one an Android AssetManager taken
 * from the injected provider.
 */
package au.com.obtedex.feature.dhlclient.data.datasource.pns;

import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalArticlesDataSource_Factory implements Factory<LocalArticlesDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  public LocalArticlesDataSource_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public LocalArticlesDataSource get() {
    // The AssetManager is requested when get() is called, not when the factory is constructed, so
    // the provider only has to deliver a value at that point; each call asks it again.
    return newInstance(assetManagerProvider.get());
  }

  public static LocalArticlesDataSource_Factory create(
      Provider<AssetManager> assetManagerProvider) {
    return new LocalArticlesDataSource_Factory(assetManagerProvider);
  }

  public static LocalArticlesDataSource newInstance(AssetManager assetManager) {
    return new LocalArticlesDataSource(assetManager);
  }
}
