/*
 * Builds FCMTokenModelImpl for Dagger. The factory keeps a FirebaseMessaging provider, and each
 * get() asks it for an instance and passes that to newInstance, which runs the constructor.
 * create() wraps a provider in a new factory.
 */
package au.com.obtedex.common.model;

import com.google.firebase.messaging.FirebaseMessaging;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FCMTokenModelImpl_Factory implements Factory<FCMTokenModelImpl> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public FCMTokenModelImpl_Factory(Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public FCMTokenModelImpl get() {
    // Each call makes a new model with its own empty token cache, since this factory keeps no
    // instance.
    return newInstance(firebaseMessagingProvider.get());
  }

  public static FCMTokenModelImpl_Factory create(Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new FCMTokenModelImpl_Factory(firebaseMessagingProvider);
  }

  public static FCMTokenModelImpl newInstance(FirebaseMessaging firebaseMessaging) {
    return new FCMTokenModelImpl(firebaseMessaging);
  }
}
