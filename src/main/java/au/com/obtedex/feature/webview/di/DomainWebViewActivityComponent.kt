/*
 * Declares the three objects the web view screen pulls from the graph and the three inputs a
 * caller must give the builder before build. The listed modules' providers fill in everything
 * else, such as the web base URL, which is read through the shared preferences module.
 */
package au.com.obtedex.feature.webview.di

import android.app.Activity
import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.model.ApiServicesComponent
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule
import au.com.obtedex.feature.webview.DomainWebViewClient
import au.com.obtedex.feature.webview.GetWebSessionUrlUseCase
import au.com.obtedex.feature.webview.WebViewLogger
import au.com.obtedex.webviewclient.di.WebViewClientModule
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule
import com.valdavio.domain.DomainApplication
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

/**
 * The in-app web view's graph: its client, logger and the web session use case, built on the API
 * services and the application. The activity is held weakly.
 */
@Component(
    dependencies = [ApiServicesComponent::class],
    modules = [
        DomainWebViewActivityModule::class,
        SharePreferencesModule::class,
        WebsiteConfigModule::class,
        WebViewClientModule::class,
        WebViewUseCaseModule::class,
    ]
)
interface DomainWebViewActivityComponent {

    fun webViewClient(): DomainWebViewClient

    fun getWebSessionUrlUseCase(): GetWebSessionUrlUseCase

    fun webViewLogger(): WebViewLogger

    @Component.Builder
    interface Builder {
        /**
         * Not bound as an instance: only what ApiServicesComponent exposes, such as its Retrofit,
         * reaches the graph.
         */
        fun apiServicesComponent(apiServicesComponent: ApiServicesComponent): Builder

        @BindsInstance
        fun application(application: DomainApplication): Builder

        /**
         * Bound as the WeakReference type itself, so the client receives the reference, whose
         * get() gives null once the activity has been collected.
         */
        @BindsInstance
        fun weakActivity(weakActivity: WeakReference<Activity>): Builder

        fun build(): DomainWebViewActivityComponent
    }
}
