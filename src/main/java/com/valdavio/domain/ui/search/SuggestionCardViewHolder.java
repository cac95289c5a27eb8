package com.valdavio.domain.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SuburbSearchMatches;
import com.valdavio.domain.ui.search.location.LocationSearchFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * The search screen's card of locations: the suggestions for the typed text, or the locations of
 * the recent searches. Among the suggestions, headers stand alone and the other matches are rows
 * of the group above them; a tapped location is searched by the page.
 */
public class SuggestionCardViewHolder extends RecyclerView.ViewHolder {

    @Inject
    AbTestManager mAbTestManager;

    public final SearchCard mSearchCard;

    private final TextView mTitle;
    private final LinearLayout mList;

    public SuggestionCardViewHolder(View itemView, SearchCard searchCard) {
        super(itemView);
        mSearchCard = searchCard;
        DomainApplication.mainComponent.inject(this);
        mTitle = itemView.findViewById(R.id.search_card_title);
        mList = itemView.findViewById(R.id.search_card_list);
    }

    public void updateSuggestedLocationList(List<SuburbSearchMatches> matches, String searchedString, int position) {
        mTitle.setText(itemView.getResources().getString(R.string.search_suggestions_title, searchedString));
        fill(matches, true);
    }

    public void updateNewRecentSearchList(List<SuburbSearchMatches> matches, int position) {
        mTitle.setText(R.string.search_recent_title);
        fill(matches, false);
    }

    private void fill(List<SuburbSearchMatches> matches, boolean grouped) {
        mList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (SuburbSearchMatches match : matches) {
            View row = inflater.inflate(R.layout.item_search_suggestion_row, mList, false);
            RecyclerView.ViewHolder holder = grouped && !match.isHeader()
                    ? new SuggestionRowVH(row) : new UnGroupedSuggestionRowVH(row);
            ((TextView) holder.itemView.findViewById(R.id.search_suggestion_text)).setText(String.valueOf(match));
            if (!match.isHeader()) {
                row.setOnClickListener(v -> FragmentManager.<LocationSearchFragment>findFragment(v)
                        .onLocationSelected((QuickSearchLocation) match));
            }
            mList.addView(row);
        }
    }

    /**
     * A suggestion row inside a group of the suggestions card.
     */
    public static class SuggestionRowVH extends RecyclerView.ViewHolder {

        @Inject
        DomainTrackingManager mTrackingManager;

        public SuggestionRowVH(View itemView) {
            super(itemView);
            DomainApplication.mainComponent.inject(this);
        }
    }

    /**
     * A row that stands on its own: a group header or a recent search.
     */
    public static class UnGroupedSuggestionRowVH extends RecyclerView.ViewHolder {

        @Inject
        DomainTrackingManager mTrackingManager;

        public UnGroupedSuggestionRowVH(View itemView) {
            super(itemView);
            DomainApplication.mainComponent.inject(this);
        }
    }
}
