/*
 * Creates NotificationViewStateImpl instances for the dependency graph. The factory itself is a
 * single, lazily created shared instance, while each get call returns a new object.
 */
package au.com.obtedex.feature.notification;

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
public final class NotificationViewStateImpl_Factory implements Factory<NotificationViewStateImpl> {
  @Override
  public NotificationViewStateImpl get() {
    return newInstance();
  }

  public static NotificationViewStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationViewStateImpl newInstance() {
    return new NotificationViewStateImpl();
  }

  // The holder class delays creating the shared factory until create first runs, and relies on
  // class initialisation for thread safety.
  private static final class InstanceHolder {
    private static final NotificationViewStateImpl_Factory INSTANCE = new NotificationViewStateImpl_Factory();
  }
}
