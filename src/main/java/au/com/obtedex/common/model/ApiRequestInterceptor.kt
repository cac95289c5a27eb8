package au.com.obtedex.common.model

import android.util.DisplayMetrics
import com.valdavio.domain.pojo.membership.DomainAccount
import okhttp3.Interceptor

/**
 * The interceptor that adds the app's headers to every API request; the app hands it the device,
 * screen and signed-in account details the headers carry.
 */
interface ApiRequestInterceptor : Interceptor {
    fun setDeviceUUID(uuid: String?)

    fun setDomainAccount(domainAccount: DomainAccount?)

    fun setScreenSpec(portraitScreenWidth: Int, portraitScreenHeight: Int)

    fun setDisplayMetrics(metrics: DisplayMetrics)

    fun setYearClass(yearClass: Int)

    fun setMaxTextureSize(maxTextureSize: Int)
}
