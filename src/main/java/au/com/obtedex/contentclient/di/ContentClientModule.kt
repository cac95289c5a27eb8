/*
 * Tells Dagger which implementation answers each content-client interface. It supplies the
 * viewed-ids DataStore by calling InternalContentClientModule's function directly, as a plain call
 * rather than through the graph.
 */
package au.com.obtedex.contentclient.di

import android.app.Application
import androidx.datastore.core.DataStore
import au.com.obtedex.contentclient.ViewedArticleIDs
import au.com.obtedex.contentclient.data.local.ContentLocalDataSource
import au.com.obtedex.contentclient.data.local.ContentLocalDataSourceImpl
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSource
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSourceImpl
import au.com.obtedex.contentclient.data.repository.ContentRepository
import au.com.obtedex.contentclient.data.repository.ContentRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Binds the content client's data sources and repository; the proto DataStore of the articles already shown
 * comes from [InternalContentClientModule].
 */
@Module
abstract class ContentClientModule {

    @Binds
    abstract fun bindContentRemoteDataSource(dataSource: ContentRemoteDataSourceImpl): ContentRemoteDataSource

    @Binds
    abstract fun bindContentLocalDataSource(dataSource: ContentLocalDataSourceImpl): ContentLocalDataSource

    @Binds
    abstract fun bindContentRepository(repository: ContentRepositoryImpl): ContentRepository

    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun providesViewedArticlesIDsDataStore(application: Application): DataStore<ViewedArticleIDs> =
            InternalContentClientModule.providesViewedArticlesIDsDataStore(application)
    }
}
