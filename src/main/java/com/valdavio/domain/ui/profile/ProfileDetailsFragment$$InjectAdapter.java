/*
 * Lets the Dagger object graph build and fill a ProfileDetailsFragment. attach resolves the
 * account manager and Otto bus bindings through the linker, and getDependencies reports them as
 * member-injection needs. get and injectMembers then copy each binding's value into the fragment's
 * fields, so attach must run before either of them.
 */
package com.valdavio.domain.ui.profile;

import com.valdavio.domain.managers.AccountMgr;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ProfileDetailsFragment$$InjectAdapter extends Binding<ProfileDetailsFragment> implements MembersInjector<ProfileDetailsFragment>, Provider<ProfileDetailsFragment> {
    private Binding<AccountMgr> mAccountManager;
    private Binding<Bus> mBus;

    public ProfileDetailsFragment$$InjectAdapter() {
        // The provide key is the class name and the members key carries the "members/" prefix;
        // false marks the binding as not a singleton.
        super("com.valdavio.domain.ui.profile.ProfileDetailsFragment", "members/com.valdavio.domain.ui.profile.ProfileDetailsFragment", false, ProfileDetailsFragment.class);
    }

    public void attach(Linker linker) {
        this.mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", ProfileDetailsFragment.class, getClass().getClassLoader());
        this.mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ProfileDetailsFragment.class, getClass().getClassLoader());
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings go in the member-injection set because they are field injections; nothing
        // is needed for the no-argument constructor.
        injectMembersBindings.add(this.mAccountManager);
        injectMembersBindings.add(this.mBus);
    }

    @Override // javax.inject.Provider
    public ProfileDetailsFragment get() {
        ProfileDetailsFragment result = new ProfileDetailsFragment();
        // The fields are set only after construction, so the fragment's constructor cannot see
        // them.
        injectMembers(result);
        return result;
    }

    public void injectMembers(ProfileDetailsFragment object) {
        object.mAccountManager = this.mAccountManager.get();
        object.mBus = this.mBus.get();
    }
}
