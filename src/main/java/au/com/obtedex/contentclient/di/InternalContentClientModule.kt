/*
 * Builds the DataStore that keeps ViewedArticleIDs as protobuf in viewed_article_ids.pb. Its
 * serializer reads and writes the message directly.
 */
package au.com.obtedex.contentclient.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import au.com.obtedex.contentclient.ViewedArticleIDs
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/** Provides the proto DataStore that keeps the ids of the articles already shown. */
@Module
object InternalContentClientModule {

    @Provides
    @Singleton
    @JvmStatic
    fun providesViewedArticlesIDsDataStore(application: Application): DataStore<ViewedArticleIDs> =
        DataStoreFactory.create(
            serializer = object : Serializer<ViewedArticleIDs> {
                // Used while the file does not exist yet, so the first read gives an empty id
                // list.
                override val defaultValue: ViewedArticleIDs = ViewedArticleIDs.getDefaultInstance()
                // parseFrom reads the whole stream as one ViewedArticleIDs message.
                override suspend fun readFrom(input: InputStream): ViewedArticleIDs = ViewedArticleIDs.parseFrom(input)
                override suspend fun writeTo(t: ViewedArticleIDs, output: OutputStream) = t.writeTo(output)
            },
            produceFile = { application.dataStoreFile("viewed_article_ids.pb") },
        )
}
