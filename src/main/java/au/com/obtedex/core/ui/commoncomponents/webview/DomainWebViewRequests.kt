package au.com.obtedex.core.ui.commoncomponents.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.SnackbarHostState
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewClient.RequestType

private const val TELEPHONE_PREFIX = "tel:"
private const val EMAIL_PREFIX = "mailto:"
private const val SOLD_LISTINGS_PREFIX = "/sold-listings/"
private const val AUTH_HOST_PREFIX = "auth."
private val WEB_SCHEMES = setOf("http", "https")

/**
 * Sorts a link the web view is asked to open: a phone number, an email address, sold listings, a sign-in page (an
 * `auth.` host), a link for another app (not http or https) or a page.
 */
fun String.mapToRequestType(): RequestType = when {
    startsWith(TELEPHONE_PREFIX, ignoreCase = true) ->
        RequestType.Telephone(TELEPHONE_PREFIX, substring(TELEPHONE_PREFIX.length), this)
    startsWith(EMAIL_PREFIX, ignoreCase = true) ->
        RequestType.Email(EMAIL_PREFIX, substring(EMAIL_PREFIX.length).substringBefore('?'), this)
    Uri.parse(this).path?.contains(SOLD_LISTINGS_PREFIX) == true ->
        RequestType.DeepLinkSoldListings(
            SOLD_LISTINGS_PREFIX,
            Uri.parse(this).path.orEmpty().substringAfter(SOLD_LISTINGS_PREFIX).trimEnd('/'),
            this,
        )
    Uri.parse(this).host?.startsWith(AUTH_HOST_PREFIX, ignoreCase = true) == true -> RequestType.AuthURLS(this)
    Uri.parse(this).scheme?.lowercase() !in WEB_SCHEMES -> RequestType.External(this)
    else -> RequestType.Website(this)
}

/**
 * The intent that opens the link outside the web view: the dialler, the mail app, or the app's own
 * sold-listings screen. A page gives null and loads in the web view.
 */
@Suppress("UNUSED_PARAMETER")
fun RequestType.mapToIntent(context: Context, snackBarHostState: SnackbarHostState?): Intent? =
    when (this) {
        is RequestType.Telephone -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value"))
        is RequestType.Email -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$value"))
        is RequestType.DeepLinkSoldListings ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        is RequestType.Website, is RequestType.AuthURLS, is RequestType.External -> null
    }

/** The listing id at the end of a property page's address ("...-2019123456"), or null. */
fun extractPropertyIdFromUrl(url: String): Long? =
    Uri.parse(url).lastPathSegment?.trimEnd('/')?.substringAfterLast('-')?.toLongOrNull()
