/*
 * Supplies MessageComponentHelperImpl through one shared factory. create returns the holder's
 * single instance, while get and newInstance build a new stateless helper on every call.
 */
package au.com.obtedex.common.view;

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
    "KotlinInternalInJava"
})
// Typed by the interface: the location search component stores create() in a Provider<MessageComponentHelper>
// through DoubleCheck.provider without a cast.
public final class MessageComponentHelperImpl_Factory implements Factory<MessageComponentHelper> {
  @Override
  public MessageComponentHelperImpl get() {
    return newInstance();
  }

  public static MessageComponentHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageComponentHelperImpl newInstance() {
    return new MessageComponentHelperImpl();
  }

  // The holder class is initialised on the first use of create, so the shared factory is built
  // lazily and only once, under the JVM's class-initialisation lock.
  private static final class InstanceHolder {
    static final MessageComponentHelperImpl_Factory INSTANCE = new MessageComponentHelperImpl_Factory();
  }
}
