/*
 * Dagger binding that creates a FeedbackFragment and fills its injected fields. The linker calls
 * attach first to resolve the presenter binding and the MvpFragment members binding. get() builds
 * a fragment and passes it to injectMembers. injectMembers sets the presenter, then lets the
 * supertype binding fill the fields declared higher up.
 */
package com.valdavio.domain.ui.feedback;

import com.valdavio.domain.ui.mvp.MvpFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FeedbackFragment$$InjectAdapter extends Binding<FeedbackFragment> implements MembersInjector<FeedbackFragment>, Provider<FeedbackFragment> {
    private Binding<FeedbackContract.Presenter> mPresenter;
    private Binding<MvpFragment> supertype;

    public FeedbackFragment$$InjectAdapter() {
        // The first key is the one used to provide the fragment, the second is the
        // members-injection key, and false means a new fragment is built on each get().
        super("com.valdavio.domain.ui.feedback.FeedbackFragment", "members/com.valdavio.domain.ui.feedback.FeedbackFragment", false, FeedbackFragment.class);
    }

    public void attach(Linker linker) {
        // Both bindings are null until attach runs, so get() or injectMembers() called earlier
        // would throw.
        this.mPresenter = (Binding) linker.requestBinding("com.valdavio.domain.ui.feedback.FeedbackContract$Presenter", FeedbackFragment.class, getClass().getClassLoader());
        this.supertype = (Binding) linker.requestBinding("members/com.valdavio.domain.ui.mvp.MvpFragment", FeedbackFragment.class, getClass().getClassLoader(), false, true);
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.mPresenter);
        injectMembersBindings.add(this.supertype);
    }

    public FeedbackFragment get() {
        FeedbackFragment result = new FeedbackFragment();
        injectMembers(result);
        return result;
    }

    /**
     * The presenter is set before the supertype injection, so both levels are filled when this
     * returns.
     */
    public void injectMembers(FeedbackFragment object) {
        object.mPresenter = this.mPresenter.get();
        this.supertype.injectMembers(object);
    }
}
