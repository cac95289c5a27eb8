/*
 * Returns the Scheduler from DataModule.provideIoThread, with no inputs, rejecting a null result.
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
public final class DataModule_ProvideIoThreadFactory implements Factory<Scheduler> {
  private final DataModule module;

  public DataModule_ProvideIoThreadFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Nothing is cached here; each call returns whatever the module hands back at that moment.
    return provideIoThread(module);
  }

  public static DataModule_ProvideIoThreadFactory create(DataModule module) {
    return new DataModule_ProvideIoThreadFactory(module);
  }

  public static Scheduler provideIoThread(DataModule instance) {
    // Shares its return type with the main thread factory; only the module method called tells the
    // two apart.
    return Preconditions.checkNotNullFromProvides(instance.provideIoThread());
  }
}
