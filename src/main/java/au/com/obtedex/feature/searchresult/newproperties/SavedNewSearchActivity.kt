package au.com.obtedex.feature.searchresult.newproperties

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.obtedex.common.model.searchservice.SavedSearchCriteriaConfigHelper
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.R

/**
 * Shows the listings a saved search gained since [EXTRA_FROM_DATE]. The search is set on the
 * search model once, when the screen is first made; the screen's fragment runs it.
 */
class SavedNewSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedSearchId = intent.getStringExtra(EXTRA_SAVED_SEARCH_ID) ?: return finish()
        if (savedInstanceState == null) {
            DIComponents.modelsComponent.searchModel().savedSearchCriteria =
                SavedSearchCriteriaConfigHelper.createSavedSearchCriteriaForNewListings(
                    savedSearchUUID = savedSearchId,
                    fromDate = intent.getStringExtra(EXTRA_FROM_DATE),
                    isInSavedSearch = true
                )
        }
        setContentView(R.layout.activity_saved_new_search)
    }

    companion object {
        private const val EXTRA_SAVED_SEARCH_ID = "SavedSearchId"
        private const val EXTRA_FROM_DATE = "FromDate"

        /** Opens the new listings of saved search [savedSearchId] (its id or UUID) since [fromDate]. */
        fun intentForSavedSearch(context: Context, savedSearchId: String, fromDate: String?): Intent =
            Intent(context, SavedNewSearchActivity::class.java)
                .putExtra(EXTRA_SAVED_SEARCH_ID, savedSearchId)
                .putExtra(EXTRA_FROM_DATE, fromDate)
    }
}
