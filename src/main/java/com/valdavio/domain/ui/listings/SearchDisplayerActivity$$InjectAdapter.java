/*
 * Dagger binding that builds and injects SearchDisplayerActivity. attach resolves the tracking
 * manager, the search service and the members binding of BaseFragmentActivity through the Linker,
 * and getDependencies reports all three as members-injection dependencies. get creates an
 * instance, and injectMembers fills its two fields and then delegates to the base class binding.
 * attach must run before get or injectMembers, since the binding fields are null until then.
 */
package com.valdavio.domain.ui.listings;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.service.SearchService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchDisplayerActivity$$InjectAdapter
  extends Binding<SearchDisplayerActivity>
  implements MembersInjector<SearchDisplayerActivity>, Provider<SearchDisplayerActivity>
{
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<SearchService> mSearchService;
  private Binding<BaseFragmentActivity> supertype;
  
  public SearchDisplayerActivity$$InjectAdapter()
  {
    // The first key provides the type, and the members/ key injects fields into an existing
    // instance; false marks it as not a singleton.
    super("com.valdavio.domain.ui.listings.SearchDisplayerActivity", "members/com.valdavio.domain.ui.listings.SearchDisplayerActivity", false, SearchDisplayerActivity.class);
  }
  
  @Override
  public void attach(Linker linker)
  {
    this.mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", SearchDisplayerActivity.class, getClass().getClassLoader());
    this.mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", SearchDisplayerActivity.class, getClass().getClassLoader());
    this.supertype = (Binding<BaseFragmentActivity>) linker.requestBinding("members/com.valdavio.domain.messenger.library.BaseFragmentActivity", SearchDisplayerActivity.class, getClass().getClassLoader(), false, true);
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(this.mTrackingManager);
    injectMembersBindings.add(this.mSearchService);
    injectMembersBindings.add(this.supertype);
  }
  
  @Override
  public SearchDisplayerActivity get()
  {
    SearchDisplayerActivity result = new SearchDisplayerActivity();
    injectMembers(result);
    return result;
  }
  
  @Override
  public void injectMembers(SearchDisplayerActivity object)
  {
    object.mTrackingManager = this.mTrackingManager.get();
    object.mSearchService = this.mSearchService.get();
    // Base class fields are injected after this class's own fields.
    this.supertype.injectMembers(object);
  }
}
