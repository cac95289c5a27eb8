/*
 * Dagger binding that creates UserSegmentFragment instances and injects the AB test manager and
 * the intro version preference. It then hands the instance to the OnboardingFragment members
 * binding for any fields declared in the superclass. attach must run before get or injectMembers,
 * so that all three bindings are resolved when they are read.
 */
package com.valdavio.domain.onboarding;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A repository of the items of interest to be injected into this fragment
 */
public final class UserSegmentFragment$$InjectAdapter
        extends Binding<UserSegmentFragment> implements MembersInjector<UserSegmentFragment>, Provider<UserSegmentFragment> {

    private Binding<IntegerPreference> mLastShownInVersion;
    private Binding<AbTestManager> mAbTestManager;
    /**
     * Binding for the superclass members, used only to inject fields, never to construct an
     * instance.
     */
    private Binding<OnboardingFragment> supertype;

    public UserSegmentFragment$$InjectAdapter() {
        super("com.valdavio.domain.onboarding.UserSegmentFragment", "members/com.valdavio.domain.onboarding.UserSegmentFragment", false, UserSegmentFragment.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", UserSegmentFragment.class, getClass().getClassLoader());
        mLastShownInVersion = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", UserSegmentFragment.class, getClass().getClassLoader());
        // The supertype is requested by its members key. mustHaveInjections is set to false, so
        // OnboardingFragment, which declares no @Inject fields, still resolves as a members
        // binding.
        supertype = (Binding<OnboardingFragment>) linker.requestBinding("members/com.valdavio.domain.onboarding.OnboardingFragment", UserSegmentFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mAbTestManager);
        injectMembersBindings.add(mLastShownInVersion);
        injectMembersBindings.add(supertype);
    }

    @Override
    public UserSegmentFragment get() {
        UserSegmentFragment result = new UserSegmentFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UserSegmentFragment object) {
        object.mAbTestManager = mAbTestManager.get();
        object.mLastShownInVersion = mLastShownInVersion.get();
        // Subclass fields are set before the superclass binding runs. OnboardingFragment has no
        // injected fields, so this order has no visible effect.
        supertype.injectMembers(object);
    }
}
