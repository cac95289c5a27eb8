/*
 * Stamps each outgoing OkHttp request with a User-Agent and, for whichever of the mutable fields
 * are set, authorization, device and client identity headers. The fields are read on every call,
 * so values assigned later apply to later requests.
 */
package au.com.obtedex.network.interceptor

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class GraphQlApiRequestInterceptor @Inject constructor() : Interceptor {

  var deviceUUID: String? = null
  var authCode: String? = null
  var userAgentOrgTokenSpec: String? = null
  var versionName: String? = null
  var applicationId: String? = null

  /**
   * Builds the user agent as:
   * `android/$versionName $userAgentOrgTokenSpec`
   */
  private fun buildUserAgentString() = "android/${versionName} $userAgentOrgTokenSpec"

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    // header replaces any User-Agent already on the request, while the addHeader calls below
    // append, leaving any existing header of the same name in place. A null versionName or
    // userAgentOrgTokenSpec appears as the text null in the User-Agent.
    val requestBuilder = chain
      .request()
      .newBuilder()
      .header("User-Agent", buildUserAgentString())
    // An empty authCode is skipped here, and let gives a stable non-null value because a var
    // property cannot be smart-cast.
    if (!authCode.isNullOrEmpty()) {
      authCode?.let { requestBuilder.addHeader("Authorization", it) }
    }

    deviceUUID?.let { requestBuilder.addHeader("Device-UUID", it) }
    applicationId?.let { requestBuilder.addHeader("apollographql-client-name", it) }
    versionName?.let { requestBuilder.addHeader("apollographql-client-version", it) }
    return chain.proceed(requestBuilder.build())
  }

  companion object
}
