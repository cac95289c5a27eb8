/*
 * Produces LocalCalculatorsDataSource objects for Dagger; it has no dependencies, so create()
 * always hands out one shared factory, and each get() constructs a new data source.
 */
package au.com.obtedex.feature.dhlclient.data.datasource.calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalCalculatorsDataSource_Factory implements Factory<LocalCalculatorsDataSource> {
  @Override
  public LocalCalculatorsDataSource get() {
    return newInstance();
  }

  public static LocalCalculatorsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCalculatorsDataSource newInstance() {
    return new LocalCalculatorsDataSource();
  }

  // The holder class defers building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final LocalCalculatorsDataSource_Factory INSTANCE = new LocalCalculatorsDataSource_Factory();
  }
}
