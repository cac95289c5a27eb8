/*
 * Lets Dagger create WeldarixFragment objects and fill their injected fields. attach has to run
 * first: it asks the linker for eleven bindings, one per field, each keyed by the field's type and
 * also, where the key begins with an annotation, by that qualifier. getDependencies then reports
 * them, and injectMembers copies each binding's value into the matching fragment field, which
 * requires those fields to be reachable from this package.
 */
package com.valdavio.domain.ui.weldarix;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@code WeldarixFragment} instances and injects their
 * {@link javax.inject.Inject @Inject} fields.
 */
public final class WeldarixFragment$$InjectAdapter extends Binding<WeldarixFragment> implements MembersInjector<WeldarixFragment>, Provider<WeldarixFragment> {
  private Binding<GoogleApiClient> mGoogleLocationApiClient;
  private Binding<AdapterApiService> mAdapterService;
  private Binding<AccountMgr> mAccountMgr;
  private Binding<Boolean> mBluetoothEnabled;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<PermissionsManager> mPermissionsManager;
  private Binding<BooleanPreference> mWeldarixCheckedInBefore;
  private Binding<BooleanPreference> mWeldarixFeedbackShown;
  private Binding<SharedPreferences> mSharedPreferences;
  private Binding<StringSetPreference> mLoginAccounts;
  private Binding<BooleanPreference> mEmailFieldEnabled;

  public WeldarixFragment$$InjectAdapter() {
    // Registers the provide key and the members key for the fragment. The false argument marks the
    // binding as not a singleton, so every get builds a new fragment, and the last argument names
    // the class that requires it.
    super("com.valdavio.domain.ui.weldarix.WeldarixFragment", "members/com.valdavio.domain.ui.weldarix.WeldarixFragment", false, WeldarixFragment.class);
  }

  /**
   * Requests the bindings for each injected field from the linker.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The qualifier annotation in the key must match the one on a provider in the object graph; an
    // unqualified GoogleApiClient would be a different binding.
    mGoogleLocationApiClient = (Binding<GoogleApiClient>) linker.requestBinding("@com.valdavio.domain.data.api.LocationGoogleApiClient()/com.google.android.gms.common.api.GoogleApiClient", WeldarixFragment.class, getClass().getClassLoader());
    mAdapterService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", WeldarixFragment.class, getClass().getClassLoader());
    mAccountMgr = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", WeldarixFragment.class, getClass().getClassLoader());
    // The qualifier is what separates this Boolean from any other Boolean binding.
    mBluetoothEnabled = (Binding<Boolean>) linker.requestBinding("@com.valdavio.domain.features.ConfigHasBluetoothPermission()/java.lang.Boolean", WeldarixFragment.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", WeldarixFragment.class, getClass().getClassLoader());
    mPermissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", WeldarixFragment.class, getClass().getClassLoader());
    // Three fields share the type BooleanPreference, so only the qualifier in each key tells their
    // bindings apart; swapping two keys would hand a field the wrong preference without any type
    // error.
    mWeldarixCheckedInBefore = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceWeldarixCheckedInBefore()/com.valdavio.domain.data.api.BooleanPreference", WeldarixFragment.class, getClass().getClassLoader());
    mWeldarixFeedbackShown = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceWeldarixFeedbackShown()/com.valdavio.domain.data.api.BooleanPreference", WeldarixFragment.class, getClass().getClassLoader());
    // A javax.inject.Named qualifier written in key form; its value must match the name used where
    // the SharedPreferences is provided.
    mSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", WeldarixFragment.class, getClass().getClassLoader());
    mLoginAccounts = (Binding<StringSetPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceLoginAccounts()/com.valdavio.domain.data.api.StringSetPreference", WeldarixFragment.class, getClass().getClassLoader());
    mEmailFieldEnabled = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceWeldarixFormEmailField()/com.valdavio.domain.data.api.BooleanPreference", WeldarixFragment.class, getClass().getClassLoader());
  }

  /**
   * Adds this binding's member injection dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, since the fragment
    // is built with its no-argument constructor and takes nothing there.
    injectMembersBindings.add(mGoogleLocationApiClient);
    injectMembersBindings.add(mAdapterService);
    injectMembersBindings.add(mAccountMgr);
    injectMembersBindings.add(mBluetoothEnabled);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mPermissionsManager);
    injectMembersBindings.add(mWeldarixCheckedInBefore);
    injectMembersBindings.add(mWeldarixFeedbackShown);
    injectMembersBindings.add(mSharedPreferences);
    injectMembersBindings.add(mLoginAccounts);
    injectMembersBindings.add(mEmailFieldEnabled);
  }

  /**
   * Returns a new instance with its fields injected.
   */
  @Override
  public WeldarixFragment get() {
    WeldarixFragment result = new WeldarixFragment();
    // Fields are filled only after the constructor returns, so the constructor cannot use any
    // injected value.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@link javax.inject.Inject @Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(WeldarixFragment object) {
    // Needs attach to have run; before that, the binding fields are null and this line throws a
    // NullPointerException.
    object.mGoogleLocationApiClient = mGoogleLocationApiClient.get();
    object.mAdapterService = mAdapterService.get();
    object.mAccountMgr = mAccountMgr.get();
    object.mBluetoothEnabled = mBluetoothEnabled.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mPermissionsManager = mPermissionsManager.get();
    object.mWeldarixCheckedInBefore = mWeldarixCheckedInBefore.get();
    object.mWeldarixFeedbackShown = mWeldarixFeedbackShown.get();
    object.mSharedPreferences = mSharedPreferences.get();
    object.mLoginAccounts = mLoginAccounts.get();
    object.mEmailFieldEnabled = mEmailFieldEnabled.get();
  }

}
