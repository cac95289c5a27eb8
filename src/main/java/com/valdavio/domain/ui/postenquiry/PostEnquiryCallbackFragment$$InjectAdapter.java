/*
 * Supplies PostEnquiryCallbackFragment instances to Dagger and fills their injected fields. attach
 * looks up one binding per dependency by its key string, and getDependencies reports those
 * bindings for graph checks. get or injectMembers then read each binding and assign the result to
 * the fragment's matching field. attach must run before get or injectMembers, because until then
 * every binding field is null.
 */
package com.valdavio.domain.ui.postenquiry;

import android.content.SharedPreferences;

import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link PostEnquiryCallbackFragment}'s members.
 */
public final class PostEnquiryCallbackFragment$$InjectAdapter extends Binding<PostEnquiryCallbackFragment> implements MembersInjector<PostEnquiryCallbackFragment>, Provider<PostEnquiryCallbackFragment> {
  /**
   * Each field holds the binding that attach resolves for the fragment field of the same name, and
   * each stays null until attach runs.
   */
  private Binding<AccountMgr> mAccountManager;
  private Binding<TrackingManager> mTrackingManager;
  private Binding<AdapterApiService> mAdapterApiService;
  private Binding<SharedPreferences> mEnquiryPreferences;
  private Binding<StringSetPreference> mLoginAccounts;

  public PostEnquiryCallbackFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key prefixed with "members/", a false
    // singleton flag so that each get builds a new fragment, and the fragment class.
    super("com.valdavio.domain.ui.postenquiry.PostEnquiryCallbackFragment", "members/com.valdavio.domain.ui.postenquiry.PostEnquiryCallbackFragment", false, PostEnquiryCallbackFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", PostEnquiryCallbackFragment.class, getClass().getClassLoader());
    mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", PostEnquiryCallbackFragment.class, getClass().getClassLoader());
    mAdapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", PostEnquiryCallbackFragment.class, getClass().getClassLoader());
    // The key carries the Named qualifier, so only a SharedPreferences bound under that name
    // matches, not an unqualified one.
    mEnquiryPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", PostEnquiryCallbackFragment.class, getClass().getClassLoader());
    mLoginAccounts = (Binding<StringSetPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceLoginAccounts()/com.valdavio.domain.data.api.StringSetPreference", PostEnquiryCallbackFragment.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are reported and getBindings is left untouched, since
    // the fragment is built through its no-argument constructor.
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAdapterApiService);
    injectMembersBindings.add(mEnquiryPreferences);
    injectMembersBindings.add(mLoginAccounts);
  }

  @Override
  public PostEnquiryCallbackFragment get() {
    PostEnquiryCallbackFragment result = new PostEnquiryCallbackFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PostEnquiryCallbackFragment object) {
    object.mAccountManager = mAccountManager.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mAdapterApiService = mAdapterApiService.get();
    object.mEnquiryPreferences = mEnquiryPreferences.get();
    object.mLoginAccounts = mLoginAccounts.get();
  }

}
