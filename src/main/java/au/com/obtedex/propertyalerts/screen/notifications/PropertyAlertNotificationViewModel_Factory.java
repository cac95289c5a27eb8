package au.com.obtedex.propertyalerts.screen.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertNotificationViewModel_Factory implements Factory<PropertyAlertNotificationViewModel> {
  @Override
  public PropertyAlertNotificationViewModel get() {
    // Returns a new view model on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static PropertyAlertNotificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyAlertNotificationViewModel newInstance() {
    return new PropertyAlertNotificationViewModel();
  }

  /**
   * The holder delays building the shared factory until create() first runs. Class initialisation
   * makes that happen once.
   */
  private static final class InstanceHolder {
    static final PropertyAlertNotificationViewModel_Factory INSTANCE =     new PropertyAlertNotificationViewModel_Factory();
  }
}
