/*
 * Builds SearchVitalsViewInteraction objects for Dagger from twelve providers stored in final
 * fields. The factory comes from create or the constructor. Each call to get then asks every
 * provider for one value, in field order, and passes the results to newInstance, which calls the
 * interaction constructor. Nothing is cached between calls, so every get makes a new interaction.
 * Whether the injected models are shared with other objects depends on how their providers are
 * bound, not on this class.
 */
package au.com.obtedex.feature.searchresult.search.interactions;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.common.maplist.MapViewState;
import au.com.obtedex.common.maplist.vitalsadapter.VitalsViewState;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * The empty qualifier metadata records that no dependency here carries a qualifier, so Dagger
 * matches each one by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchVitalsViewInteraction_Factory implements Factory<SearchVitalsViewInteraction> {
  /**
   * The activity arrives wrapped in a WeakReference, so holding it does not keep the activity
   * alive; after it is collected, get on the reference yields null.
   */
  private final Provider<WeakReference<Activity>> activityProvider;

  private final Provider<View> viewProvider;

  /**
   * MapViewState and VitalsViewState are separate types with separate providers, so the general
   * map state and the vitals state can come from different bindings.
   */
  private final Provider<MapViewState> viewStateProvider;

  private final Provider<VitalsViewState> vitalsViewStateProvider;

  /**
   * The property, project and school selection models each have their own provider, and all three
   * reach the interaction together on every get.
   */
  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  /**
   * Only assigns the twelve providers, with no null checks and no calls; a null provider first
   * fails as a NullPointerException inside get.
   */
  public SearchVitalsViewInteraction_Factory(
      Provider<WeakReference<Activity>> activityProvider, Provider<View> viewProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<VitalsViewState> vitalsViewStateProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.viewStateProvider = viewStateProvider;
    this.vitalsViewStateProvider = vitalsViewStateProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.selectedSchoolDetailsModelProvider = selectedSchoolDetailsModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.shortlistMapBoundsModelProvider = shortlistMapBoundsModelProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public SearchVitalsViewInteraction get() {
    // Providers are asked in the order of the fields; if any of them throws, the exception leaves
    // get before the constructor runs, after the earlier providers have already produced their
    // values.
    return newInstance(activityProvider.get(), viewProvider.get(), viewStateProvider.get(), vitalsViewStateProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), selectedSchoolDetailsModelProvider.get(), shortlistModelProvider.get(), accountModelProvider.get(), shortlistMapBoundsModelProvider.get(), domainTrackingContextProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same twelve providers in the same order, so a
   * caller can build the factory without calling new.
   */
  public static SearchVitalsViewInteraction_Factory create(
      Provider<WeakReference<Activity>> activityProvider, Provider<View> viewProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<VitalsViewState> vitalsViewStateProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new SearchVitalsViewInteraction_Factory(activityProvider, viewProvider, viewStateProvider, vitalsViewStateProvider, selectedPropertyModelProvider, selectedProjectModelProvider, selectedSchoolDetailsModelProvider, shortlistModelProvider, accountModelProvider, shortlistMapBoundsModelProvider, domainTrackingContextProvider, qaFeatureReleaseManagerProvider);
  }

  /**
   * Builds an interaction directly from resolved values, with no providers involved, for callers
   * that already hold every dependency.
   */
  public static SearchVitalsViewInteraction newInstance(WeakReference<Activity> activity,
      View view, MapViewState viewState, VitalsViewState vitalsViewState,
      SelectedPropertyModel selectedPropertyModel,
      SelectedProjectModel selectedProjectModel,
      SelectedSchoolDetailsModel selectedSchoolDetailsModel, ShortlistModel shortlistModel,
      DomainAccountModel accountModel, ShortlistMapBoundsModel shortlistMapBoundsModel,
      DomainTrackingContext domainTrackingContext,
      QaFeatureReleaseManager qaFeatureReleaseManager) {
    // Arguments are passed on by position, so this order must stay in step with the
    // SearchVitalsViewInteraction constructor; two parameters of different types cannot be swapped
    // silently, because the call would not compile.
    return new SearchVitalsViewInteraction(activity, view, viewState, vitalsViewState, selectedPropertyModel, selectedProjectModel, selectedSchoolDetailsModel, shortlistModel, accountModel, shortlistMapBoundsModel, domainTrackingContext, qaFeatureReleaseManager);
  }
}
