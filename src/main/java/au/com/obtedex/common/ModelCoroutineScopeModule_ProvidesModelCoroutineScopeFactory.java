/*
 * Stateless factory for the models' coroutine scope. create returns one shared factory, and get
 * and the static method each call ModelCoroutineScopeModule and check that the scope is non-null.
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
 * Each get builds a new scope; the models each keep the one they were given.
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
public final class ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Each scope has its own SupervisorJob, so cancelling one model's scope leaves the others
    // running.
    return providesModelCoroutineScope();
  }

  public static ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory create() {
    // The holder class is initialised on the first create call, once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesModelCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ModelCoroutineScopeModule.providesModelCoroutineScope());
  }

  private static final class InstanceHolder {
    static final ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory INSTANCE = new ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory();
  }
}
