/*
 * Dagger binding that builds UserIntentChoice.UserIntentChoiceHelper objects and fills their four
 * @Inject fields. The Linker first calls attach, which looks up one binding per field by key. It
 * then calls getDependencies, which reports those bindings so the graph can check and link them.
 * get and injectMembers read the bindings, so calling either before attach finds them null. get
 * builds a helper with the no-argument constructor and hands it to injectMembers, so both paths
 * set the same fields.
 */
package com.valdavio.domain.onboarding;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.EnumPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.service.SearchService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A repository of the items of interest to be injected into this helper
 */
public final class UserIntentChoice$UserIntentChoiceHelper$$InjectAdapter
        extends Binding<UserIntentChoice.UserIntentChoiceHelper> implements MembersInjector<UserIntentChoice.UserIntentChoiceHelper>, Provider<UserIntentChoice.UserIntentChoiceHelper>  {

    private Binding<DomainTrackingManager> mTrackingManager;
    private Binding<SearchService> mSearchService;
    private Binding<EnumPreference<UserIntentChoice>> mUserIntentPreference;
    private Binding<BooleanPreference> mShowVendorAdvertising;

    public UserIntentChoice$UserIntentChoiceHelper$$InjectAdapter() {
        // The first key is the provide key and the second is the members-injection key. The false
        // flag marks the binding as not a singleton, so each get call returns a new helper.
        super("com.valdavio.domain.onboarding.UserIntentChoice$UserIntentChoiceHelper", "members/com.valdavio.domain.onboarding.UserIntentChoice$UserIntentChoiceHelper", false, UserIntentChoice.UserIntentChoiceHelper.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", UserIntentChoice.UserIntentChoiceHelper.class, getClass().getClassLoader());
        mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", UserIntentChoice.UserIntentChoiceHelper.class, getClass().getClassLoader());
        // Qualified keys begin with the qualifier annotation. This preference and the
        // BooleanPreference below therefore resolve to the values bound under
        // PreferenceUserIntentKey and PreferenceShowVendorAdvertising, not to an unqualified
        // binding of the same type.
        mUserIntentPreference = (Binding<EnumPreference<UserIntentChoice>>) linker.requestBinding("@com.valdavio.domain.features.PreferenceUserIntentKey()/com.valdavio.domain.data.api.EnumPreference<com.valdavio.domain.onboarding.UserIntentChoice>", UserIntentChoice.UserIntentChoiceHelper.class, getClass().getClassLoader());
        mShowVendorAdvertising = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceShowVendorAdvertising()/com.valdavio.domain.data.api.BooleanPreference", UserIntentChoice.UserIntentChoiceHelper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four bindings go into injectMembersBindings and none into getBindings, because they
        // are only needed for field injection, not as constructor arguments.
        injectMembersBindings.add(mTrackingManager);
        injectMembersBindings.add(mSearchService);
        injectMembersBindings.add(mUserIntentPreference);
        injectMembersBindings.add(mShowVendorAdvertising);
    }

    @Override
    public UserIntentChoice.UserIntentChoiceHelper get() {
        UserIntentChoice.UserIntentChoiceHelper result = new UserIntentChoice.UserIntentChoiceHelper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UserIntentChoice.UserIntentChoiceHelper object) {
        object.mTrackingManager = mTrackingManager.get();
        object.mSearchService = mSearchService.get();
        object.mUserIntentPreference = mUserIntentPreference.get();
        object.mShowVendorAdvertising = mShowVendorAdvertising.get();
    }

}
