/*
 * Hands out one shared, stateless factory for GA4EventsHelperImpl, whose get calls the no-argument
 * constructor each time.
 */
package au.com.obtedex.tracking.tracker.ga4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GA4EventsHelperImpl_Factory implements Factory<GA4EventsHelperImpl> {
  @Override
  public GA4EventsHelperImpl get() {
    return newInstance();
  }

  public static GA4EventsHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GA4EventsHelperImpl newInstance() {
    return new GA4EventsHelperImpl();
  }

  // The holder class defers creating INSTANCE until create first touches it, and JVM class
  // initialization makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    static final GA4EventsHelperImpl_Factory INSTANCE = new GA4EventsHelperImpl_Factory();
  }
}
