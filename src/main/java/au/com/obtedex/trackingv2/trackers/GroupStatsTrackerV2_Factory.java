/*
 * Constructs GroupStatsTrackerV2 objects, which need nine collaborators: the tracking context,
 * CoroutineApiService, the search, selected-property, selected-project, shortlist, GDPR and
 * off-market-property models, and a coroutine scope. The factory only stores one provider per
 * collaborator. Resolution happens in get, which pulls each value in turn and forwards them to
 * newInstance, the single place that calls the GroupStatsTrackerV2 constructor. Every get
 * therefore returns a new tracker, and any state the tracker shares with the rest of the app comes
 * from the instances the providers hand back, not from this class.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupStatsTrackerV2_Factory implements Factory<GroupStatsTrackerV2> {
  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<CoroutineApiService> coroutineApiServiceProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<GdprModel> gdprModelProvider;

  /**
   * The coroutine scope comes before the off-market model, matching the GroupStatsTrackerV2
   * constructor's parameter order rather than grouping the models together.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  /**
   * Parameters arrive in the same order as the fields and the tracker's constructor arguments;
   * create is a static equivalent that delegates here.
   */
  public GroupStatsTrackerV2_Factory(Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<CoroutineApiService> coroutineApiServiceProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<ShortlistModel> shortlistModelProvider, Provider<GdprModel> gdprModelProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider) {
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.coroutineApiServiceProvider = coroutineApiServiceProvider;
    this.searchModelProvider = searchModelProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.gdprModelProvider = gdprModelProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.offMarketPropertyModelProvider = offMarketPropertyModelProvider;
  }

  @Override
  public GroupStatsTrackerV2 get() {
    // Providers are called left to right in the order written, so if several of them create or
    // touch shared state, that is the order it happens in. An exception from any one of them stops
    // the tracker from being built.
    return newInstance(domainTrackingContextProvider.get(), coroutineApiServiceProvider.get(), searchModelProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), shortlistModelProvider.get(), gdprModelProvider.get(), coroutineScopeProvider.get(), offMarketPropertyModelProvider.get());
  }

  public static GroupStatsTrackerV2_Factory create(
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<CoroutineApiService> coroutineApiServiceProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<ShortlistModel> shortlistModelProvider, Provider<GdprModel> gdprModelProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider) {
    return new GroupStatsTrackerV2_Factory(domainTrackingContextProvider, coroutineApiServiceProvider, searchModelProvider, selectedPropertyModelProvider, selectedProjectModelProvider, shortlistModelProvider, gdprModelProvider, coroutineScopeProvider, offMarketPropertyModelProvider);
  }

  /**
   * Lets callers build a tracker from concrete values without providers; because all nine
   * parameter types are different, passing arguments in the wrong order is a compile error.
   */
  public static GroupStatsTrackerV2 newInstance(DomainTrackingContext domainTrackingContext,
      CoroutineApiService coroutineApiService, SearchModel searchModel,
      SelectedPropertyModel selectedPropertyModel, SelectedProjectModel selectedProjectModel,
      ShortlistModel shortlistModel, GdprModel gdprModel, CoroutineScope coroutineScope,
      OffMarketPropertyModel offMarketPropertyModel) {
    return new GroupStatsTrackerV2(domainTrackingContext, coroutineApiService, searchModel, selectedPropertyModel, selectedProjectModel, shortlistModel, gdprModel, coroutineScope, offMarketPropertyModel);
  }
}
