/*
 * Builds MixpanelTracker objects for Dagger from seventeen providers covering the tracking
 * context, property, project, shortlist, note, enquiry and search models, GDPR checking,
 * experiment and A/B testing sources, two feature objects, a qualified CoroutineScope and the
 * Mixpanel API. create() records the providers without resolving any of them, and each get() pulls
 * one value from every provider and passes them through newInstance to the constructor. The three
 * signatures list the dependencies in the same order because they are matched only by position.
 * Nothing is cached here, so each get() call returns a new tracker.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.model.FirebaseExperimentsModel;
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.data.feature.NewPropertiesFeature;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;
import au.com.obtedex.tracking.setup.GdprCheckV3;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.abtesting.InAppExperimentConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Empty scope metadata leaves this binding unscoped; the qualifier metadata ties the
 * CoroutineScope parameter to the TrackingCoroutineScope binding.
 */
@ScopeMetadata
@QualifierMetadata("au.com.obtedex.tracking.di.TrackingCoroutineScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixpanelTracker_Factory implements Factory<MixpanelTracker> {
  // Each field holds a provider rather than a value, so every get() asks each provider again and
  // the lifetime of each dependency is decided by that provider.
  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<UserNoteModel> userNoteModelProvider;

  // GdprCheckV3 is also a BrazeTracker dependency; as with every input here, this factory passes
  // it on without calling it.
  private final Provider<GdprCheckV3> gdprCheckV3Provider;

  private final Provider<EnquiryModel> enquiryModelProvider;

  private final Provider<SavedNewSearchModel> savedNewSearchModelProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider;

  private final Provider<InAppExperimentConfig> inAppExperimentConfigProvider;

  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  private final Provider<CoroutineScope> trackingCoroutineScopeProvider;

  // The same ReinventSearchFeature type is also injected into GA4EventRecordProviderImpl by its
  // factory; whether both receive one shared object depends on how that binding is scoped.
  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<NewPropertiesFeature> newPropertiesFeatureProvider;

  // The Mixpanel client provider comes last in every signature, so its value is always the final
  // constructor argument.
  private final Provider<MixpanelAPI> mixpanelProvider;

  // Private so that instances come only through create(); the constructor only copies references
  // and performs no checks, so a null provider is kept as given and fails only when get() is
  // called.
  private MixpanelTracker_Factory(Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<UserNoteModel> userNoteModelProvider, Provider<GdprCheckV3> gdprCheckV3Provider,
      Provider<EnquiryModel> enquiryModelProvider,
      Provider<SavedNewSearchModel> savedNewSearchModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider,
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<CoroutineScope> trackingCoroutineScopeProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.userNoteModelProvider = userNoteModelProvider;
    this.gdprCheckV3Provider = gdprCheckV3Provider;
    this.enquiryModelProvider = enquiryModelProvider;
    this.savedNewSearchModelProvider = savedNewSearchModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.firebaseExperimentsModelProvider = firebaseExperimentsModelProvider;
    this.inAppExperimentConfigProvider = inAppExperimentConfigProvider;
    this.offMarketPropertyModelProvider = offMarketPropertyModelProvider;
    this.trackingCoroutineScopeProvider = trackingCoroutineScopeProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
    this.testManagerProvider = testManagerProvider;
    this.newPropertiesFeatureProvider = newPropertiesFeatureProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  @Override
  public MixpanelTracker get() {
    // Java evaluates these calls left to right, so the tracking context is resolved first and the
    // Mixpanel API last; an exception from any provider aborts the call before the constructor
    // runs, and values already fetched are dropped.
    return newInstance(domainTrackingContextProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), shortlistModelProvider.get(), userNoteModelProvider.get(), gdprCheckV3Provider.get(), enquiryModelProvider.get(), savedNewSearchModelProvider.get(), searchModelProvider.get(), firebaseExperimentsModelProvider.get(), inAppExperimentConfigProvider.get(), offMarketPropertyModelProvider.get(), trackingCoroutineScopeProvider.get(), reinventSearchFeatureProvider.get(), testManagerProvider.get(), newPropertiesFeatureProvider.get(), mixpanelProvider.get());
  }

  // Static entry point for building the factory; it resolves nothing, so a provider only has to
  // work by the time get() runs.
  public static MixpanelTracker_Factory create(
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<UserNoteModel> userNoteModelProvider, Provider<GdprCheckV3> gdprCheckV3Provider,
      Provider<EnquiryModel> enquiryModelProvider,
      Provider<SavedNewSearchModel> savedNewSearchModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider,
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<CoroutineScope> trackingCoroutineScopeProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new MixpanelTracker_Factory(domainTrackingContextProvider, selectedPropertyModelProvider, selectedProjectModelProvider, shortlistModelProvider, userNoteModelProvider, gdprCheckV3Provider, enquiryModelProvider, savedNewSearchModelProvider, searchModelProvider, firebaseExperimentsModelProvider, inAppExperimentConfigProvider, offMarketPropertyModelProvider, trackingCoroutineScopeProvider, reinventSearchFeatureProvider, testManagerProvider, newPropertiesFeatureProvider, mixpanelProvider);
  }

  // Builds the tracker directly from already resolved values; every parameter has a distinct type,
  // so a call that passes arguments in the wrong order fails to compile instead of wiring the
  // wrong dependency.
  public static MixpanelTracker newInstance(DomainTrackingContext domainTrackingContext,
      SelectedPropertyModel selectedPropertyModel, SelectedProjectModel selectedProjectModel,
      ShortlistModel shortlistModel, UserNoteModel userNoteModel, GdprCheckV3 gdprCheckV3,
      EnquiryModel enquiryModel, SavedNewSearchModel savedNewSearchModel, SearchModel searchModel,
      FirebaseExperimentsModel firebaseExperimentsModel,
      InAppExperimentConfig inAppExperimentConfig,
      OffMarketPropertyModel offMarketPropertyModel, CoroutineScope trackingCoroutineScope,
      ReinventSearchFeature reinventSearchFeature, AbTestManager testManager,
      NewPropertiesFeature newPropertiesFeature, MixpanelAPI mixpanel) {
    // Arguments pass through untouched and in parameter order; no null check or copying happens
    // here.
    return new MixpanelTracker(domainTrackingContext, selectedPropertyModel, selectedProjectModel, shortlistModel, userNoteModel, gdprCheckV3, enquiryModel, savedNewSearchModel, searchModel, firebaseExperimentsModel, inAppExperimentConfig, offMarketPropertyModel, trackingCoroutineScope, reinventSearchFeature, testManager, newPropertiesFeature, mixpanel);
  }
}
