/*
 * Builds the application-level component in two steps. The builder collects the application and
 * the preferences DataStore, and build checks that both were given before handing them to a
 * private implementation. That implementation returns the held values unchanged and keeps one bus
 * made with it. It computes the launch record and the Firebase messaging instance fresh on each
 * call. Both setters must run before build.
 */
package au.com.obtedex.common;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import au.com.obtedex.trackingv2.AppLaunchRecord;

import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.otto.Bus;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.LogUnregisterErrorsBus;
import com.valdavio.domain.managers.SharedPreferenceMgr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The application-wide values that {@link ApplicationComponentV2} hands to the components built on it.
 * The application and its preferences store are bound from outside, so every graph shares the one store;
 * the bus is built once per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponentV2 {
  private DaggerApplicationComponentV2() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DomainApplication domainApplication;

    private DataStore<Preferences> userPreferencesDataStore;

    private Builder() {
    }

    public Builder domainApplication(DomainApplication domainApplication) {
      // The null check throws NullPointerException here, so a null argument fails at the setter
      // call rather than later.
      this.domainApplication = Preconditions.checkNotNull(domainApplication);
      return this;
    }

    public Builder userPreferencesDataStore(DataStore<Preferences> userPreferencesDataStore) {
      this.userPreferencesDataStore = Preconditions.checkNotNull(userPreferencesDataStore);
      return this;
    }

    public ApplicationComponentV2 build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
      // never called, so a half-built component cannot be created.
      Preconditions.checkBuilderRequirement(domainApplication, DomainApplication.class);
      Preconditions.checkBuilderRequirement(userPreferencesDataStore, DataStore.class);
      // Each build makes a new implementation, so two builds yield two separate buses.
      return new ApplicationComponentV2Impl(domainApplication, userPreferencesDataStore);
    }
  }

  private static final class ApplicationComponentV2Impl implements ApplicationComponentV2 {
    private final DomainApplication domainApplication;

    private final DataStore<Preferences> userPreferencesDataStore;

    /**
     * Made once with the implementation, and bus() returns this one object, so subscribers
     * registered through it receive the events posted through it.
     */
    private final Bus bus = new LogUnregisterErrorsBus();

    private ApplicationComponentV2Impl(DomainApplication domainApplication,
        DataStore<Preferences> userPreferencesDataStore) {
      this.domainApplication = domainApplication;
      this.userPreferencesDataStore = userPreferencesDataStore;
    }

    @Override
    public DomainApplication domainApplication() {
      return domainApplication;
    }

    @Override
    public DataStore<Preferences> userPreferencesDataStore() {
      return userPreferencesDataStore;
    }

    @Override
    public Bus bus() {
      return bus;
    }

    /** Read at each call, so it follows the launch counter as it is counted up. */
    @Override
    public AppLaunchRecord launchRecord() {
      return new AppLaunchRecord(SharedPreferenceMgr.getAppLaunchCount(domainApplication));
    }

    @Override
    public FirebaseMessaging firebaseMessaging() {
      return FirebaseMessaging.getInstance();
    }
  }
}
