/*
 * Binds the two concrete use cases to their BaseUseCase types as singletons. Through that binding,
 * the web session use case receives the website config use case as its generic constructor
 * parameter.
 */
package au.com.obtedex.webviewclient.di

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.webviewclient.businesslogic.entity.GetWebViewWebsiteConfigParamEntity
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebSessionUrlUseCaseImpl
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebViewWebsiteConfigUseCaseImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The web view use cases under their generic types; an injection point asks for exactly these
 * BaseUseCase types.
 */
@Module
class WebViewUseCaseModule {

    /**
     * Because of the Singleton scope, every injection of this generic type shares one instance,
     * even though the concrete class has no scope of its own.
     */
    @Provides
    @Singleton
    fun bindsGetCommonWebsiteConfigUseCase(
        useCase: GetWebViewWebsiteConfigUseCaseImpl,
    ): BaseUseCase<GetWebViewWebsiteConfigParamEntity, String> = useCase

    /**
     * The config use case this one depends on comes through the binding above, so the session use
     * case and any other injection point get the same config instance.
     */
    @Provides
    @Singleton
    fun bindsGetWebSessionUrlUseCase(
        useCase: GetWebSessionUrlUseCaseImpl,
    ): BaseUseCase<String, ResultWrapper<String>> = useCase
}
