package au.com.obtedex.common.websiteconfig

import android.content.SharedPreferences
import com.valdavio.domain.basefeature.api.BounceBaseUrl
import com.valdavio.domain.basefeature.api.WebApiUrl
import com.valdavio.domain.data.api.StringPreference
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The web site's base URLs, kept in the global preferences so that the debug settings can point
 * them elsewhere, and the site configurations built on them.
 */
@Module
object WebsiteConfigModule {

    const val DEFAULT_WEB_BASE_URL = "https://www.propertysite.example/"
    const val DEFAULT_BOUNCE_BASE_URL = "https://bounce.propertysite.example/"

    @Provides
    @JvmStatic
    @WebApiUrl
    fun providesWebBaseUrlPreference(@Named("PREFERENCES_GLOBAL") sharedPreferences: SharedPreferences): StringPreference =
        StringPreference(sharedPreferences, "PREF_WEB_BASE_URL", DEFAULT_WEB_BASE_URL)

    @Provides
    @JvmStatic
    @BounceBaseUrl
    fun providesBounceBaseUrlPreference(@Named("PREFERENCES_GLOBAL") sharedPreferences: SharedPreferences): StringPreference =
        StringPreference(sharedPreferences, "PREF_BOUNCE_BASE_URL", DEFAULT_BOUNCE_BASE_URL)

    /** A cleared setting falls back to the default site. */
    @Provides
    @JvmStatic
    @Named("WEB_BASE_URL")
    fun providesWebBaseUrl(@WebApiUrl webBaseUrlPreference: StringPreference): String =
        webBaseUrlPreference.get()?.takeIf { it.isNotBlank() } ?: DEFAULT_WEB_BASE_URL

    @Provides
    @JvmStatic
    @Named("BOUNCE_BASE_URL")
    fun providesBounceBaseUrl(@BounceBaseUrl bounceBaseUrlPreference: StringPreference): String =
        bounceBaseUrlPreference.get()?.takeIf { it.isNotBlank() } ?: DEFAULT_BOUNCE_BASE_URL

    /** The bounce site's setting under the name its newer factories use: the same stored value. */
    @Provides
    @JvmStatic
    @Named("BOUNCE_URL")
    fun providesBounceUrlPreference(@Named("PREFERENCES_GLOBAL") sharedPreferences: SharedPreferences): StringPreference =
        providesBounceBaseUrlPreference(sharedPreferences)

    @Provides
    @JvmStatic
    @Named("BOUNCE_URL")
    fun providesBounceUrl(@Named("BOUNCE_URL") stringUrlPreference: StringPreference): String =
        providesBounceBaseUrl(stringUrlPreference)

    @Provides
    @JvmStatic
    fun providesDomainHomeLoansWebsiteConfig(impl: DomainHomeLoansWebsiteConfigImpl): DomainHomeLoansWebsiteConfig = impl

    @Provides
    fun provideOwnersWebsiteConfig(impl: OwnersWebsiteConfigImpl): OwnersWebsiteConfig = impl
}
