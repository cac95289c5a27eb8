/*
 * Hosts the search screen: a text box, a clear button and a RecyclerView backed by SearchAdapter.
 * Typed text is trimmed and passed to the presenter through onSearchQueryChanged, while a search
 * action or Enter key sends the raw text to onFreeKeywordSearchRequest. The presenter answers
 * through the SearchView methods, which this fragment forwards to the adapter. The adapter must be
 * installed before the text stream is subscribed, because getAdapter casts whatever the
 * RecyclerView holds. Choosing a listing ends the hosting activity with a RESULT_OK intent that
 * carries the listing id.
 */
package com.valdavio.domain.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.di.SearchModule;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SuburbSearchMatches;
import com.valdavio.domain.ui.mvp.MvpFragment;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * A search fragment for inserting search query and displaying suggestion cards.
 */
public class SearchFragment extends MvpFragment<SearchContract.SearchPresenter> implements SearchContract.SearchView  {

    /**
     * Milliseconds of quiet that debounce waits before forwarding a text change. At 0 it adds no
     * wait but still emits on RxJava's computation scheduler, so the observeOn below is needed.
     */
    private static final int INPUT_DEBOUNCE_PERIOD = 0;
    /**
     * Milliseconds to wait after the view is created before focusing the text box and asking for
     * the keyboard.
     */
    private static final int SOFT_KEYBOARD_POP_UP_DELAY = 500;

    // presenter injected by dagger
    @Inject
    SearchContract.SearchPresenter mPresenter;

    @Inject
    @Named("mainThread") Scheduler mMainThread;

    @Inject
    @Named("ioThread") Scheduler mIoThread;

    // views injected by butterknife
    @BindView(R.id.search_edit_text) EditText mSearchEditText;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.clear_search) ImageButton mClearSearch;

    public static Fragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its injected fields and presenter, across configuration
        // changes; the views are still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);

        // Must come before observeSearchEditText: RxTextView.textChanges emits the current text on
        // subscribe, and the presenter may reply through getAdapter right away.
        setupAdapter();

        showSoftKeyboard();
        observeSearchEditText();

        return view;
    }

    private void showSoftKeyboard() {
        // Observable.timer emits on RxJava's computation scheduler, so observeOn moves the focus
        // and keyboard calls to the main thread, where views may be touched.
        addSubscription(Observable.timer(SOFT_KEYBOARD_POP_UP_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(mMainThread)
                .subscribe(new Action1<Long>() {
                               @Override
                               public void call(Long aLong) {
                                   mSearchEditText.requestFocus();
                                   InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                                           .INPUT_METHOD_SERVICE);
                                   imm.showSoftInput(mSearchEditText, InputMethodManager.SHOW_IMPLICIT);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Timber.e(throwable, "Error showing soft keyboard for full screen search activity");
                            }
                        }));
    }

    private void observeSearchEditText() {
        // Example: typing "  Bondi " reaches the presenter as "Bondi", and a box holding only
        // spaces reaches it as an empty string.
        addSubscription(RxTextView.textChanges(mSearchEditText)
                .debounce(INPUT_DEBOUNCE_PERIOD, TimeUnit.MILLISECONDS)
                .map(new Func1<CharSequence, CharSequence>() {
                    @Override
                    public CharSequence call(CharSequence charSequence) {
                        return charSequence.toString().trim();
                    }
                })
                .observeOn(mMainThread)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        getPresenter().onSearchQueryChanged(charSequence.toString());
                        Timber.d(charSequence.toString());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged; once onError runs, this subscription receives no
                        // further text changes.
                        Timber.d(throwable, "Error");
                    }
                }));

        // Editor actions skip the trim step: the keyboard is hidden first, and then
        // onFreeKeywordSearchRequest gets the box text as it stands.
        addSubscription(RxTextView.editorActionEvents(mSearchEditText)
                .observeOn(mMainThread)
                .subscribe(new Action1<TextViewEditorActionEvent>() {
                    @Override
                    public void call(TextViewEditorActionEvent actionEvent) {
                        if (isFreeKeywordEntered(actionEvent)) {
                            DomainUtils.hideSoftKeyboard(getContext(), mSearchEditText.getWindowToken());
                            mPresenter.onFreeKeywordSearchRequest(mSearchEditText.getText().toString());
                        }
                    }
                }));
    }

    private boolean isFreeKeywordEntered(TextViewEditorActionEvent actionEvent) {
        // && binds tighter than ||, so this is true for the IME search action, or for an Enter
        // key-down. When actionId is IME_ACTION_SEARCH, the key event is not read at all.
        return EditorInfo.IME_ACTION_SEARCH == actionEvent.actionId()
                || KeyEvent.KEYCODE_ENTER == actionEvent.keyEvent().getKeyCode() && actionEvent.keyEvent().getAction()
                == KeyEvent.ACTION_DOWN;
    }

    private void setupAdapter() {
        // Passes the application context because SearchAdapter casts it to DomainApplication to
        // inject itself.
        mRecyclerView.setAdapter(new SearchAdapter(getContext().getApplicationContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @OnClick(R.id.clear_search)
    protected void onClearSearch() {
        // Setting empty text fires textChanges, so the presenter receives an empty query.
        mSearchEditText.setText("");
    }

    @OnClick(R.id.back_navigation)
    protected void onBackNavigationClick(View v) {
        // Hides the keyboard using the clicked view's window token before the activity is
        // finished.
        DomainUtils.hideSoftKeyboard(getContext(), v.getWindowToken());
        getActivity().finish();
        // 0 means no enter animation for the screen underneath; the closing screen uses
        // R.anim.anim_fade_out_bottom.
        getActivity().overridePendingTransition(0, R.anim.anim_fade_out_bottom);
    }

    @Override
    protected SearchContract.SearchPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected Object[] getModules() {
        // Returns a new SearchModule on each call to the MvpFragment base.
        return new Object[] {new SearchModule()};
    }

    @Override
    public void hideClearButton() {
        mClearSearch.setVisibility(View.GONE);
    }

    @Override
    public void showClearButton() {
        mClearSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuggestionCard() {
        getAdapter().showSuggestionCardOnly();
    }

    @Override
    public void hideSuggestionCard() {
        getAdapter().hideSuggestionCard();
    }

    @Override
    public void showEmptyStateCards() {
        getAdapter().showEmptyStateCards();
    }

    @Override
    public void updateSuggestedLocations(List<SuburbSearchMatches> suggestionList) {
        getAdapter().updateSuggestedList(suggestionList);
    }

    @Override
    public void updateRecentSearches(List<QuickSearchLocation> recentSearches) {
        getAdapter().updateRecentSearches(recentSearches);
    }

    /**
     * Valid only after onCreateView, because mRecyclerView is bound there and setupAdapter
     * installs the SearchAdapter.
     */
    private SearchAdapter getAdapter() {
        return (SearchAdapter) mRecyclerView.getAdapter();
    }

    @Override
    public void onListingSearch(int listingId) {
        deliverListingIdSearchRequest(listingId);
    }

    /**
     * Returns the listing id to the caller as the int extra "myPropertyId" with RESULT_OK and then
     * closes the activity, so the caller receives it in onActivityResult.
     */
    private void deliverListingIdSearchRequest(int listingId) {
        Intent data = new Intent();
        data.putExtra("myPropertyId", listingId);
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
