/*
 * Hosts the content index screen and builds the intents its screens and the search screens request
 * for outward navigation. Article summaries go to ContentActivity, web pages to
 * DomainWebViewActivity, and login requests to LoginDialogActivity. The two shortlist login
 * callbacks come from different interfaces but share getIntentForShortlist, so they produce
 * identical extras. createContentIndexActivityIntent is the launch entry point; it takes a source
 * and an optional article id.
 */
package au.com.obtedex.feature.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.obtedex.contentui.presentation.ui.ContentIndexIntentProvider
import au.com.obtedex.feature.webview.DomainWebViewActivity
import au.com.obtedex.searchui.presentation.ui.LaunchLoginActivityListener
import au.com.obtedex.searchui.presentation.ui.SearchExternalDestinationListener
import com.valdavio.domain.R
import com.valdavio.domain.ui.logindialog.LoginDialogActivity

class ContentIndexActivity : AppCompatActivity(), ContentIndexIntentProvider, SearchExternalDestinationListener, LaunchLoginActivityListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_index)
    }

    /**
     * This delegates to the same helper as getLaunchLoginDialogActivityIntentForShortlist, so both
     * callers open the same shortlist prompt.
     */
    override fun getLoginIntentForShortlist(context: Context): Intent {
        return getIntentForShortlist(context)
    }

    override fun openLogin(context: Context): Intent {
        return Intent(context, LoginDialogActivity::class.java).apply {
            putExtra("EXTRA_LOGIN_SOURCE", "Search")
            putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "login")
            putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.GENERAL)
        }
    }

    override fun getLaunchLoginDialogActivityIntentForShortlist(context: Context): Intent {
        return getIntentForShortlist(context)
    }

    /**
     * Going through ContentActivity's factory writes keys that ContentActivityArgs can parse.
     * Building the intent by hand could make ContentActivity throw on launch.
     */
    override fun getContentSummaryIntent(context: Context, articleId: Int, title: String, source: String): Intent =
        ContentActivity.createContentActivityIntent(context, articleId, title, source)

    override fun getContentWebViewIntent(context: Context, url: String, title: String): Intent =
        DomainWebViewActivity.createDomainWebViewActivityIntent(context, url, title)

    /**
     * The extras here must stay the same as in ContentActivity's shortlist intent, so that a login
     * from either screen is labelled alike.
     */
    private fun getIntentForShortlist(context: Context): Intent {
        val intent = Intent(context, LoginDialogActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST)
        intent.putExtra("EXTRA_LOGIN_SOURCE", "Shortlist")
        intent.putExtra(
            "EXTRA_LOGIN_INTERACTION_ITEM",
            "click shortlist button"
        )
        return intent
    }

    companion object {
        /**
         * key_source is always set. key_article_id is only set when articleId is non-null, so
         * readers must treat its absence as no article. For example, articleId = 42 gives
         * key_source and key_article_id = 42, while null gives key_source only.
         */
        fun createContentIndexActivityIntent(
            context: Context,
            source: String,
            articleId: Int? = null,
        ): Intent = Intent(context, ContentIndexActivity::class.java)
            .putExtra("key_source", source)
            .apply {
                // this@run is the non-null Int, so putExtra stores it as an int extra.
                articleId?.run { putExtra("key_article_id", this@run) }
            }
    }
}
