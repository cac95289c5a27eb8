/*
 * Yields the FCMTokenModel by resolving a FirebaseMessaging instance from its provider and passing
 * it to the module's providesFcmTokenModel method. Because of the provider indirection,
 * FirebaseMessaging is only requested when get runs, not when create or the constructor builds the
 * factory.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.model.FCMTokenModel;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesFcmTokenModelFactory implements Factory<FCMTokenModel> {
  private final AppModule module;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public AppModule_ProvidesFcmTokenModelFactory(AppModule module,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.module = module;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public FCMTokenModel get() {
    // Each call requests FirebaseMessaging again and invokes the module afresh; no result is kept.
    return providesFcmTokenModel(module, firebaseMessagingProvider.get());
  }

  public static AppModule_ProvidesFcmTokenModelFactory create(AppModule module,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new AppModule_ProvidesFcmTokenModelFactory(module, firebaseMessagingProvider);
  }

  public static FCMTokenModel providesFcmTokenModel(AppModule instance,
      FirebaseMessaging firebaseMessaging) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFcmTokenModel(firebaseMessaging));
  }
}
