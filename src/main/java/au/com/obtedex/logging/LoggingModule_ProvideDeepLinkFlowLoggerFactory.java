/*
 * Exposes a DeepLinkFlowLoggerImpl as the DeepLinkFlowLogger interface by passing it through
 * LoggingModule.provideDeepLinkFlowLogger. On every get(), the implementation is resolved from its
 * provider and routed, together with the stored module instance, into the static helper.
 */
package au.com.obtedex.logging;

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
public final class LoggingModule_ProvideDeepLinkFlowLoggerFactory implements Factory<DeepLinkFlowLogger> {
  private final LoggingModule module;

  private final Provider<DeepLinkFlowLoggerImpl> loggerProvider;

  private LoggingModule_ProvideDeepLinkFlowLoggerFactory(LoggingModule module,
      Provider<DeepLinkFlowLoggerImpl> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeepLinkFlowLogger get() {
    return provideDeepLinkFlowLogger(module, loggerProvider.get());
  }

  public static LoggingModule_ProvideDeepLinkFlowLoggerFactory create(LoggingModule module,
      Provider<DeepLinkFlowLoggerImpl> loggerProvider) {
    return new LoggingModule_ProvideDeepLinkFlowLoggerFactory(module, loggerProvider);
  }

  public static DeepLinkFlowLogger provideDeepLinkFlowLogger(LoggingModule instance,
      DeepLinkFlowLoggerImpl logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site. Any other value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkFlowLogger(logger));
  }
}
