package com.valdavio.domain.managers

import android.content.SharedPreferences
import com.valdavio.domain.pojo.QuickSearchLocation
import com.valdavio.domain.pojo.SavedSearchCriteria
import com.valdavio.domain.pojo.SearchCriteria
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Bridges saved search criteria with the full quick search locations that were stored in preferences,
 * matching them by suburb.
 */
class SavedSearchBridge(private val sharedPreferences: SharedPreferences,
                        private val gson: Gson) {

    /**
     * The reified type goes into a TypeToken so Gson keeps the generic element type instead of
     * erasing it.
     */
    inline fun <reified T> Gson.fromJson(json: String) =
            this.fromJson<T>(json, object: TypeToken<T>() {}.type)

    /**
     * Replaces the quick search locations of each criteria in [result] with the stored ones that
     * have the same suburb, keeping the original where no stored match exists.
     *
     * @param result the [List] of [SavedSearchCriteria] to update
     */
    fun validateCriteriaListOnLoadFromDb(result: List<SavedSearchCriteria>) {
        try {
            // A missing or empty preference parses to null, and then nothing is changed.
            val serialdQsl: List<SavedSearchCriteria>? = gson.fromJson(sharedPreferences.getString(SAVED_SEARCH_CRITERIA_BRDIGE, "") ?: "")
            if (serialdQsl == null) {
                return
            }
            val collected = java.util.ArrayList<QuickSearchLocation>()
            // Flattens every stored criteria's locations into one lookup list.
            for (saved in serialdQsl) {
                collected.addAll(saved.criteria
                        .quickSearchLocationList)
            }
            val mutated: MutableList<SearchCriteria> = java.util.ArrayList(result.size)
            for (criteria in result) {
                mutated.add(criteria.criteria)
            }
            // Assigns a new list into each criteria. Nothing is returned, and the passed list
            // keeps its size and order.
            for (searchCriteria in mutated) {
                searchCriteria.quickSearchLocationList = generateMatchingQsl(searchCriteria, collected).toMutableList()
            }
        }
        catch (e: IncompatibleClassChangeError) {
            //Corrupt Data?
            Timber.e(e)
        }
    }

    /**
     * Save the [List] into a preference so the quick search locations can be looked up later

     * @param searchCriteria the [List] of [SavedSearchCriteria] to store
     */
    fun onSavedSearchSync(searchCriteria: List<SavedSearchCriteria>) {
        // apply() persists asynchronously, but later reads on this preferences object already see
        // the new value.
        sharedPreferences.edit().putString(SAVED_SEARCH_CRITERIA_BRDIGE, gson.toJson(searchCriteria)).apply()
    }

    private fun generateMatchingQsl(sc: SearchCriteria, lookupSaved: List<QuickSearchLocation>): MutableList<QuickSearchLocation> {
        val listToExtract = sc.quickSearchLocationList
        val listToReturn = ArrayList<QuickSearchLocation>(listToExtract.size)
        for (current in listToExtract) {
            var found: QuickSearchLocation? = null
            for (saved in lookupSaved) {
                // Matches on suburb only. When stored suburbs repeat, the first stored location
                // wins.
                if (saved.suburb == current.suburb) {
                    found = saved
                    break
                }
            }
            // The output has the same size and order as the input; unmatched entries keep the
            // original location.
            listToReturn.add(found ?: current)
        }
        return listToReturn
    }

    companion object {

        val SAVED_SEARCH_CRITERIA_BRDIGE = "SavedSearchCriteriaBridge"
    }
}
