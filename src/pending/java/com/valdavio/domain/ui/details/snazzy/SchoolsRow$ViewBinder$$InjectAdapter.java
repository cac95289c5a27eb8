/*
 * Dagger members injector for SchoolsRow.ViewBinder. attach asks the Linker for the Gson and
 * AccountMgr bindings and for the members binding of SchoolsRowLite.ViewBinder, and
 * getDependencies reports all three. injectMembers sets the two fields and then hands the object
 * to the supertype binding. attach has to run before injectMembers, because the binding fields
 * stay null until it does.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.lite.schools.SchoolsRowLite;
import com.valdavio.domain.managers.AccountMgr;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * MembersInjector for com.valdavio.domain.ui.details.snazzy.SchoolsRow$ViewBinder
 *
 */
public final class SchoolsRow$ViewBinder$$InjectAdapter extends Binding<SchoolsRow.ViewBinder> implements MembersInjector<SchoolsRow.ViewBinder> {


	public SchoolsRow$ViewBinder$$InjectAdapter() {
		// The key's "members/" prefix marks an injector for fields only, with no provided
		// instance.
		super(null, "members/com.valdavio.domain.ui.details.snazzy.SchoolsRow$ViewBinder", false, SchoolsRow.ViewBinder.class);
	}
	private Binding<Gson> mGson;
	private Binding<AccountMgr> mAccountManager;
	private Binding<SchoolsRowLite.ViewBinder> supertype;

	@Override
	public void attach(Linker linker) {
		mGson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", SchoolsRow.ViewBinder.class, getClass().getClassLoader());
		mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", SchoolsRow.ViewBinder.class, getClass().getClassLoader());
		supertype = (Binding<SchoolsRowLite.ViewBinder>) linker.requestBinding("members/com.valdavio.domain.lite.schools.SchoolsRowLite$ViewBinder", SchoolsRow.ViewBinder.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mGson);
		injectMembersBindings.add(mAccountManager);
		injectMembersBindings.add(supertype);
	}

	@Override
	public void injectMembers(SchoolsRow.ViewBinder object) {
		object.mGson = mGson.get();
		object.mAccountManager = mAccountManager.get();
		// Runs after this class's fields are set, so the inherited @Inject fields are filled by
		// the parent's binding.
		supertype.injectMembers(object);
	}

}
