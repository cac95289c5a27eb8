/*
 * Binds each logger interface to its implementation by returning the injected implementation as
 * the interface type. None of the methods carries a scope, so each injection gets whatever
 * instance the implementation's own binding yields.
 */
package au.com.obtedex.logging

import au.com.obtedex.utilities.updatemanager.UpdateManagerLogger
import au.com.obtedex.utilities.updatemanager.UpdateManagerLoggerImpl
import dagger.Module
import dagger.Provides

/** Binds each diagnostic logger to its implementation. */
@Module
class LoggingModule {

    @Provides
    fun provideDomainAccountManagerLogger(logger: DomainAccountManagerLoggerImpl): DomainAccountManagerLogger = logger

    @Provides
    fun provideSelectPropertyLogger(logger: SelectPropertyLoggerImpl): SelectPropertyLogger = logger

    @Provides
    fun provideDeepLinkFlowLogger(logger: DeepLinkFlowLoggerImpl): DeepLinkFlowLogger = logger

    /**
     * The update manager logger types come from another package but are bound here with the other
     * loggers.
     */
    @Provides
    fun provideUpdateManagerLogger(logger: UpdateManagerLoggerImpl): UpdateManagerLogger = logger
}
