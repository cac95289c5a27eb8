/*
 * Hands out CoroutineScopes from TrackingModuleV2, each with a fresh SupervisorJob on the main
 * dispatcher. There are no dependencies, so the factory has no fields.
 */
package au.com.obtedex.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each get builds a new scope, so every tracker runs in its own.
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
public final class TrackingModuleV2_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static TrackingModuleV2_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(TrackingModuleV2.provideCoroutineScope());
  }

  // The factory holds no state, so one shared instance serves every caller. The JVM builds it the
  // first time create touches this holder class.
  private static final class InstanceHolder {
    static final TrackingModuleV2_ProvideCoroutineScopeFactory INSTANCE = new TrackingModuleV2_ProvideCoroutineScopeFactory();
  }
}
