/*
 * Groups the model, presenter and view interfaces of the enquiry history screen so that each side
 * depends only on these contracts.
 */
package com.valdavio.domain.ui.history;

import com.valdavio.domain.history.base.HistoryModel;
import com.valdavio.domain.ui.mvp.MvpPresenter;
import com.valdavio.domain.ui.mvp.MvpView;

import java.util.List;

public interface EnquiryHistoryContract {
    
    interface Model<T,E> extends HistoryModel<T,E> {
    }
    
    interface Presenter<V extends MvpView>  extends MvpPresenter<V> {
        /**
         * Loads entries and reports the outcome through the bound View's loading, list, empty or
         * error callbacks.
         */
        void getHistoryEntries();
        void clearHistory();
    }
    
    interface View<T> extends MvpView {
        void showHistory(List<T> savedSearchEntries);
        void showEmptyMessage();

        void showLoading();

        void hideLoading();

        void showError();
        void clearHistoryUi();
    }
}
