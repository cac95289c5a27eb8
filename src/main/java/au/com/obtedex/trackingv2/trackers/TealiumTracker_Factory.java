/*
 * Builds TealiumTracker instances for Dagger by keeping a Provider for each of the nineteen
 * constructor dependencies and resolving them only inside get(). The dependency set overlaps
 * heavily with SegmentTracker's, but it starts with the Tealium client and the GdprModel. It adds
 * the DomainApplication, AbTestManager and QaFeatureReleaseManager and takes no UserNoteModel.
 * Control runs from create() or the constructor, which only store providers, to get(), which
 * resolves every provider and hands the values to newInstance(), which calls the TealiumTracker
 * constructor. Nothing is cached, so each get() returns a new tracker.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.maplist.NewListingsFeature;
import au.com.obtedex.common.model.FirebaseExperimentsModel;
import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.abtesting.InAppExperimentConfig;
import com.tealium.core.Tealium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope and qualifier metadata annotations carry no values, consistent with the factory
 * keeping no instance between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TealiumTracker_Factory implements Factory<TealiumTracker> {
  // The Tealium client comes first because it is the first TealiumTracker constructor parameter;
  // every field's position mirrors that constructor, and that order is what get() relies on.
  private final Provider<Tealium> tealiumProvider;

  private final Provider<GdprModel> gdprModelProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<EnquiryModel> enquiryModelProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<SavedNewSearchModel> savedNewSearchModelProvider;

  private final Provider<NewListingsFeature> newListingsFeatureProvider;

  private final Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider;

  private final Provider<InAppExperimentConfig> inAppExperimentConfigProvider;

  // The CoroutineScope is handed over untouched, so its lifetime and cancellation belong to
  // whatever the provider returns.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ContentFeature> contentFeatureProvider;

  // These three providers, for the application object, the A/B test manager and the QA feature
  // release manager, are the dependencies this factory needs that SegmentTracker_Factory does not.
  private final Provider<DomainApplication> applicationProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  // Stores the providers as given, with no null checks; a null provider fails only later, with a
  // NullPointerException, when get() calls it.
  public TealiumTracker_Factory(Provider<Tealium> tealiumProvider,
      Provider<GdprModel> gdprModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<EnquiryModel> enquiryModelProvider, Provider<SearchModel> searchModelProvider,
      Provider<SavedNewSearchModel> savedNewSearchModelProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider,
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ContentFeature> contentFeatureProvider,
      Provider<DomainApplication> applicationProvider, Provider<AbTestManager> testManagerProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    this.tealiumProvider = tealiumProvider;
    this.gdprModelProvider = gdprModelProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.offMarketPropertyModelProvider = offMarketPropertyModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.enquiryModelProvider = enquiryModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.savedNewSearchModelProvider = savedNewSearchModelProvider;
    this.newListingsFeatureProvider = newListingsFeatureProvider;
    this.firebaseExperimentsModelProvider = firebaseExperimentsModelProvider;
    this.inAppExperimentConfigProvider = inAppExperimentConfigProvider;
    this.scopeProvider = scopeProvider;
    this.contentFeatureProvider = contentFeatureProvider;
    this.applicationProvider = applicationProvider;
    this.testManagerProvider = testManagerProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
  }

  // Fulfils Dagger's Factory contract, so the factory itself can stand in wherever a
  // Provider<TealiumTracker> is expected.
  @Override
  public TealiumTracker get() {
    // Arguments are evaluated left to right, so the Tealium provider is asked first and the
    // ReinventSearchFeature provider last. An exception from any provider stops the remaining
    // lookups and no tracker is constructed. Every call performs all nineteen lookups again.
    return newInstance(tealiumProvider.get(), gdprModelProvider.get(), domainTrackingContextProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), offMarketPropertyModelProvider.get(), shortlistModelProvider.get(), enquiryModelProvider.get(), searchModelProvider.get(), savedNewSearchModelProvider.get(), newListingsFeatureProvider.get(), firebaseExperimentsModelProvider.get(), inAppExperimentConfigProvider.get(), scopeProvider.get(), contentFeatureProvider.get(), applicationProvider.get(), testManagerProvider.get(), qaFeatureReleaseManagerProvider.get(), reinventSearchFeatureProvider.get());
  }

  // Static wiring entry point that just forwards to the constructor; its parameter order must
  // match the constructor's and the fields' so each provider lands in the right slot.
  public static TealiumTracker_Factory create(Provider<Tealium> tealiumProvider,
      Provider<GdprModel> gdprModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<EnquiryModel> enquiryModelProvider, Provider<SearchModel> searchModelProvider,
      Provider<SavedNewSearchModel> savedNewSearchModelProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider,
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ContentFeature> contentFeatureProvider,
      Provider<DomainApplication> applicationProvider, Provider<AbTestManager> testManagerProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    return new TealiumTracker_Factory(tealiumProvider, gdprModelProvider, domainTrackingContextProvider, selectedPropertyModelProvider, selectedProjectModelProvider, offMarketPropertyModelProvider, shortlistModelProvider, enquiryModelProvider, searchModelProvider, savedNewSearchModelProvider, newListingsFeatureProvider, firebaseExperimentsModelProvider, inAppExperimentConfigProvider, scopeProvider, contentFeatureProvider, applicationProvider, testManagerProvider, qaFeatureReleaseManagerProvider, reinventSearchFeatureProvider);
  }

  // Constructs a tracker from already resolved values, bypassing the providers. Because get() also
  // goes through here, a change to TealiumTracker's constructor must be reflected both in this
  // signature and in the call below.
  public static TealiumTracker newInstance(Tealium tealium, GdprModel gdprModel,
      DomainTrackingContext domainTrackingContext, SelectedPropertyModel selectedPropertyModel,
      SelectedProjectModel selectedProjectModel, OffMarketPropertyModel offMarketPropertyModel,
      ShortlistModel shortlistModel, EnquiryModel enquiryModel, SearchModel searchModel,
      SavedNewSearchModel savedNewSearchModel, NewListingsFeature newListingsFeature,
      FirebaseExperimentsModel firebaseExperimentsModel,
      InAppExperimentConfig inAppExperimentConfig, CoroutineScope scope,
      ContentFeature contentFeature, DomainApplication application, AbTestManager testManager,
      QaFeatureReleaseManager qaFeatureReleaseManager,
      ReinventSearchFeature reinventSearchFeature) {
    // Arguments are positional, so this list has to follow TealiumTracker's constructor order
    // exactly. The new tracker is returned without further setup.
    return new TealiumTracker(tealium, gdprModel, domainTrackingContext, selectedPropertyModel, selectedProjectModel, offMarketPropertyModel, shortlistModel, enquiryModel, searchModel, savedNewSearchModel, newListingsFeature, firebaseExperimentsModel, inAppExperimentConfig, scope, contentFeature, application, testManager, qaFeatureReleaseManager, reinventSearchFeature);
  }
}
