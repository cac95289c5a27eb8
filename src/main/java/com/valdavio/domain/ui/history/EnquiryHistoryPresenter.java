/*
 * Loads enquiry history from the model on the io scheduler and delivers it to the bound view on
 * the main scheduler, showing a spinner until a result or an error arrives. bindView must be
 * called before getHistoryEntries, because mView starts null. unbindView swaps in a do-nothing
 * view, so a result that arrives after the screen goes away reaches no real UI. onDestroy cancels
 * all running loads through the shared CompositeSubscription.
 */
package com.valdavio.domain.ui.history;

import com.valdavio.domain.history.enquiry.EnquiryHistory;
import com.valdavio.domain.history.enquiry.EnquiryHistoryResponse;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class EnquiryHistoryPresenter implements EnquiryHistoryContract
        .Presenter<EnquiryHistoryContract.View<EnquiryMashedHistoryEntry>>  {

    /**
     * Collects every load so onDestroy can cancel them together; once it is unsubscribed, any
     * subscription added later is cancelled at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Scheduler mMainThread;
    private Scheduler mIoThread;
    private EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory> mModel;
    private EnquiryHistoryContract.View<EnquiryMashedHistoryEntry> mView;

    @Inject
    public EnquiryHistoryPresenter(
            EnquiryHistoryContract.Model<EnquiryHistoryResponse,EnquiryHistory> model,
            @Named("mainThread") Scheduler main, @Named("ioThread") Scheduler io) {
        mMainThread = main;
        mIoThread = io;
        mModel = model;
    }

    @Override
    public void getHistoryEntries() {
        mView.showLoading();
        final Action1<EnquiryHistoryResponse> onNext =
                new Action1<EnquiryHistoryResponse>() {
                    @Override
                    public void call(EnquiryHistoryResponse response) {
                        List<EnquiryMashedHistoryEntry> enquiryList = response.getHistoryEntries();
                        mView.hideLoading();
                        // A response with zero entries takes the empty-message branch; one or more
                        // entries go to showHistory.
                        if (enquiryList.size() == 0)
                            mView.showEmptyMessage();
                        else
                            mView.showHistory(enquiryList);
                    }
                };
        final Action1<Throwable> onError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.d(throwable, "FAILED to load enquiry history");
                mView.hideLoading();
                mView.showError();
            }
        };
        // The work runs on the io scheduler, and both results and errors switch to the main
        // scheduler before they touch the view.
        mSubscriptions.add(mModel.getHistory()
                .subscribeOn(mIoThread)
                .observeOn(mMainThread)
                .subscribe(onNext, onError));
    }

    @Override
    public void clearHistory() {
    }

    /**
     * Shared no-op view installed by unbindView; each of its callbacks ignores the call.
     */
    private static EnquiryHistoryContract.View<EnquiryMashedHistoryEntry> sDummyView =
            new EnquiryHistoryContract.View<EnquiryMashedHistoryEntry>() {
                @Override
                public void showHistory(List<EnquiryMashedHistoryEntry> savedSearchEntries) { }

                @Override
                public void showEmptyMessage() { }

                @Override
                public void showLoading() { }

                @Override
                public void hideLoading() { }

                @Override
                public void showError() { }

                @Override
                public void clearHistoryUi() { }
    };

    @Override
    public void bindView(EnquiryHistoryContract.View<EnquiryMashedHistoryEntry> view) {
        mView = view;
    }

    @Override
    public void unbindView() {
        // Not null, so callbacks still pending after unbinding run against the no-op view instead
        // of failing.
        mView = sDummyView;
    }

    @Override
    public void onDestroy() {
        mSubscriptions.unsubscribe();
    }
}
