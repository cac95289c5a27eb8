/*
 * Sets the seven @Inject fields of a SocialLoginProvider from the providers this injector is built
 * with. create takes one provider per field and keeps them. Each injectMembers call then asks
 * every provider for a value and writes it through the matching static inject method, in the order
 * the fields are declared. The static inject methods only assign, so a caller can also use them to
 * set one field on its own.
 */
package com.valdavio.domain;

import android.content.SharedPreferences;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.ui.LoginButtonProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SocialLoginProvider_MembersInjector implements MembersInjector<SocialLoginProvider> {
  /**
   * These are kept as providers rather than values, so nothing is fetched until injectMembers
   * runs. The two BooleanPreference fields have a provider each.
   */
  private final Provider<LoginButtonProvider> facebookLoginButtonProvider;

  private final Provider<PermissionsManager> mPermissionsManagerProvider;

  private final Provider<String> mGoogleApiServerClientIdProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<BooleanPreference> mFirstTimeSignInProvider;

  private final Provider<BooleanPreference> mSendGcmToDomainPrefProvider;

  private final Provider<SharedPreferences> mNoBackupPreferencesProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SocialLoginProvider_MembersInjector(Provider<LoginButtonProvider> facebookLoginButtonProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<String> mGoogleApiServerClientIdProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<BooleanPreference> mFirstTimeSignInProvider,
      Provider<BooleanPreference> mSendGcmToDomainPrefProvider,
      Provider<SharedPreferences> mNoBackupPreferencesProvider) {
    this.facebookLoginButtonProvider = facebookLoginButtonProvider;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    this.mGoogleApiServerClientIdProvider = mGoogleApiServerClientIdProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mFirstTimeSignInProvider = mFirstTimeSignInProvider;
    this.mSendGcmToDomainPrefProvider = mSendGcmToDomainPrefProvider;
    this.mNoBackupPreferencesProvider = mNoBackupPreferencesProvider;
  }

  /**
   * A null instance fails at the first assignment with a NullPointerException. By then the first
   * provider has already been asked for its value.
   */
  @Override
  public void injectMembers(SocialLoginProvider instance) {
    // Each provider's get runs once per call, so injecting two SocialLoginProvider instances asks
    // every provider twice. Whether the two instances share values depends on how each binding is
    // scoped.
    injectFacebookLoginButtonProvider(instance, facebookLoginButtonProvider.get());
    injectMPermissionsManager(instance, mPermissionsManagerProvider.get());
    injectMGoogleApiServerClientId(instance, mGoogleApiServerClientIdProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMFirstTimeSignIn(instance, mFirstTimeSignInProvider.get());
    injectMSendGcmToDomainPref(instance, mSendGcmToDomainPrefProvider.get());
    injectMNoBackupPreferences(instance, mNoBackupPreferencesProvider.get());
  }

  /**
   * The providers come in the same order as the fields. Swapping the two BooleanPreference
   * providers would still compile, because both have the same type, but it would swap the
   * first-sign-in and send-GCM-token flags.
   */
  public static MembersInjector<SocialLoginProvider> create(
      Provider<LoginButtonProvider> facebookLoginButtonProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<String> mGoogleApiServerClientIdProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<BooleanPreference> mFirstTimeSignInProvider,
      Provider<BooleanPreference> mSendGcmToDomainPrefProvider,
      Provider<SharedPreferences> mNoBackupPreferencesProvider) {
    return new SocialLoginProvider_MembersInjector(facebookLoginButtonProvider, mPermissionsManagerProvider, mGoogleApiServerClientIdProvider, mTrackingManagerProvider, mFirstTimeSignInProvider, mSendGcmToDomainPrefProvider, mNoBackupPreferencesProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.SocialLoginProvider.facebookLoginButtonProvider")
  public static void injectFacebookLoginButtonProvider(SocialLoginProvider instance,
      LoginButtonProvider facebookLoginButtonProvider) {
    // The field has package access and this class shares its package, so the field is assigned
    // directly with no setter.
    instance.facebookLoginButtonProvider = facebookLoginButtonProvider;
  }

  @InjectedFieldSignature("com.valdavio.domain.SocialLoginProvider.mPermissionsManager")
  public static void injectMPermissionsManager(SocialLoginProvider instance,
      PermissionsManager mPermissionsManager) {
    instance.mPermissionsManager = mPermissionsManager;
  }

  /**
   * The client id is a plain String with no qualifier here, so it takes whatever String its
   * provider was made to supply.
   */
  @InjectedFieldSignature("com.valdavio.domain.SocialLoginProvider.mGoogleApiServerClientId")
  public static void injectMGoogleApiServerClientId(SocialLoginProvider instance,
      String mGoogleApiServerClientId) {
    instance.mGoogleApiServerClientId = mGoogleApiServerClientId;
  }

  @InjectedFieldSignature("com.valdavio.domain.SocialLoginProvider.mTrackingManager")
  public static void injectMTrackingManager(SocialLoginProvider instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.SocialLoginProvider.mFirstTimeSignIn")
  public static void injectMFirstTimeSignIn(SocialLoginProvider instance,
      BooleanPreference mFirstTimeSignIn) {
    instance.mFirstTimeSignIn = mFirstTimeSignIn;
  }

  @InjectedFieldSignature("com.valdavio.domain.SocialLoginProvider.mSendGcmToDomainPref")
  public static void injectMSendGcmToDomainPref(SocialLoginProvider instance,
      BooleanPreference mSendGcmToDomainPref) {
    instance.mSendGcmToDomainPref = mSendGcmToDomainPref;
  }

  @InjectedFieldSignature("com.valdavio.domain.SocialLoginProvider.mNoBackupPreferences")
  public static void injectMNoBackupPreferences(SocialLoginProvider instance,
      SharedPreferences mNoBackupPreferences) {
    instance.mNoBackupPreferences = mNoBackupPreferences;
  }
}
