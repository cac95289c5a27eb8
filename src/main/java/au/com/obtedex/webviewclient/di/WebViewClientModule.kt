/*
 * Builds the account service client from the app's Retrofit. The binding has no scope, so each
 * request for it calls retrofit.create again.
 */
package au.com.obtedex.webviewclient.di

import au.com.obtedex.webviewclient.data.remote.BondiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object WebViewClientModule {

    @Provides
    @JvmStatic
    fun providesBondiService(retrofit: Retrofit): BondiService = retrofit.create(BondiService::class.java)
}
