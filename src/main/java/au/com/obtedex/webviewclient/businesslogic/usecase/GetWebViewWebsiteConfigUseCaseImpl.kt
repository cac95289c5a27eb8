/*
 * Joins a page path and its query onto the base URL with Android's Uri builder, and keeps no state
 * between calls.
 */
package au.com.obtedex.webviewclient.businesslogic.usecase

import android.net.Uri
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.webviewclient.businesslogic.entity.GetWebViewWebsiteConfigParamEntity
import javax.inject.Inject
import javax.inject.Named

/** Builds the address of a web site page from the web base URL the settings hold. */
class GetWebViewWebsiteConfigUseCaseImpl @Inject constructor(
    @Named("WEB_BASE_URL") private val webBaseUrl: String,
) : BaseUseCase<GetWebViewWebsiteConfigParamEntity, String> {

    override suspend fun invoke(params: GetWebViewWebsiteConfigParamEntity): String {
        // Leading slashes are trimmed, so "/buy" and "buy" give the same address.
        // appendEncodedPath adds the path text as given, without encoding it.
        val builder = Uri.parse(webBaseUrl).buildUpon().appendEncodedPath(params.path.trimStart('/'))
        // appendQueryParameter percent-encodes each name and value, and the parameters are added
        // in the map's iteration order.
        params.queryParameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        return builder.build().toString()
    }
}
