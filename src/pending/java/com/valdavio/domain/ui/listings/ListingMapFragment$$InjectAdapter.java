/*
 * Dagger binding that builds and injects ListingMapFragment. attach asks the Linker for the event
 * bus, tracking manager, search service, permissions manager, shortlist manager and A/B test
 * manager, plus the members binding of SupportMapFragment. getDependencies reports all seven as
 * members-injection dependencies. get constructs a fragment, and injectMembers fills its six
 * fields before delegating to the supertype. Each binding field is null until attach runs, so
 * attach must come first.
 */
package com.valdavio.domain.ui.listings;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.service.SearchService;
import com.google.android.gms.maps.SupportMapFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ListingMapFragment$$InjectAdapter
  extends Binding<ListingMapFragment>
  implements MembersInjector<ListingMapFragment>, Provider<ListingMapFragment>
{
  private Binding<AbTestManager> mAbTestManager;
  private Binding<Bus> mBus;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<PermissionsManager> mPermissionsManager;
  private Binding<SearchService> mSearchService;
  private Binding<ShortlistMgr> mShortlistManager;
  private Binding<SupportMapFragment> supertype;
  
  public ListingMapFragment$$InjectAdapter()
  {
    // The plain key provides new instances and the members/ key injects an existing one; false
    // means instances are not shared as a singleton.
    super("com.valdavio.domain.ui.listings.ListingMapFragment", "members/com.valdavio.domain.ui.listings.ListingMapFragment", false, ListingMapFragment.class);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // Each key is the fully qualified type name, and the fragment class is passed as the class
    // that requires the binding.
    this.mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ListingMapFragment.class, getClass().getClassLoader());
    this.mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", ListingMapFragment.class, getClass().getClassLoader());
    this.mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", ListingMapFragment.class, getClass().getClassLoader());
    this.mPermissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", ListingMapFragment.class, getClass().getClassLoader());
    this.mShortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", ListingMapFragment.class, getClass().getClassLoader());
    this.mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", ListingMapFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for field injection of SupportMapFragment rather than a provider of
    // it.
    this.supertype = (Binding<SupportMapFragment>) linker.requestBinding("members/com.google.android.gms.maps.SupportMapFragment", ListingMapFragment.class, getClass().getClassLoader(), false, true);
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // The supertype is listed too, so its own dependencies are linked along with these.
    injectMembersBindings.add(this.mBus);
    injectMembersBindings.add(this.mTrackingManager);
    injectMembersBindings.add(this.mSearchService);
    injectMembersBindings.add(this.mPermissionsManager);
    injectMembersBindings.add(this.mShortlistManager);
    injectMembersBindings.add(this.mAbTestManager);
    injectMembersBindings.add(this.supertype);
  }
  
  @Override
  public ListingMapFragment get()
  {
    // Uses the no-argument constructor; all state comes through injectMembers.
    ListingMapFragment result = new ListingMapFragment();
    injectMembers(result);
    return result;
  }
  
  @Override
  public void injectMembers(ListingMapFragment object)
  {
    object.mBus = this.mBus.get();
    object.mTrackingManager = this.mTrackingManager.get();
    object.mSearchService = this.mSearchService.get();
    object.mPermissionsManager = this.mPermissionsManager.get();
    object.mShortlistManager = this.mShortlistManager.get();
    object.mAbTestManager = this.mAbTestManager.get();
    // Supertype injection runs last, after the fragment's own fields are set.
    this.supertype.injectMembers(object);
  }
}
