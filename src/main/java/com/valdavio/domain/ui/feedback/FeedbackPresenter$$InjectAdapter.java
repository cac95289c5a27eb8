/*
 * Supplies FeedbackPresenter instances to the Dagger object graph. attach must run before get: it
 * asks the linker for the bindings of the contract's Model and of DomainTrackingManager by key.
 * getDependencies reports both bindings so the graph can validate them, and get builds a presenter
 * from their current values. The false passed to super marks this binding as not a singleton.
 */
package com.valdavio.domain.ui.feedback;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which injects dependencies into {@link FeedbackPresenter} classes.
 */
public final class FeedbackPresenter$$InjectAdapter extends Binding<FeedbackPresenter> implements Provider<FeedbackPresenter> {

    private Binding<FeedbackContract.Model> feedbackModel;
    private Binding<DomainTrackingManager> trackingManager;

    /**
     * Creates a new injector stub.
     */
    public FeedbackPresenter$$InjectAdapter() {
        super("com.valdavio.domain.ui.feedback.FeedbackPresenter", "members/com.valdavio.domain.ui.feedback.FeedbackPresenter", false, FeedbackPresenter.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Keys are fully qualified names, with $ for nested types. Renaming or moving
        // FeedbackContract.Model or DomainTrackingManager breaks this lookup at link time.
        feedbackModel = (Binding<FeedbackContract.Model>) linker.requestBinding("com.valdavio.domain.ui.feedback.FeedbackContract$Model", FeedbackPresenter.class, getClass().getClassLoader());
        trackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", FeedbackPresenter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are constructor arguments, so they go into getBindings; nothing is member-injected,
        // so injectMembersBindings is left untouched.
        getBindings.add(feedbackModel);
        getBindings.add(trackingManager);
    }

    @Override
    public FeedbackPresenter get() {
        // Each call constructs a new presenter. If attach has not run, both bindings are still
        // null here.
        FeedbackPresenter result = new FeedbackPresenter(feedbackModel.get(), trackingManager.get());
        return result;
    }
}
