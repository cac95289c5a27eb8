/*
 * Supplies the enquiry history presenter and its model to a Dagger 1 graph. The model, built from
 * the REST service and the DomainMain preferences, is a singleton, while each presenter request
 * creates a new presenter around it with a main-thread and an io-thread scheduler. complete =
 * false lets the schedulers, service and preferences come from modules outside this one.
 */
package com.valdavio.domain.di;

import android.content.SharedPreferences;

import com.valdavio.domain.history.enquiry.EnquiryHistory;
import com.valdavio.domain.history.enquiry.EnquiryHistoryModel;
import com.valdavio.domain.history.enquiry.EnquiryHistoryResponse;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.history.EnquiryHistoryContract;
// import com.valdavio.domain.ui.history.EnquiryHistoryFragment;
import com.valdavio.domain.ui.history.EnquiryHistoryPresenter;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;

/**
 * The main module definition for History module
 */
@dagger.Module(
    injects = {
        /* EnquiryHistoryFragment.class, (its file is still outside the build) */
        EnquiryHistoryPresenter.class,
        EnquiryHistoryModel.class
    },
    complete = false
)
public class HistoryModule {

  @Provides
  EnquiryHistoryContract.Presenter provideEnquiryHistoryPresenter(EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory> historyModel,
                                                                        @Named("mainThread") Scheduler mainThread,
                                                                        @Named("ioThread") Scheduler workerThread) {
    // The io scheduler arrives as workerThread; the presenter takes the main scheduler first and
    // the worker second.
    return new EnquiryHistoryPresenter(historyModel, mainThread, workerThread);
  }

  @Provides
  @Singleton
  EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory> provideHistoryModel(AdapterApiService adapterApiService, @Named("DomainMain") SharedPreferences sharedPreferences) {
    return new EnquiryHistoryModel(adapterApiService, sharedPreferences);
  }

}
