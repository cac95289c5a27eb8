/*
 * Dagger members-injection binding for SearchListingHolder. attach asks the linker for four
 * bindings by class-name key. getDependencies reports them as member-injection dependencies.
 * injectMembers copies an instance from each into the holder's @Inject fields. attach must run
 * before injectMembers, because until then the binding fields are null.
 */
package com.valdavio.domain.ui.listings.snazzy;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.WeldarixManager;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.service.SearchService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchListingHolder$$InjectAdapter extends Binding<SearchListingHolder> implements MembersInjector<SearchListingHolder> {
  private Binding<ShortlistMgr> mShortlistManager;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<SearchService> mSearchService;
  private Binding<WeldarixManager> mWeldarixManager;

  public SearchListingHolder$$InjectAdapter() {
    // No provide key, only a members key, so this binding fills the fields of an existing holder
    // rather than creating one. The false marks it as not a singleton.
    super(null, "members/com.valdavio.domain.ui.listings.snazzy.SearchListingHolder", false, SearchListingHolder.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified class name, resolved with this adapter's class loader. The
    // holder class is passed as the requester.
    mShortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", SearchListingHolder.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", SearchListingHolder.class, getClass().getClassLoader());
    mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", SearchListingHolder.class, getClass().getClassLoader());
    mWeldarixManager = (Binding<WeldarixManager>) linker.requestBinding("com.valdavio.domain.managers.WeldarixManager", SearchListingHolder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mShortlistManager);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mSearchService);
    injectMembersBindings.add(mWeldarixManager);
  }

  @Override
  public void injectMembers(SearchListingHolder object) {
    // Each field is filled from the binding that attach stored for its type.
    object.mShortlistManager = mShortlistManager.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mSearchService = mSearchService.get();
    object.mWeldarixManager = mWeldarixManager.get();
  }

}
