/*
 * Dagger 1 members-injection adapter for PropertyDetailsAgentCardCallToActionViewHolder. It fills
 * the three @Inject fields but does not construct the class. attach resolves one binding per field
 * from the linker by key, getDependencies reports those bindings, and injectMembers copies their
 * current values into a holder. attach must run before injectMembers, because until then the
 * binding fields are null.
 */
package com.valdavio.domain.ui.details.snazzy;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

@SuppressWarnings("ALL")
public final class PropertyDetailsAgentCardCallToActionViewHolder$$InjectAdapter extends Binding<PropertyDetailsAgentCardCallToActionViewHolder> implements MembersInjector<PropertyDetailsAgentCardCallToActionViewHolder> {
	private Binding<BooleanPreference> mRippleShowcased;
	private Binding<DomainTrackingManager> mTrackingManager;
	private Binding<AbTestManager> mAbTestManager;

	public PropertyDetailsAgentCardCallToActionViewHolder$$InjectAdapter() {
		// The null provide key means the graph cannot create this class itself, only inject an
		// existing instance found under the "members/" key. false marks it as not a singleton.
		super(null, "members/com.valdavio.domain.ui.details.snazzy.PropertyDetailsAgentCardCallToActionViewHolder", false, com.valdavio.domain.ui.details.snazzy.PropertyDetailsAgentCardCallToActionViewHolder.class);
	}
	@Override
	public void attach(Linker linker) {
		// The qualifier in the key picks the preference bound under @PreferenceChatButtonShowcased
		// rather than any BooleanPreference.
		mRippleShowcased = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceChatButtonShowcased()/com.valdavio.domain.data.api.BooleanPreference", com.valdavio.domain.ui.details.snazzy.PropertyDetailsAgentCardCallToActionViewHolder.class, getClass().getClassLoader());
		mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", com.valdavio.domain.ui.details.snazzy.PropertyDetailsAgentCardCallToActionViewHolder.class, getClass().getClassLoader());
		mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", com.valdavio.domain.ui.details.snazzy.PropertyDetailsAgentCardCallToActionViewHolder.class, getClass().getClassLoader());
	}
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All three go into the members-injection set because they feed fields, not a constructor.
		injectMembersBindings.add(mRippleShowcased);
		injectMembersBindings.add(mTrackingManager);
		injectMembersBindings.add(mAbTestManager);
	}
	@Override
	public void injectMembers(com.valdavio.domain.ui.details.snazzy.PropertyDetailsAgentCardCallToActionViewHolder object) {
		// get() is called on every injection, so whether each holder receives the same instance
		// depends on how that binding is scoped.
		object.mRippleShowcased = mRippleShowcased.get();
		object.mTrackingManager = mTrackingManager.get();
		object.mAbTestManager = mAbTestManager.get();
	}
}
