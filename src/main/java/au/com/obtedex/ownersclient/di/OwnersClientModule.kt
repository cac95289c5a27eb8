/*
 * Dagger bindings point each owners data interface at its Impl class. Code that injects
 * OwnersRemoteDataSource, OwnersLocalDataSource or OwnersRepository then gets the Impl without
 * naming it.
 */
package au.com.obtedex.ownersclient.di

import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSource
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSourceImpl
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSource
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSourceImpl
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import au.com.obtedex.ownersclient.data.repository.OwnersRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** Binds the owners client's data sources and repository, and brings in its use cases. */
@Module(includes = [OwnersUseCaseModule::class])
abstract class OwnersClientModule {

    /**
     * Singleton gives one remote data source per component, shared by everything that injects the
     * interface.
     */
    @Binds
    @Singleton
    internal abstract fun bindOwnersRemoteDataSource(dataSource: OwnersRemoteDataSourceImpl): OwnersRemoteDataSource

    @Binds
    @Singleton
    internal abstract fun bindOwnersLocalDataSource(dataSource: OwnersLocalDataSourceImpl): OwnersLocalDataSource

    /**
     * Dagger reads only the signature, from parameter type to return type, so each Impl must
     * itself be obtainable from the graph.
     */
    @Binds
    @Singleton
    internal abstract fun bindOwnersRepository(repository: OwnersRepositoryImpl): OwnersRepository
}
