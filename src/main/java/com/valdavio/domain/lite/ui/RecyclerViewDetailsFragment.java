package com.valdavio.domain.lite.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

/**
 * Base class of the details screens that show their item as rows of a recycler view. Rows whose
 * holders listen for scrolling hear the list's scroll position and state.
 */
public abstract class RecyclerViewDetailsFragment<D> extends Fragment {

    /**
     * A row holder that follows the scrolling of the details list.
     */
    public interface DetailsRecyclerViewScrollListener {
        /**
         * Called with the row's distance from the top of the list, in pixels.
         */
        void onScrolled(int scrollPositionOfRow);

        void onScrollStateChanged(int newState);
    }

    /**
     * A row holder that shows the loading progress of the details.
     */
    public interface ProgressBarHolder {
        void showProgress();

        void hideProgress();
    }

    @Inject
    SharedPreferences mUserPreferences;

    protected RecyclerView mRecyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(inflater.getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    if (holder instanceof DetailsRecyclerViewScrollListener) {
                        ((DetailsRecyclerViewScrollListener) holder).onScrollStateChanged(newState);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    if (holder instanceof DetailsRecyclerViewScrollListener) {
                        ((DetailsRecyclerViewScrollListener) holder).onScrolled(child.getTop());
                    }
                }
            }
        });
        return mRecyclerView;
    }

    /**
     * The shared preferences of the signed-in user's settings.
     */
    protected SharedPreferences getUserPreferences() {
        return mUserPreferences;
    }

    /**
     * The item the screen shows, or null while it loads.
     */
    public abstract D getData();
}
