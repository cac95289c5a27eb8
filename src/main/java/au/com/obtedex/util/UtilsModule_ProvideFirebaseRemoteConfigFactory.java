/*
 * Gives Dagger the Firebase remote config by delegating to
 * UtilsModule.provideFirebaseRemoteConfig. With no inputs it has no fields, and one shared factory
 * serves all create calls.
 */
package au.com.obtedex.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Firebase remote config instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    // There is no scope here, but the module returns the library's default shared instance, so
    // repeated gets yield the same config object.
    return provideFirebaseRemoteConfig();
  }

  public static UtilsModule_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideFirebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of the holder, and only once.
     */
    static final UtilsModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new UtilsModule_ProvideFirebaseRemoteConfigFactory();
  }
}
