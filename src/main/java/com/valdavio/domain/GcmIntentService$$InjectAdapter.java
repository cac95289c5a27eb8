/*
 * Dagger 1 binding that creates GcmIntentService instances and fills their sixteen injected
 * fields. attach asks the Linker for one Binding per field, keyed by qualifier and type.
 * getDependencies reports those bindings so the graph can link and check them. injectMembers then
 * copies each binding's current value into the matching package-private field, and get does the
 * same on a newly built service. attach has to run before getDependencies, get or injectMembers,
 * because until then every binding field here is null.
 */
package com.valdavio.domain;

import android.content.SharedPreferences;

import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.GoogleAuthService;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Plays three roles at once. As a Binding it sits in the object graph, as a MembersInjector it
 * fills an instance that already exists, and as a Provider it creates one. The last two share
 * injectMembers, so both yield the same set of fields.
 */
public final class GcmIntentService$$InjectAdapter extends Binding<GcmIntentService> implements
    MembersInjector<GcmIntentService>, Provider<GcmIntentService> {
  /**
   * Each field holds the linked binding for the service field of the same name and stays null
   * until attach assigns it.
   */
  private Binding<AccountMgr> mAccountMgr;
  private Binding<StringPreference> mNotificationKeyPref;
  private Binding<String> mGoogleApiServerClientId;
  private Binding<GoogleAuthService> mGoogleAuthService;
  private Binding<AdapterApiService> mAdapterApiService;
  private Binding<GoogleCloudMessaging> mGcm;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<FirebaseAbTestingManager> mAbTestManager;
  private Binding<SharedPreferences> mNoBackupPreferences;
  private Binding<BooleanPreference> mDeleteFcmInstancePref;
  private Binding<BooleanPreference> mSendGcmToDomainPref;
  private Binding<BooleanPreference> mGCMPreference;
  private Binding<BooleanPreference> mGCMFeedPreference;
  private Binding<BooleanPreference> mWeldarixUserPreference;
  private Binding<String> mRegistrationId;
  private Binding<DiscoveryManager> mDiscoveryManager;

  /**
   * Registers the provide key (the class name) and the members key (that name prefixed with
   * "members/"). false marks the binding as not a singleton, so each get call builds a new
   * service. GcmIntentService.class is the object named as requiring it.
   */
  public GcmIntentService$$InjectAdapter() {
    super("com.valdavio.domain.GcmIntentService", "members/com.valdavio.domain.GcmIntentService", false, GcmIntentService.class);
  }

  /**
   * Every request passes GcmIntentService.class as the requirer, which the linker can name when a
   * key has no binding, and passes this adapter's class loader for loading the adapters behind
   * each key.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key string is the qualifier annotation plus the type of the matching field, such as
    // "@com.valdavio.domain.features.PreferenceToggleGCM()/com.valdavio.domain.data.api.BooleanPreference".
    // Renaming a qualifier or changing a field type means changing its string here.
    mAccountMgr = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", GcmIntentService.class, getClass().getClassLoader());
    mNotificationKeyPref = (Binding<StringPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceGcmNotificationKey()/com.valdavio.domain.data.api.StringPreference", GcmIntentService.class, getClass().getClassLoader());
    mGoogleApiServerClientId = (Binding<String>) linker.requestBinding("@com.valdavio.domain.data.GoogleApiServerClientId()/java.lang.String", GcmIntentService.class, getClass().getClassLoader());
    mGoogleAuthService = (Binding<GoogleAuthService>) linker.requestBinding("com.valdavio.domain.rest.GoogleAuthService", GcmIntentService.class, getClass().getClassLoader());
    mAdapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", GcmIntentService.class, getClass().getClassLoader());
    mGcm = (Binding<GoogleCloudMessaging>) linker.requestBinding("com.google.android.gms.gcm.GoogleCloudMessaging", GcmIntentService.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", GcmIntentService.class, getClass().getClassLoader());
    mAbTestManager = (Binding<FirebaseAbTestingManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager", GcmIntentService.class, getClass().getClassLoader());
    // The @Named key spells out the value element, so it only matches SharedPreferences provided
    // under @Named("DomainMain"); any other name reaches a different binding.
    mNoBackupPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=DomainMain)/android.content.SharedPreferences", GcmIntentService.class, getClass().getClassLoader());
    mDeleteFcmInstancePref = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleDeleteFcmInstance()/com.valdavio.domain.data.api.BooleanPreference", GcmIntentService.class, getClass().getClassLoader());
    mSendGcmToDomainPref = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleSendGcmDomain()/com.valdavio.domain.data.api.BooleanPreference", GcmIntentService.class, getClass().getClassLoader());
    mGCMPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleGCM()/com.valdavio.domain.data.api.BooleanPreference", GcmIntentService.class, getClass().getClassLoader());
    mGCMFeedPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleGCMFeed()/com.valdavio.domain.data.api.BooleanPreference", GcmIntentService.class, getClass().getClassLoader());
    mWeldarixUserPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixEnabled()/com.valdavio.domain.data.api.BooleanPreference", GcmIntentService.class, getClass().getClassLoader());
    // mRegistrationId and mGoogleApiServerClientId are both String bindings told apart only by
    // their qualifier, so the compiler cannot catch their two keys being swapped here.
    mRegistrationId = (Binding<String>) linker.requestBinding("@com.valdavio.domain.features.GcmRegistrationId()/java.lang.String", GcmIntentService.class, getClass().getClassLoader());
    mDiscoveryManager = (Binding<DiscoveryManager>) linker.requestBinding("com.valdavio.domain.managers.DiscoveryManager", GcmIntentService.class, getClass().getClassLoader());
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings, because the service
   * is built by its no-argument constructor and gets everything through fields. A field added to
   * the service needs an entry here, in attach and in injectMembers, or it is left unset or
   * unchecked.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAccountMgr);
    injectMembersBindings.add(mNotificationKeyPref);
    injectMembersBindings.add(mGoogleApiServerClientId);
    injectMembersBindings.add(mGoogleAuthService);
    injectMembersBindings.add(mAdapterApiService);
    injectMembersBindings.add(mGcm);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(mNoBackupPreferences);
    injectMembersBindings.add(mDeleteFcmInstancePref);
    injectMembersBindings.add(mSendGcmToDomainPref);
    injectMembersBindings.add(mGCMPreference);
    injectMembersBindings.add(mGCMFeedPreference);
    injectMembersBindings.add(mWeldarixUserPreference);
    injectMembersBindings.add(mRegistrationId);
    injectMembersBindings.add(mDiscoveryManager);
  }

  /**
   * Builds with the public constructor and injects before returning, so a caller never receives a
   * half-filled service.
   */
  @Override
  public GcmIntentService get() {
    GcmIntentService result = new GcmIntentService();
    injectMembers(result);
    return result;
  }

  /**
   * Reads each binding once per call. The String values are copied into the fields, so a later
   * change on the provider side reaches an existing service only when injectMembers runs again.
   */
  @Override
  public void injectMembers(GcmIntentService object) {
    object.mAccountMgr = mAccountMgr.get();
    object.mNotificationKeyPref = mNotificationKeyPref.get();
    object.mGoogleApiServerClientId = mGoogleApiServerClientId.get();
    object.mGoogleAuthService = mGoogleAuthService.get();
    object.mAdapterApiService = mAdapterApiService.get();
    object.mGcm = mGcm.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mAbTestManager = mAbTestManager.get();
    object.mNoBackupPreferences = mNoBackupPreferences.get();
    object.mDeleteFcmInstancePref = mDeleteFcmInstancePref.get();
    object.mSendGcmToDomainPref = mSendGcmToDomainPref.get();
    object.mGCMPreference = mGCMPreference.get();
    object.mGCMFeedPreference = mGCMFeedPreference.get();
    object.mWeldarixUserPreference = mWeldarixUserPreference.get();
    object.mRegistrationId = mRegistrationId.get();
    object.mDiscoveryManager = mDiscoveryManager.get();
  }
}
