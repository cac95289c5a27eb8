/*
 * Keeps an ordered list of up to three search cards and renders each as one RecyclerView row.
 * SearchFragment drives it: showSuggestionCardOnly swaps the default cards for the suggestion
 * card, and showEmptyStateCards swaps them back. updateSuggestedList and updateRecentSearches
 * store the data that onBindViewHolder later pushes into the suburb card holders. The order of
 * mCards is the row order, and the add and remove helpers keep each card in it at most once. The
 * constructor fills mAbTestManager through the application's member injection.
 */
package com.valdavio.domain.ui.search;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SuburbSearchMatches;
import com.valdavio.domain.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter for search cards.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row order: position i shows card mCards.get(i). It holds no duplicates, because every
     * insertion first checks whether the card is already present.
     */
    private List<SearchCard> mCards = new ArrayList<>();

    /**
     * Null until the first updateSuggestedList call; while it is null, a bound SUGGESTION holder
     * is left unchanged.
     */
    private List<SuburbSearchMatches> mSuggestedLocationList;

    private List<QuickSearchLocation> mRecentSearches;

    @Inject
    AbTestManager mAbTestManager;

    /**
     * Each constant's mType must equal its ordinal, because getCard maps a view type back by
     * indexing values(). For example, SUGGESTION has type 1, and getCard(1) returns values()[1],
     * which is SUGGESTION.
     */
    enum SearchCard {
        SEARCH_TYPE(0, R.layout.card_search_list) {
            @Override
            RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
                return new SearchTypeCardViewHolder(inflateView(viewGroup, mLayoutRes), (Activity) viewGroup
                        .getContext());
            }
        },
        SUGGESTION(1, R.layout.card_search_list) {
            @Override
            RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
                // Passes the constant itself so the holder records which card it shows;
                // onBindViewHolder reads it back to choose the data list.
                return new SuburbSearchCardViewHolder(inflateView(viewGroup, mLayoutRes), viewGroup.getContext(), this);
            }
        },
        RECENT_SEARCHES(2, R.layout.card_search_list) {
            @Override
            RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
                return new SuburbSearchCardViewHolder(inflateView(viewGroup, mLayoutRes), viewGroup.getContext(), this);
            }
        },;

        abstract RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup);

        int mLayoutRes;

        int mType;

        SearchCard(int type, int layoutRes) {
            mLayoutRes = layoutRes;
            mType = type;
        }

        static SearchCard getCard(int type) {
            return values()[type];
        }

        private static View inflateView(ViewGroup parent, int layoutRes) {
            return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        }
    }

    /**
     * Expects the application context, since it is cast to DomainApplication for injection; any
     * other context fails that cast with a ClassCastException.
     */
    SearchAdapter(Context applicationContext) {
        ((DomainApplication) applicationContext).inject(this);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchCard.getCard(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // SEARCH_TYPE holders get no data here; only the suburb card holders are filled.
        if (holder instanceof SuburbSearchCardViewHolder) {
            SuburbSearchCardViewHolder suburbSearchCardVH = (SuburbSearchCardViewHolder) holder;
            if (suburbSearchCardVH.mSearchCard == SearchCard.SUGGESTION && mSuggestedLocationList != null ) {
                suburbSearchCardVH.updateSuburbList(mSuggestedLocationList);
            } else if (suburbSearchCardVH.mSearchCard == SearchCard.RECENT_SEARCHES && CollectionUtils.isNotEmpty
                    (mRecentSearches)){
                // Recent searches are passed as a new ArrayList copy, and only when the list is
                // non-empty; an empty or null list leaves the holder as it was.
                suburbSearchCardVH.updateSuburbList(new ArrayList<QuickSearchLocation>(mRecentSearches));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the card's mType, which onCreateViewHolder turns back into the card.
        return mCards.get(position).mType;
    }

    void updateSuggestedList(List<SuburbSearchMatches> suggestionList) {
        mSuggestedLocationList = suggestionList;
        notifyDataSetChanged();
    }

    /**
     * Example: from [SUGGESTION], adding gives [SUGGESTION, SEARCH_TYPE, RECENT_SEARCHES], and
     * removing SUGGESTION at index 0 leaves [SEARCH_TYPE, RECENT_SEARCHES]. Cards already present
     * are not added again.
     */
    void showEmptyStateCards() {
        addCard(SearchCard.SEARCH_TYPE);
        showRecentSearchesCard();
        removeCard(SearchCard.SUGGESTION);
    }

    private void showRecentSearchesCard() {
        if ( CollectionUtils.isNotEmpty(mRecentSearches) ) {
            addCard(SearchCard.RECENT_SEARCHES);
        }
    }

    /**
     * Appends the card only when it is absent and notifies the insertion at the new last index, so
     * a card added later shows below the existing ones.
     */
    private void addCard(SearchCard card) {
        for ( int i = 0; i < mCards.size(); i++ ){
            if (mCards.get(i) == card) {
                return;
            }
        }
        mCards.add(card);
        notifyItemInserted(mCards.size() - 1);
    }

    /**
     * Removes the first match only, which is enough because mCards holds no duplicates; an absent
     * card is a no-op.
     */
    private void removeCard(SearchCard searchCard){
        for ( int i = 0; i < mCards.size(); i++ ){
            if (mCards.get(i) == searchCard) {
                mCards.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Repeats addCard's existence check inline, so SUGGESTION is appended only once.
     */
    void showSuggestionCardOnly() {
        removeCard(SearchCard.SEARCH_TYPE);
        removeCard(SearchCard.RECENT_SEARCHES);

        for ( int i = 0; i < mCards.size(); i++ ){
            if (mCards.get(i) == SearchCard.SUGGESTION) {
                return;
            }
        }
        mCards.add(SearchCard.SUGGESTION);
        notifyItemInserted(mCards.size() - 1);
    }

    /**
     * Rebuilds the list from empty, so the recent-searches card appears or disappears with the new
     * list. The per-item notifications from showEmptyStateCards are followed by
     * notifyDataSetChanged, which rebinds every row with the new data.
     */
    void updateRecentSearches(List<QuickSearchLocation> recentSearches) {
        mRecentSearches = recentSearches;
        mCards.clear();
        showEmptyStateCards();
        notifyDataSetChanged();
    }

    void hideSuggestionCard() {
        removeCard(SearchCard.SUGGESTION);
    }
}
