/*
 * Returns the Scheduler from DataModule.provideMainThread, with no inputs, and rejects a null
 * result.
 */
package au.com.obtedex.inject;

import io.reactivex.Scheduler;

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
public final class DataModule_ProvideMainThreadFactory implements Factory<Scheduler> {
  private final DataModule module;

  public DataModule_ProvideMainThreadFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // The module is asked again on every call; this factory holds no Scheduler of its own.
    return provideMainThread(module);
  }

  public static DataModule_ProvideMainThreadFactory create(DataModule module) {
    return new DataModule_ProvideMainThreadFactory(module);
  }

  public static Scheduler provideMainThread(DataModule instance) {
    // The return type matches the IO thread factory, so which scheduler a consumer receives
    // depends on which of the two factories it is wired to.
    return Preconditions.checkNotNullFromProvides(instance.provideMainThread());
  }
}
