/*
 * Produces a SelectPropertyLogger for Dagger: the held provider yields a SelectPropertyLoggerImpl,
 * and the module's provide method turns it into the interface type. create() and the constructor
 * only store the module and provider, and nothing is resolved until get() runs.
 */
package au.com.obtedex.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoggingModule_ProvideSelectPropertyLoggerFactory implements Factory<SelectPropertyLogger> {
    private final Provider<SelectPropertyLoggerImpl> loggerProvider;
    private final LoggingModule module;

    public LoggingModule_ProvideSelectPropertyLoggerFactory(LoggingModule loggingModule, Provider<SelectPropertyLoggerImpl> provider) {
        this.module = loggingModule;
        this.loggerProvider = provider;
    }

    @Override // javax.inject.Provider
    public SelectPropertyLogger get() {
        // Calling loggerProvider.get() here, not in the constructor, defers building the
        // implementation until a logger is actually requested.
        return provideSelectPropertyLogger(this.module, this.loggerProvider.get());
    }

    public static LoggingModule_ProvideSelectPropertyLoggerFactory create(LoggingModule loggingModule, Provider<SelectPropertyLoggerImpl> provider) {
        return new LoggingModule_ProvideSelectPropertyLoggerFactory(loggingModule, provider);
    }

    public static SelectPropertyLogger provideSelectPropertyLogger(LoggingModule loggingModule, SelectPropertyLoggerImpl selectPropertyLoggerImpl) {
        // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
        // null logger.
        return Preconditions.checkNotNullFromProvides(loggingModule.provideSelectPropertyLogger(selectPropertyLoggerImpl));
    }
}
