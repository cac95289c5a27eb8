/*
 * Hosts a navigation graph showing the listings a saved search gained, and builds login intents
 * for the screens inside it. intentForSavedSearch packs the saved search id and from-date into
 * extras. onCreate reads them back and starts the graph with them plus fixed arguments for a
 * recent, saved, home-screen search opened on new properties. The two listener methods each return
 * a new LoginDialogActivity intent, one with the general prompt and one with the shortlist prompt;
 * callers launch them.
 */
package au.com.obtedex.feature.searchresult.newproperties

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import au.com.obtedex.data.search.type.SourceType
import au.com.obtedex.data.search.type.StartDestinationType
import au.com.obtedex.searchui.presentation.ui.LaunchLoginActivityListener
import au.com.obtedex.searchui.presentation.ui.SearchExternalDestinationListener
import com.valdavio.domain.R
import com.valdavio.domain.ui.logindialog.LoginDialogActivity

/**
 * Shows the listings a saved search gained since [EXTRA_FROM_DATE]: the results screen of its own graph, opened on
 * the saved search's new properties with the arguments My searches' new-listings link gives it.
 */
class SavedNewSearchActivity : AppCompatActivity(), SearchExternalDestinationListener, LaunchLoginActivityListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a saved search id there is nothing to show, so the activity finishes before
        // setting its layout; finish returns Unit, which the elvis return passes on.
        val savedSearchId = intent.getStringExtra(EXTRA_SAVED_SEARCH_ID) ?: return finish()
        // The layout must hold a NavHostFragment under saved_new_search_container; the cast throws
        // if that fragment is missing or of another type.
        setContentView(R.layout.activity_saved_new_search)
        (supportFragmentManager.findFragmentById(R.id.saved_new_search_container) as NavHostFragment).navController.setGraph(
            R.navigation.saved_new_search,
            bundleOf(
                "SearchId" to savedSearchId,
                "IsSavedSearch" to true,
                "SearchSubType" to "RECENT",
                "StartDestination" to StartDestinationType.NEW_PROPERTIES.name,
                "FromDate" to intent.getStringExtra(EXTRA_FROM_DATE),
                "Source" to SourceType.HOME_SCREEN.name
            )
        )
    }

    /**
     * The extra keys are plain strings, so they must match the names LoginDialogActivity reads; a
     * typo fails silently.
     */
    override fun openLogin(context: Context): Intent =
        Intent(context, LoginDialogActivity::class.java)
            .putExtra("EXTRA_LOGIN_SOURCE", "Search")
            .putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "login")
            .putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.GENERAL)

    /**
     * Same target as openLogin, but with the SHORTLIST prompt and a Shortlist source and
     * interaction.
     */
    override fun getLaunchLoginDialogActivityIntentForShortlist(context: Context): Intent =
        Intent(context, LoginDialogActivity::class.java)
            .putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST)
            .putExtra("EXTRA_LOGIN_SOURCE", "Shortlist")
            .putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "click shortlist button")

    companion object {
        // Both keys are private, so intentForSavedSearch is the way to build an intent that
        // onCreate can read.
        private const val EXTRA_SAVED_SEARCH_ID = "SavedSearchId"
        // A null fromDate is stored as a null extra and reaches the graph as a null FromDate
        // argument.
        private const val EXTRA_FROM_DATE = "FromDate"

        /** Opens the new listings of saved search [savedSearchId] (its id or UUID) since [fromDate]. */
        fun intentForSavedSearch(context: Context, savedSearchId: String, fromDate: String?): Intent =
            Intent(context, SavedNewSearchActivity::class.java)
                .putExtra(EXTRA_SAVED_SEARCH_ID, savedSearchId)
                .putExtra(EXTRA_FROM_DATE, fromDate)
    }
}
