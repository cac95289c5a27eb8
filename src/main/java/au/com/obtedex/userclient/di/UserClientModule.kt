package au.com.obtedex.userclient.di

import au.com.obtedex.userclient.data.local.UserLocalDataSource
import au.com.obtedex.userclient.data.local.UserLocalDataSourceImpl
import au.com.obtedex.userclient.data.remote.UserRemoteDataSource
import au.com.obtedex.userclient.data.remote.UserRemoteDataSourceImpl
import au.com.obtedex.userclient.data.repository.UserRepository
import au.com.obtedex.userclient.data.repository.UserRepositoryImpl
import dagger.Binds
import dagger.Module

/** Binds the user client's repository and data sources to their implementations. */
@Module
abstract class UserClientModule {

    @Binds
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindUserRemoteDataSource(impl: UserRemoteDataSourceImpl): UserRemoteDataSource

    @Binds
    abstract fun bindUserLocalDataSource(impl: UserLocalDataSourceImpl): UserLocalDataSource
}
