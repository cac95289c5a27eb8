/*
 * Dagger factory for SalesforceTrackingManager, which has no dependencies. One stateless factory
 * is shared through a holder class, and create() always returns it. get() still builds a new
 * manager on each call.
 */
package com.valdavio.domain.tracking.managers;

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
public final class SalesforceTrackingManager_Factory implements Factory<SalesforceTrackingManager> {
  @Override
  public SalesforceTrackingManager get() {
    return newInstance();
  }

  public static SalesforceTrackingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesforceTrackingManager newInstance() {
    return new SalesforceTrackingManager();
  }

  // The nested class is loaded, and the shared factory made, only on the first use of create().
  private static final class InstanceHolder {
    private static final SalesforceTrackingManager_Factory INSTANCE = new SalesforceTrackingManager_Factory();
  }
}
