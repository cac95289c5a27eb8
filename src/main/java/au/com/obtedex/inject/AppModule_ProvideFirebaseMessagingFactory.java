/*
 * Dagger factory for FirebaseMessaging that needs no other bindings. get() hands the stored module
 * straight to the static method, which calls the module's provideFirebaseMessaging and rejects a
 * null result.
 */
package au.com.obtedex.inject;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final AppModule module;

  public AppModule_ProvideFirebaseMessagingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    // No instance is kept here, so each get() calls the module again; whether that yields one
    // shared object is up to the module.
    return provideFirebaseMessaging(module);
  }

  public static AppModule_ProvideFirebaseMessagingFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
