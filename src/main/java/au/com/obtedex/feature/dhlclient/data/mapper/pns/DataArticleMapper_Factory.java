/*
 * Supplies DataArticleMapper objects to Dagger through one shared factory with no dependencies;
 * every get() returns a newly constructed mapper.
 */
package au.com.obtedex.feature.dhlclient.data.mapper.pns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataArticleMapper_Factory implements Factory<DataArticleMapper> {
  @Override
  public DataArticleMapper get() {
    return newInstance();
  }

  public static DataArticleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataArticleMapper newInstance() {
    return new DataArticleMapper();
  }

  // The JVM initialises this holder lazily, when create() first touches it.
  private static final class InstanceHolder {
    private static final DataArticleMapper_Factory INSTANCE = new DataArticleMapper_Factory();
  }
}
