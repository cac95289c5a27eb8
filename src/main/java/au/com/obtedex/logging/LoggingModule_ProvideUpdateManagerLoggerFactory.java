/*
 * Exposes an UpdateManagerLoggerImpl as the UpdateManagerLogger interface through
 * LoggingModule.provideUpdateManagerLogger. create() fixes both the module object and the
 * implementation's provider. Each get() asks the provider for an implementation and hands it to
 * the module method.
 */
package au.com.obtedex.logging;

import au.com.obtedex.utilities.updatemanager.UpdateManagerLogger;
import au.com.obtedex.utilities.updatemanager.UpdateManagerLoggerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoggingModule_ProvideUpdateManagerLoggerFactory implements Factory<UpdateManagerLogger> {
  private final LoggingModule module;

  private final Provider<UpdateManagerLoggerImpl> loggerProvider;

  private LoggingModule_ProvideUpdateManagerLoggerFactory(LoggingModule module,
      Provider<UpdateManagerLoggerImpl> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateManagerLogger get() {
    return provideUpdateManagerLogger(module, loggerProvider.get());
  }

  public static LoggingModule_ProvideUpdateManagerLoggerFactory create(LoggingModule module,
      Provider<UpdateManagerLoggerImpl> loggerProvider) {
    return new LoggingModule_ProvideUpdateManagerLoggerFactory(module, loggerProvider);
  }

  public static UpdateManagerLogger provideUpdateManagerLogger(LoggingModule instance,
      UpdateManagerLoggerImpl logger) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // returned to the graph. Any non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateManagerLogger(logger));
  }
}
