package au.com.obtedex.feature.dhlclient.di

import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepository
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl
import dagger.Binds
import dagger.Module

/** Binds the home loans client's repositories to their implementations. */
@Module
abstract class DHLClientModule {

    @Binds
    abstract fun bindDHLUserRepository(impl: DHLUserRepositoryImpl): DHLUserRepository
}
