/*
 * Declares the Dagger 1 module for the feedback screen, building a presenter from a feedback model
 * and a tracking manager; complete = false and addsTo let the tracking manager come from the graph
 * this module extends.
 */
package com.valdavio.domain.di;

import com.valdavio.domain.DomainModule;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.ui.feedback.FeedbackContract;
import com.valdavio.domain.ui.feedback.FeedbackFragment;
import com.valdavio.domain.ui.feedback.FeedbackModel;
import com.valdavio.domain.ui.feedback.FeedbackPresenter;

import dagger.Provides;

/**
 * Module for feedback forms
 *
 */
@dagger.Module(
        complete = false,
        addsTo = DomainModule.class,
        injects = {
                FeedbackFragment.class,
                FeedbackPresenter.class,
                FeedbackModel.class
        }
)
public class FeedbackFormModule {

    @Provides
    FeedbackContract.Presenter provideFeedbackPresenter(FeedbackContract.Model feedbackModel, MetaTrackingManager trackingManager) {
        // Neither binding is scoped, so each presenter request also builds a fresh FeedbackModel
        // for it.
        return new FeedbackPresenter(feedbackModel, trackingManager);
    }

    @Provides
    FeedbackContract.Model provideFeedbackModel() {
        return new FeedbackModel();
    }
}
