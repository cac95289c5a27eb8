/*
 * Builds SegmentTracker instances for Dagger. It holds one javax.inject Provider for each
 * constructor dependency and resolves them only when get() is called. The owning component
 * supplies the providers through create() or the constructor, then asks get() for a tracker. get()
 * pulls one value from each provider and hands them to newInstance(), which calls the
 * SegmentTracker constructor directly. newInstance() can also be called on its own when all
 * seventeen dependencies are already in hand. Nothing is cached here, so every get() yields a new
 * tracker even if the providers themselves return shared objects.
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
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.abtesting.InAppExperimentConfig;
import com.segment.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope and qualifier metadata annotations carry no values, which matches get() building a
 * fresh tracker on every call rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SegmentTracker_Factory implements Factory<SegmentTracker> {
  // Each provider field is final and assigned once in the constructor. Holding providers instead
  // of resolved objects defers every lookup until get() runs, so creating the factory creates none
  // of the dependencies.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<UserNoteModel> userNoteModelProvider;

  private final Provider<GdprModel> gdprModelProvider;

  private final Provider<EnquiryModel> enquiryModelProvider;

  private final Provider<SavedNewSearchModel> savedNewSearchModelProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider;

  private final Provider<InAppExperimentConfig> inAppExperimentConfigProvider;

  private final Provider<NewListingsFeature> newListingsFeatureProvider;

  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  // The CoroutineScope is passed straight through to the tracker; its lifetime is decided by
  // whatever this provider returns, not by the factory.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ContentFeature> contentFeatureProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  // Stores the providers exactly as given, with no null checks, so a null provider only shows up
  // as a NullPointerException when get() later dereferences it.
  public SegmentTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<UserNoteModel> userNoteModelProvider, Provider<GdprModel> gdprModelProvider,
      Provider<EnquiryModel> enquiryModelProvider,
      Provider<SavedNewSearchModel> savedNewSearchModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider,
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ContentFeature> contentFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    this.analyticsProvider = analyticsProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.userNoteModelProvider = userNoteModelProvider;
    this.gdprModelProvider = gdprModelProvider;
    this.enquiryModelProvider = enquiryModelProvider;
    this.savedNewSearchModelProvider = savedNewSearchModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.firebaseExperimentsModelProvider = firebaseExperimentsModelProvider;
    this.inAppExperimentConfigProvider = inAppExperimentConfigProvider;
    this.newListingsFeatureProvider = newListingsFeatureProvider;
    this.offMarketPropertyModelProvider = offMarketPropertyModelProvider;
    this.scopeProvider = scopeProvider;
    this.contentFeatureProvider = contentFeatureProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
  }

  // Fulfils Dagger's Factory contract, so this object can be passed wherever a
  // Provider<SegmentTracker> is expected.
  @Override
  public SegmentTracker get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order,
    // starting with Analytics. If any provider throws, later ones are not called and no tracker is
    // built. Each call repeats all seventeen lookups.
    return newInstance(analyticsProvider.get(), domainTrackingContextProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), shortlistModelProvider.get(), userNoteModelProvider.get(), gdprModelProvider.get(), enquiryModelProvider.get(), savedNewSearchModelProvider.get(), searchModelProvider.get(), firebaseExperimentsModelProvider.get(), inAppExperimentConfigProvider.get(), newListingsFeatureProvider.get(), offMarketPropertyModelProvider.get(), scopeProvider.get(), contentFeatureProvider.get(), reinventSearchFeatureProvider.get());
  }

  // Static wiring entry point that only forwards to the constructor, so the parameter order here,
  // in the constructor and in the field assignments must stay in step.
  public static SegmentTracker_Factory create(Provider<Analytics> analyticsProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<UserNoteModel> userNoteModelProvider, Provider<GdprModel> gdprModelProvider,
      Provider<EnquiryModel> enquiryModelProvider,
      Provider<SavedNewSearchModel> savedNewSearchModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<FirebaseExperimentsModel> firebaseExperimentsModelProvider,
      Provider<InAppExperimentConfig> inAppExperimentConfigProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ContentFeature> contentFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    return new SegmentTracker_Factory(analyticsProvider, domainTrackingContextProvider, selectedPropertyModelProvider, selectedProjectModelProvider, shortlistModelProvider, userNoteModelProvider, gdprModelProvider, enquiryModelProvider, savedNewSearchModelProvider, searchModelProvider, firebaseExperimentsModelProvider, inAppExperimentConfigProvider, newListingsFeatureProvider, offMarketPropertyModelProvider, scopeProvider, contentFeatureProvider, reinventSearchFeatureProvider);
  }

  // Builds a tracker from already resolved instances, bypassing the providers. get() also funnels
  // through here, so any change to SegmentTracker's constructor has to be mirrored in this
  // signature and in the call below.
  public static SegmentTracker newInstance(Analytics analytics,
      DomainTrackingContext domainTrackingContext, SelectedPropertyModel selectedPropertyModel,
      SelectedProjectModel selectedProjectModel, ShortlistModel shortlistModel,
      UserNoteModel userNoteModel, GdprModel gdprModel, EnquiryModel enquiryModel,
      SavedNewSearchModel savedNewSearchModel, SearchModel searchModel,
      FirebaseExperimentsModel firebaseExperimentsModel,
      InAppExperimentConfig inAppExperimentConfig, NewListingsFeature newListingsFeature,
      OffMarketPropertyModel offMarketPropertyModel, CoroutineScope scope,
      ContentFeature contentFeature, ReinventSearchFeature reinventSearchFeature) {
    // Values are positional, so this list must follow SegmentTracker's constructor parameter order
    // exactly. The new object is returned as is, with no further setup.
    return new SegmentTracker(analytics, domainTrackingContext, selectedPropertyModel, selectedProjectModel, shortlistModel, userNoteModel, gdprModel, enquiryModel, savedNewSearchModel, searchModel, firebaseExperimentsModel, inAppExperimentConfig, newListingsFeature, offMarketPropertyModel, scope, contentFeature, reinventSearchFeature);
  }
}
