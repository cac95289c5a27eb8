package au.com.obtedex.contentclient.util

import android.net.Uri

/**
 * Adds the app's UTM parameters to an article's address before it opens in a web view: where it
 * was opened from (the app), the article type and its place in the list it was tapped in, and who
 * opened it when that is known.
 */
object ContentUrlHelper {
    private const val UTM_SOURCE = "android-device"
    private const val UTM_MEDIUM = "app"

    /** For the card-list home screen, which knows the account id and the install id. */
    fun getContentUrlWithUTMParams(
        contentUrl: String,
        position: Int,
        typeUtm: String?,
        accountId: Int?,
        installId: String?,
    ): String = build(contentUrl, position, typeUtm, listOf("account_id" to accountId?.toString(), "install_id" to installId))

    /** For the article index, which knows the signed-in user. */
    @JvmName("getContentUrlWithUTMParamsForUser")
    fun getContentUrlWithUTMParams(
        contentUrl: String,
        position: Int,
        contentTypeUTMParam: String?,
        userId: Int?,
        token: String,
    ): String = build(contentUrl, position, contentTypeUTMParam, listOf("user_id" to userId?.toString(), "token" to token))

    private fun build(contentUrl: String, position: Int, type: String?, extras: List<Pair<String, String?>>): String {
        val builder = Uri.parse(contentUrl).buildUpon()
            .appendQueryParameter("utm_source", UTM_SOURCE)
            .appendQueryParameter("utm_medium", UTM_MEDIUM)
            .appendQueryParameter("utm_content", position.toString())
        type?.takeIf { it.isNotBlank() }?.let { builder.appendQueryParameter("utm_type", it) }
        extras.forEach { (name, value) ->
            if (!value.isNullOrBlank()) builder.appendQueryParameter(name, value)
        }
        return builder.build().toString()
    }
}
