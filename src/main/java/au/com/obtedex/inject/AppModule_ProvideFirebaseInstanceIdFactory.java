/*
 * Adapts AppModule's provideFirebaseInstanceId to dagger's Factory: each get call forwards to the
 * module and rejects a null result.
 */
package au.com.obtedex.inject;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final AppModule module;

  public AppModule_ProvideFirebaseInstanceIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    return provideFirebaseInstanceId(module);
  }

  public static AppModule_ProvideFirebaseInstanceIdFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseInstanceIdFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null, so callers never receive null.
   */
  public static FirebaseInstanceId provideFirebaseInstanceId(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
