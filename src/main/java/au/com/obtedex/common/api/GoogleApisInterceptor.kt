package au.com.obtedex.common.api

import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's Google Maps APIs key to every request for a Google APIs host; requests to other
 * hosts, and ones that carry a key already, go out as they are.
 */
class GoogleApisInterceptor @Inject constructor(
    @Named("GOOGLE_MAPS_APIS_KEY") private val googleMapsApisKey: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (!url.host.endsWith(GOOGLE_APIS_HOST) || url.queryParameter(PARAM_KEY) != null) {
            return chain.proceed(request)
        }
        val keyed = url.newBuilder().addQueryParameter(PARAM_KEY, googleMapsApisKey).build()
        return chain.proceed(request.newBuilder().url(keyed).build())
    }

    companion object {
        const val GOOGLE_APIS_HOST = "googleapis.com"
        const val PARAM_KEY = "key"
    }
}
