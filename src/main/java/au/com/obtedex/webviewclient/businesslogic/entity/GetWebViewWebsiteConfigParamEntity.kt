package au.com.obtedex.webviewclient.businesslogic.entity

/** A page of the web site: its [path] under the web base URL and the query it is opened with. */
data class GetWebViewWebsiteConfigParamEntity(
    val path: String,
    val queryParameters: Map<String, String> = emptyMap(),
)
