/*
 * Hands out new DeeplinkDestinationProviderImpl objects with no dependencies, using one factory
 * object that every create() call returns.
 */
package au.com.obtedex.utilities.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeeplinkDestinationProviderImpl_Factory implements Factory<DeeplinkDestinationProviderImpl> {
  @Override
  public DeeplinkDestinationProviderImpl get() {
    return newInstance();
  }

  public static DeeplinkDestinationProviderImpl_Factory create() {
    // The factory holds no state, so all callers can share the holder's instance instead of
    // allocating their own.
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkDestinationProviderImpl newInstance() {
    return new DeeplinkDestinationProviderImpl();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization on first use creates INSTANCE lazily and makes it visible to all
     * threads.
     */
    static final DeeplinkDestinationProviderImpl_Factory INSTANCE = new DeeplinkDestinationProviderImpl_Factory();
  }
}
