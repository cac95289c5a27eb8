/*
 * Shows location search as a RecyclerView of cards. The inherited mCards list picks each row's
 * view type and holder, while two data sets fill the suggestion card and the recent-searches card.
 * The fragment switches between an empty state (search type plus recent searches) and a
 * suggestion-only layout. Because recentSearches is lateinit, updateRecentSearches has to run
 * before any suggestion-type holder binds.
 */
package com.valdavio.domain.ui.search.location

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.obtedex.firebaseabtesting.AbTestManager

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.pojo.SuburbSearchMatches
import com.valdavio.domain.pojo.SearchCriteria
import com.valdavio.domain.ui.search.SearchCard
import com.valdavio.domain.ui.search.SuggestionCardViewHolder
import com.valdavio.domain.ui.search.base.BaseSearchAdapter
import com.valdavio.domain.util.CollectionUtils

import javax.inject.Inject

class LocationSearchAdapter : BaseSearchAdapter<RecyclerView.ViewHolder>() {

    private lateinit var suggestedLocationList: List<SuburbSearchMatches>

    private lateinit var recentSearches: List<SearchCriteria>

    @Inject
    lateinit var mAbTestManager: AbTestManager

    private var searchedString: String = ""

    init {
        DomainApplication.mainComponent.inject(this)
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SearchCard.getCard(viewType).createViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is SuggestionCardViewHolder) {
            // Flattens the locations of every saved search into one list, so two criteria holding
            // 2 and 1 locations give 3 entries.
            val mostRecentSearches = ArrayList<SuburbSearchMatches>()
            recentSearches.forEach {
                mostRecentSearches.addAll(it.quickSearchLocationList.map { it })
            }
            when {
                shouldUpdateFromLocationList(holder.mSearchCard) -> {
                    holder.updateSuggestedLocationList(
                        suggestedLocationList, searchedString,
                        position
                    )
                }
                shouldUpdateFromRecentSearches(holder.mSearchCard) -> {
                    holder.updateNewRecentSearchList(mostRecentSearches, position)
                }
            }
        }

    }

    /**
     * The card check runs first, so suggestedLocationList is read only for a suggestion card.
     */
    private fun shouldUpdateFromLocationList(searchCard: SearchCard) =
        searchCard == SearchCard.SUGGESTION && CollectionUtils.isNotEmpty(
            suggestedLocationList
        )

    private fun shouldUpdateFromRecentSearches(searchCard: SearchCard) =
        searchCard == SearchCard.RECENT_SEARCHES && CollectionUtils.isNotEmpty(
            recentSearches
        )


    override fun getItemCount(): Int {
        return mCards.size
    }

    override fun getItemViewType(position: Int): Int {
        return mCards[position].mType
    }

    /**
     * The query is stored with the list because the suggestion holder receives both, and every row
     * is redrawn.
     */
    fun updateSuggestedList(list: List<SuburbSearchMatches>, searchedString: String) {
        this.searchedString = searchedString
        suggestedLocationList = list
        notifyDataSetChanged()
    }

    /**
     * The recent-searches card is added only when there are recent searches, and any suggestion
     * card is dropped.
     */
    fun showEmptyStateCards() {
        addCard(SearchCard.SEARCH_TYPE)
        showRecentSearchesCard()
        removeCard(SearchCard.SUGGESTION)
    }

    private fun showRecentSearchesCard() {
        if (CollectionUtils.isNotEmpty(recentSearches)) {
            addCard(SearchCard.RECENT_SEARCHES)
        }
    }

    fun updateRecentSearches(recentSearches: List<SearchCriteria>) {
        this.recentSearches = recentSearches
        // Clears stale cards and tells the list before rebuilding the empty state; this is skipped
        // when there are no cards.
        if (mCards.isNotEmpty()) {
            mCards.clear()
            notifyDataSetChanged()
        }
        showEmptyStateCards()
    }

    fun hideSuggestionCard() {
        removeCard(SearchCard.SUGGESTION)
    }

    fun showSuggestionCardOnly() {
        removeCard(SearchCard.SEARCH_TYPE)
        removeCard(SearchCard.RECENT_SEARCHES)
        // Returns early if a suggestion card is already present, so it is never added twice.
        // Otherwise it is appended at the end; if removing the other two cards left mCards empty,
        // it goes in at index 0.
        val size = mCards.size
        for (i in 0 until size) {
            if (mCards[i] == SearchCard.SUGGESTION) {
                return
            }
        }
        mCards.add(SearchCard.SUGGESTION)
        notifyItemInserted(mCards.size - 1)
    }
}
