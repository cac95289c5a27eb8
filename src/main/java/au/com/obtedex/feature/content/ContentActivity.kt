/*
 * Hosts the navigation graph for a single article. It reads its launch extras, written by
 * createContentActivityIntent from an article id, title and source, back through navArgs as
 * ContentActivityArgs. It then hands them to the content graph as start arguments. It also answers
 * the search screens' login requests with LoginDialogActivity intents, using either a general or a
 * shortlist prompt with matching source and interaction extras.
 */
package au.com.obtedex.feature.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import au.com.obtedex.searchui.presentation.ui.LaunchLoginActivityListener
import au.com.obtedex.searchui.presentation.ui.SearchExternalDestinationListener
import com.valdavio.domain.R
import com.valdavio.domain.ui.logindialog.LoginDialogActivity

class ContentActivity :
    AppCompatActivity(),
    SearchExternalDestinationListener,
    LaunchLoginActivityListener {

    /**
     * navArgs parses the intent extras lazily through ContentActivityArgs.fromBundle. A launch
     * missing ArticleId, ArticleTitle or Source therefore throws on first access, which is in
     * onCreate.
     */
    val args: ContentActivityArgs by navArgs()

    /**
     * This is lazy so the lookup waits until setContentView has inflated content_host_fragment.
     * Reading it earlier would find no fragment, and the cast would fail.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.content_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate and setContentView, so the inflated views
        // already use it.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content)
        // The same three keys become the arguments of the graph's start destination.
        navController.setGraph(R.navigation.content, args.toBundle())
    }

    override fun openLogin(context: Context): Intent {
        return Intent(context, LoginDialogActivity::class.java).apply {
            putExtra("EXTRA_LOGIN_SOURCE", "Search")
            putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "login")
            putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.GENERAL)
        }
    }

    /**
     * Unlike openLogin, this uses the SHORTLIST prompt and labels the source and interaction item
     * for the shortlist button.
     */
    override fun getLaunchLoginDialogActivityIntentForShortlist(context: Context): Intent {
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
         * Extras are written through toBundle, so their keys match exactly what fromBundle later
         * requires.
         */
        fun createContentActivityIntent(context: Context, articleID: Int, title: String, source: String): Intent {
            return Intent(context, ContentActivity::class.java).apply {
                putExtras(ContentActivityArgs(articleID, title, source).toBundle())
            }
        }
    }
}
