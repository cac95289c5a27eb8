package com.valdavio.domain.ui.search;

import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SuburbSearchMatches;
import com.valdavio.domain.ui.mvp.MvpStatefulPresenter;
import com.valdavio.domain.ui.mvp.MvpView;

import java.util.List;

/**
 * Interface between Search presenter and view.
 */
public interface SearchContract {

    /**
     * SearchFragment implements this and forwards every card call to its SearchAdapter. The
     * adapter keeps each card at most once, so show and hide calls may repeat safely.
     */
    interface SearchView extends MvpView {

        /**
         * Shows clear button in the search box.
         */
        void showClearButton();

        /**
         * Hides clear button in the search box.
         */
        void hideClearButton();

        /**
         * Shows the suggestion card.
         */
        void showSuggestionCard();

        /**
         * Dismisses the suggestion card.
         */
        void hideSuggestionCard();

        /**
         * Displays empty state cards for default search type and recent search.
         */
        void showEmptyStateCards();

        /**
         * Updates the suggested location in the suggestion card.
         *
         * @param suggestionList the matches for the input query.
         */
        void updateSuggestedLocations(List<SuburbSearchMatches> suggestionList);

        /**
         * Updates the recently searches locations.
         *
         * @param recentSearches list of recently searched locations.
         */
        void updateRecentSearches(List<QuickSearchLocation> recentSearches);

        /**
         * Perform behaviour to continue with search using My Property
         * @param listingId Id of the property
         */
        void onListingSearch(int listingId);
    }

    /**
     * The fragment calls onSearchQueryChanged with trimmed text on the main thread, once for the
     * initial text as well. It calls onFreeKeywordSearchRequest with the untrimmed text.
     */
    interface SearchPresenter extends MvpStatefulPresenter<SearchView> {

        /**
         * When query changes we need to update the suggestion card.
         *
         * @param query of the input text.
         */
        void onSearchQueryChanged(String query);

        /**
         * Perform behaviour to continue with search using user entered free keyword.
         *
         * @param query to be passed to search results.
         */
        void onFreeKeywordSearchRequest(String query);
    }

}
