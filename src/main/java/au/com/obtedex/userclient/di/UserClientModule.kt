/*
 * Wires the user client into Dagger. Each @Binds function tells Dagger to build the implementation
 * from its @Inject constructor whenever the interface is requested. The companion provides the
 * on-disk store for the forced-login flag. That store is a @Singleton because DataStore allows
 * only one active instance per file, and a second one for the same file fails when it is used.
 */
package au.com.obtedex.userclient.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import au.com.obtedex.userclient.ForcedLoginData
import au.com.obtedex.userclient.data.local.ForcedLoginExperimentLocalDataSource
import au.com.obtedex.userclient.data.local.ForcedLoginExperimentLocalDataSourceImpl
import au.com.obtedex.userclient.data.local.UserLocalDataSource
import au.com.obtedex.userclient.data.local.UserLocalDataSourceImpl
import au.com.obtedex.userclient.data.remote.UserRemoteDataSource
import au.com.obtedex.userclient.data.remote.UserRemoteDataSourceImpl
import au.com.obtedex.userclient.data.repository.ForcedLoginExperimentRepository
import au.com.obtedex.userclient.data.repository.ForcedLoginExperimentRepositoryImpl
import au.com.obtedex.userclient.data.repository.UserRepository
import au.com.obtedex.userclient.data.repository.UserRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/**
 * Binds the user client's repositories and data sources to their implementations, and provides
 * the forced-login experiment's on-device store.
 */
@Module
abstract class UserClientModule {

    /**
     * Abstract binding: no body runs; Dagger uses the parameter type as the implementation of the
     * return type.
     */
    @Binds
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindUserRemoteDataSource(impl: UserRemoteDataSourceImpl): UserRemoteDataSource

    @Binds
    abstract fun bindUserLocalDataSource(impl: UserLocalDataSourceImpl): UserLocalDataSource

    @Binds
    abstract fun bindForcedLoginExperimentLocalDataSource(
        impl: ForcedLoginExperimentLocalDataSourceImpl
    ): ForcedLoginExperimentLocalDataSource

    @Binds
    abstract fun bindForcedLoginExperimentRepository(
        impl: ForcedLoginExperimentRepositoryImpl
    ): ForcedLoginExperimentRepository

    companion object {
        /** One byte on disk: 1 once the forced-login screen has been shown. */
        @Provides
        @Singleton
        @JvmStatic
        fun providesForcedLoginDataStore(application: Application): DataStore<ForcedLoginData> =
            DataStoreFactory.create(
                serializer = object : Serializer<ForcedLoginData> {
                    // Used when the file does not exist yet, so the flag starts as not shown.
                    override val defaultValue = ForcedLoginData()
                    // read() returns -1 on an empty stream, so an empty file and any byte other
                    // than 1 both read as not shown.
                    override suspend fun readFrom(input: InputStream) = ForcedLoginData(input.read() == 1)
                    // Writes exactly one byte, 1 for shown and 0 otherwise, which is the format
                    // readFrom expects.
                    override suspend fun writeTo(t: ForcedLoginData, output: OutputStream) =
                        output.write(if (t.isForcedLoginShown) 1 else 0)
                },
                produceFile = { application.dataStoreFile("forced_login.pb") },
            )
    }
}
