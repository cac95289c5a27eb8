/*
 * Constructs SocialLogoutProvider instances for Dagger from five providers: the Application, a
 * Google API server client id string, a notification-key StringPreference, a DomainTrackingManager
 * and a ShortcutManager. get resolves all five on each call and passes them to newInstance, which
 * calls the SocialLogoutProvider constructor directly. No null check wraps the result, unlike the
 * module-backed factories, because a constructor call cannot yield null.
 */
package au.com.obtedex.common.model;

import android.app.Application;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.managers.ShortcutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLogoutProvider_Factory implements Factory<SocialLogoutProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> googleApiServerClientIdProvider;

  private final Provider<StringPreference> notificationKeyPrefProvider;

  private final Provider<DomainTrackingManager> trackingManagerProvider;

  private final Provider<ShortcutManager> shortcutManagerProvider;

  public SocialLogoutProvider_Factory(Provider<Application> applicationProvider,
      Provider<String> googleApiServerClientIdProvider,
      Provider<StringPreference> notificationKeyPrefProvider,
      Provider<DomainTrackingManager> trackingManagerProvider,
      Provider<ShortcutManager> shortcutManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.googleApiServerClientIdProvider = googleApiServerClientIdProvider;
    this.notificationKeyPrefProvider = notificationKeyPrefProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public SocialLogoutProvider get() {
    // The providers are read in the constructor's parameter order, and a new SocialLogoutProvider
    // is built on every get; this factory keeps no instance between calls.
    return newInstance(applicationProvider.get(), googleApiServerClientIdProvider.get(), notificationKeyPrefProvider.get(), trackingManagerProvider.get(), shortcutManagerProvider.get());
  }

  public static SocialLogoutProvider_Factory create(Provider<Application> applicationProvider,
      Provider<String> googleApiServerClientIdProvider,
      Provider<StringPreference> notificationKeyPrefProvider,
      Provider<DomainTrackingManager> trackingManagerProvider,
      Provider<ShortcutManager> shortcutManagerProvider) {
    return new SocialLogoutProvider_Factory(applicationProvider, googleApiServerClientIdProvider, notificationKeyPrefProvider, trackingManagerProvider, shortcutManagerProvider);
  }

  /**
   * Because newInstance is static, it can build the object from values that are already resolved,
   * without any providers, which is what get does after it calls each provider.
   */
  public static SocialLogoutProvider newInstance(Application application,
      String googleApiServerClientId, StringPreference notificationKeyPref,
      DomainTrackingManager trackingManager, ShortcutManager shortcutManager) {
    return new SocialLogoutProvider(application, googleApiServerClientId, notificationKeyPref, trackingManager, shortcutManager);
  }
}
