/*
 * Holds a model, a view and two RxJava schedulers for presenters, and collects their subscriptions
 * so that onDestroy can cancel them all at once. The view is set by bindView and set back to null
 * by unbindView, so it is null outside that window. State saving does nothing by default, and
 * getState returns null.
 */
package com.valdavio.domain.ui.mvp;

import android.os.Parcelable;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter for MVP pattern This component is responsible
 * for wiring together the View and the Model.
 */
public abstract class BasePresenter<M, V extends MvpView> implements MvpStatefulPresenter<V> {

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    protected Scheduler mMainThread;
    protected Scheduler mIoThread;
    protected V mView;
    protected M mModel;

    public BasePresenter(M model, Scheduler mainThread, Scheduler ioThread) {
        mMainThread = mainThread;
        mIoThread = ioThread;
        mModel = model;
    }

    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    public void unbindView() {
        mView = null;
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes every added subscription but leaves the composite usable, so
        // subscriptions added later still work.
        mSubscriptions.clear();
    }

    @Override
    public void bindView(V view) {
        mView = view;
    }

    @Override
    public void setState(PresenterStateSource savedInstanceState) {
        // noop
    }

    @Override
    public Parcelable getState() {
        return null;
    }

}
