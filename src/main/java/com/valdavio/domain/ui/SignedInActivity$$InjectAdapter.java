/*
 * Dagger binding that builds SignedInActivity objects and fills their two qualified injected
 * fields, then hands the same object to the BaseFragmentActivity members binding so inherited
 * fields are injected too. attach must run before get or injectMembers, because the three binding
 * fields stay null until the linker resolves them. getDependencies reports all three to the graph
 * so they are linked first.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@code SignedInActivity} instances and injects their members.
 */
public final class SignedInActivity$$InjectAdapter extends Binding<SignedInActivity>
		implements Provider<SignedInActivity>, MembersInjector<SignedInActivity> {
	private Binding<BooleanPreference> mSendGcmToDomainPref;
	private Binding<String> mGcmRegistrationId;
	private Binding<BaseFragmentActivity> supertype;

	/**
	 * Constructs a new {@code SignedInActivity$$InjectAdapter}.
	 */
	public SignedInActivity$$InjectAdapter() {
		// The first key is used when the activity is provided, the "members/" key when only field
		// injection is asked for; NOT_SINGLETON means every get() builds a fresh activity.
		super("com.valdavio.domain.ui.SignedInActivity", "members/com.valdavio.domain.ui.SignedInActivity", NOT_SINGLETON, SignedInActivity.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// The key joins the qualifier annotation with the type, so only a binding provided under
		// that same qualifier matches; a plain BooleanPreference binding would not.
		mSendGcmToDomainPref = (Binding<BooleanPreference>)linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleSendGcmDomain()/com.valdavio.domain.data.api.BooleanPreference", SignedInActivity.class, getClass().getClassLoader());
		mGcmRegistrationId = (Binding<String>)linker.requestBinding("@com.valdavio.domain.features.GcmRegistrationId()/java.lang.String", SignedInActivity.class, getClass().getClassLoader());
		// The "members/" key asks only for field injection of the superclass, not for constructing
		// one.
		supertype = (Binding<BaseFragmentActivity>)linker.requestBinding("members/com.valdavio.domain.messenger.library.BaseFragmentActivity", SignedInActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Every binding goes into injectMembersBindings and none into getBindings, since get()
		// uses a plain constructor that needs nothing injected.
		injectMembersBindings.add(mSendGcmToDomainPref);
		injectMembersBindings.add(mGcmRegistrationId);
		injectMembersBindings.add(supertype);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SignedInActivity get() {
		SignedInActivity result = new SignedInActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void injectMembers(SignedInActivity object) {
		object.mSendGcmToDomainPref = mSendGcmToDomainPref.get();
		object.mGcmRegistrationId = mGcmRegistrationId.get();
		// Own fields are set first, then the superclass binding injects the inherited fields into
		// the same object.
		supertype.injectMembers(object);
	}

}
