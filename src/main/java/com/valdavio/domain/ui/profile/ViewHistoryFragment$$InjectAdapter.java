/*
 * Lets Dagger build and fill a ViewHistoryFragment, including the fields declared in
 * BaseHistoryFragment. attach resolves the history manager and bus bindings plus a members-only
 * binding for the superclass. injectMembers sets this class's two fields and then hands the object
 * to that superclass binding, so attach must run first.
 */
package com.valdavio.domain.ui.profile;

import com.valdavio.domain.managers.HistoryManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ViewHistoryFragment$$InjectAdapter extends Binding<ViewHistoryFragment> implements MembersInjector<ViewHistoryFragment>, Provider<ViewHistoryFragment> {
    private Binding<BaseHistoryFragment> supertype;
    private Binding<HistoryManager> mHistoryManager;
    private Binding<Bus> mBus;

    public ViewHistoryFragment$$InjectAdapter() {
        super("com.valdavio.domain.ui.profile.ViewHistoryFragment", "members/com.valdavio.domain.ui.profile.ViewHistoryFragment", false, ViewHistoryFragment.class);
    }

    public void attach(Linker linker) {
        this.mHistoryManager = (Binding<HistoryManager>) linker.requestBinding("com.valdavio.domain.managers.HistoryManager", ViewHistoryFragment.class, getClass().getClassLoader());
        this.mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ViewHistoryFragment.class, getClass().getClassLoader());
        // The "members/" key asks only for field injection into BaseHistoryFragment. The trailing
        // flags say the type need not have injections of its own (false) and that it may come from
        // a library (true).
        this.supertype = (Binding<BaseHistoryFragment>) linker.requestBinding("members/com.valdavio.domain.ui.profile.BaseHistoryFragment", ViewHistoryFragment.class, getClass().getClassLoader(), false, true);
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.mHistoryManager);
        injectMembersBindings.add(this.mBus);
        // The superclass binding is listed with the others so the graph links and checks it before
        // use.
        injectMembersBindings.add(this.supertype);
    }

    @Override // javax.inject.Provider
    public ViewHistoryFragment get() {
        ViewHistoryFragment result = new ViewHistoryFragment();
        injectMembers(result);
        return result;
    }

    public void injectMembers(ViewHistoryFragment object) {
        object.mHistoryManager = this.mHistoryManager.get();
        object.mBus = this.mBus.get();
        // This class's own fields are assigned first, then the superclass's fields.
        this.supertype.injectMembers(object);
    }
}
