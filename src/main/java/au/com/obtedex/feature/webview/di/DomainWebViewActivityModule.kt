package au.com.obtedex.feature.webview.di

import android.net.Uri
import au.com.obtedex.common.websiteconfig.ListingWebsiteConfig
import au.com.obtedex.feature.webview.WebViewLogger
import au.com.obtedex.feature.webview.WebViewLoggerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The web view's logger, and the web site's sold-listing pages that open in the app. */
@Module
object DomainWebViewActivityModule {

    @Provides
    @JvmStatic
    fun provideWebViewLogger(logger: WebViewLoggerImpl): WebViewLogger = logger

    /** Sold listings live under the site's sold-listings path, as the app's deep links name them. */
    @Provides
    @JvmStatic
    fun provideListingWebsiteConfig(@Named("WEB_BASE_URL") webBaseUrl: String): ListingWebsiteConfig =
        object : ListingWebsiteConfig {
            override val deepLinkSoldListingUrl: String =
                Uri.parse(webBaseUrl).buildUpon().appendEncodedPath("sold-listings").toString()
        }
}
