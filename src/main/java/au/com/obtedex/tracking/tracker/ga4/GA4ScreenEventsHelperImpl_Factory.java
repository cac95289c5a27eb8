/*
 * Provides GA4ScreenEventsHelperImpl, which takes no dependencies; unlike the GA4EventsHelperImpl
 * factory its scope metadata is empty, and each get builds a new helper.
 */
package au.com.obtedex.tracking.tracker.ga4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GA4ScreenEventsHelperImpl_Factory implements Factory<GA4ScreenEventsHelperImpl> {
  @Override
  public GA4ScreenEventsHelperImpl get() {
    return newInstance();
  }

  public static GA4ScreenEventsHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GA4ScreenEventsHelperImpl newInstance() {
    return new GA4ScreenEventsHelperImpl();
  }

  // INSTANCE is created lazily on first use of create, and JVM class initialization guarantees it
  // is built only once.
  private static final class InstanceHolder {
    static final GA4ScreenEventsHelperImpl_Factory INSTANCE = new GA4ScreenEventsHelperImpl_Factory();
  }
}
