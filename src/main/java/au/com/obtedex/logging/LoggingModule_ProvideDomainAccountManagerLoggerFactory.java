/*
 * Supplies a DomainAccountManagerLogger for Dagger injection by handing a
 * DomainAccountManagerLoggerImpl from the injected provider to the module's provide method. get()
 * resolves the implementation and delegates to the static helper, which generated code can also
 * call directly with an implementation it already has.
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
public final class LoggingModule_ProvideDomainAccountManagerLoggerFactory implements Factory<DomainAccountManagerLogger> {
    private final Provider<DomainAccountManagerLoggerImpl> loggerProvider;
    private final LoggingModule module;

    public LoggingModule_ProvideDomainAccountManagerLoggerFactory(LoggingModule loggingModule, Provider<DomainAccountManagerLoggerImpl> provider) {
        this.module = loggingModule;
        this.loggerProvider = provider;
    }

    @Override // javax.inject.Provider
    public DomainAccountManagerLogger get() {
        // The provider is queried on every get() call, so whether callers share one logger depends
        // on how that provider is scoped.
        return provideDomainAccountManagerLogger(this.module, this.loggerProvider.get());
    }

    public static LoggingModule_ProvideDomainAccountManagerLoggerFactory create(LoggingModule loggingModule, Provider<DomainAccountManagerLoggerImpl> provider) {
        return new LoggingModule_ProvideDomainAccountManagerLoggerFactory(loggingModule, provider);
    }

    public static DomainAccountManagerLogger provideDomainAccountManagerLogger(LoggingModule loggingModule, DomainAccountManagerLoggerImpl domainAccountManagerLoggerImpl) {
        // A null return from the module method fails here with a NullPointerException instead of
        // reaching an injection site.
        return Preconditions.checkNotNullFromProvides(loggingModule.provideDomainAccountManagerLogger(domainAccountManagerLoggerImpl));
    }
}
