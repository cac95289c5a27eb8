/*
 * Dagger factory for SearchResultLoggerImpl. create always returns the one factory held by
 * InstanceHolder, which the JVM initialises on first use of that class. Each get call still
 * constructs a new logger, so the factory is shared but the loggers are not.
 */
package au.com.obtedex.feature.searchresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultLoggerImpl_Factory implements Factory<SearchResultLoggerImpl> {
  @Override
  public SearchResultLoggerImpl get() {
    return newInstance();
  }

  public static SearchResultLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultLoggerImpl newInstance() {
    return new SearchResultLoggerImpl();
  }

  private static final class InstanceHolder {
    private static final SearchResultLoggerImpl_Factory INSTANCE = new SearchResultLoggerImpl_Factory();
  }
}
