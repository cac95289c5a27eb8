/*
 * Dagger members injector for DirectionsRow.ViewBinder. attach looks up a binding for each
 * injected field by its key string, and getDependencies reports those bindings to the graph.
 * injectMembers copies each binding's current instance into the matching field, then lets the
 * HasOptionsCardViewHolder binding fill the inherited fields. attach must have run before
 * injectMembers, because the binding fields are null until then.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DirectionsRow$ViewBinder$$InjectAdapter extends Binding<DirectionsRow.ViewBinder> implements MembersInjector<DirectionsRow.ViewBinder> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<StringSetPreference> mUserLocationsPreference;
  private Binding<Gson> mGson;
  private Binding<GoogleDirectionsService> mGoogleDirectionsService;
  private Binding<GooglePlacesService> mGooglePlacesService;
  private Binding<HasOptionsCardViewHolder> supertype;

  public DirectionsRow$ViewBinder$$InjectAdapter() {
    // Only a members key is given, with no provide key and no singleton scope, so this binding
    // fills fields on an instance created elsewhere instead of constructing one.
    super(null, "members/com.valdavio.domain.lite.ui.DirectionsRow$ViewBinder", false, DirectionsRow.ViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", DirectionsRow.ViewBinder.class, getClass().getClassLoader());
    // The key puts the PreferenceStringSetLocations qualifier in front of the type, so it matches
    // only a StringSetPreference bound with that qualifier, not an unqualified one.
    mUserLocationsPreference = (Binding<StringSetPreference>) linker.requestBinding("@com.valdavio.domain.lite.preferences.PreferenceStringSetLocations()/com.valdavio.domain.data.api.StringSetPreference", DirectionsRow.ViewBinder.class, getClass().getClassLoader());
    mGson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", DirectionsRow.ViewBinder.class, getClass().getClassLoader());
    mGoogleDirectionsService = (Binding<GoogleDirectionsService>) linker.requestBinding("com.valdavio.domain.lite.rest.GoogleDirectionsService", DirectionsRow.ViewBinder.class, getClass().getClassLoader());
    mGooglePlacesService = (Binding<GooglePlacesService>) linker.requestBinding("com.valdavio.domain.lite.rest.GooglePlacesService", DirectionsRow.ViewBinder.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so this binding injects the fields declared
    // on HasOptionsCardViewHolder.
    supertype = (Binding<HasOptionsCardViewHolder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.HasOptionsCardViewHolder", DirectionsRow.ViewBinder.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six are members-injection dependencies; nothing goes into getBindings because this
    // binding never provides an instance itself.
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mUserLocationsPreference);
    injectMembersBindings.add(mGson);
    injectMembersBindings.add(mGoogleDirectionsService);
    injectMembersBindings.add(mGooglePlacesService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(DirectionsRow.ViewBinder object) {
    object.mTrackingManager = mTrackingManager.get();
    object.mUserLocationsPreference = mUserLocationsPreference.get();
    object.mGson = mGson.get();
    object.mGoogleDirectionsService = mGoogleDirectionsService.get();
    object.mGooglePlacesService = mGooglePlacesService.get();
    // Fields declared on ViewBinder are filled first, then the inherited ones through the
    // supertype binding.
    supertype.injectMembers(object);
  }
}
