/*
 * Gives a search page its presenter and its list. The presenter is made once in onCreate and
 * outlives the view. It is bound to the fragment in onViewCreated, unbound in onDestroyView and
 * told to finish in onDestroy. onCreateView puts the subclass's adapter into a vertical
 * RecyclerView.
 */
package com.valdavio.domain.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.mvp.MvpPresenter;
import com.valdavio.domain.ui.mvp.MvpView;
import com.valdavio.domain.ui.search.base.BaseSearchAdapter;

/**
 * A search page that lists its adapter's cards and hands the page, as the view, to its presenter while the
 * page's view exists.
 */
public abstract class BaseSearchFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment
        implements SearchTabFragment {

    private P mPresenter;

    public abstract BaseSearchAdapter<?> getAdapter();

    protected abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_tab, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // getAdapter is called on every view creation, so a recreated view gets whatever adapter
        // the method returns at that time.
        recyclerView.setAdapter(getAdapter());
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses must implement V. The cast is unchecked, so a wrong type only fails once the
        // presenter uses the view.
        mPresenter.bindView((V) this);
    }

    @Override
    public void onDestroyView() {
        // Unbinding comes before super, so the presenter lets go of the view while the view still
        // exists.
        mPresenter.unbindView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
