/*
 * Dagger factory for NotificationAlertModelImpl. It needs no dependencies, so one shared factory
 * serves every caller, and each get() builds a new object.
 */
package au.com.obtedex.feature.fcm.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationAlertModelImpl_Factory implements Factory<NotificationAlertModelImpl> {
  @Override
  public NotificationAlertModelImpl get() {
    return newInstance();
  }

  public static NotificationAlertModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationAlertModelImpl newInstance() {
    return new NotificationAlertModelImpl();
  }

  /**
   * The holder creates the shared factory only when create() first touches it, through the JVM's
   * lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final NotificationAlertModelImpl_Factory INSTANCE = new NotificationAlertModelImpl_Factory();
  }
}
