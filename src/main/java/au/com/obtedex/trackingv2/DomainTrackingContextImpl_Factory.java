/*
 * Builds DomainTrackingContextImpl objects from 25 providers. Most of them supply model objects
 * for search, shortlist, property, school, off-market and account data; the rest are a launch
 * record, a home feature and a QA release manager. The constructor and create only store the
 * providers. get() resolves all of them in declaration order and hands the values to newInstance,
 * the single call site of the context constructor. Two parameters share the SearchModel type, so
 * in every method here argument position is the only thing that keeps them apart.
 */
package au.com.obtedex.trackingv2;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.DomainInstallIdModel;
import au.com.obtedex.common.model.PropertyAlertPreferenceModel;
import au.com.obtedex.common.model.SchoolModel;
import au.com.obtedex.common.model.home.HomeOwnersModel;
import au.com.obtedex.common.model.navigation.NavigationResolverModel;
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.SharedShortlistModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.home.DomainHomeFeature;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel;
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() yields a new context rather than a shared one.
 * QualifierMetadata names a qualifier from SavedNewSearchInstanceModule, which means at least one
 * constructor parameter carries that qualifier. A qualifier is how a container can supply two
 * different objects for one type.
 */
@QualifierMetadata("au.com.obtedex.feature.searchresult.newproperties.SavedNewSearchInstanceModule")
@DaggerGenerated
@ScopeMetadata
public final class DomainTrackingContextImpl_Factory
    implements Factory<DomainTrackingContextImpl> {
  /**
   * All 25 fields are set once in the constructor and never reassigned. Their order repeats in
   * every parameter and argument list in this class, and the context constructor receives values
   * purely by position. Adding or moving a dependency therefore means editing each of those lists
   * in exactly the same way.
   */
  private final Provider<AppLaunchRecord> appLaunchRecordProvider;

  /**
   * First of two providers typed SearchModel; the other is searchModelForNewPropertiesProvider,
   * sixteenth in order. Because the types match, swapping the two anywhere in this class still
   * compiles. For example, passing the new-properties provider second and this one sixteenth gives
   * the context each search model in the other's slot, with no error at build or run time.
   */
  private final Provider<SearchModel> searchModelProvider;

  private final Provider<SavedSearchModel> savedSearchModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<SharedShortlistModel> sharedShortlistModelProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<EnquiryModel> enquiryModelProvider;

  private final Provider<InspectionAuctionModel> inspectionAuctionModelProvider;

  private final Provider<PropertyTravelTimesModel> travelTimesModelProvider;

  private final Provider<UserNoteModel> userNoteModelProvider;

  private final Provider<SchoolModel> schoolModelProvider;

  private final Provider<NavigationResolverModel> navigationResolverModelProvider;

  private final Provider<DomainInstallIdModel> installIdModelProvider;

  /**
   * Second SearchModel provider, and the sixteenth argument everywhere in this class. Any change
   * to the constructor order has to move this entry and searchModelProvider together, because
   * nothing but position separates them.
   */
  private final Provider<SearchModel> searchModelForNewPropertiesProvider;

  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  private final Provider<OffMarketDigestModel> offMarketDigestModelProvider;

  private final Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  /**
   * DomainHomeFeature and QaFeatureReleaseManager are the two dependencies whose type names end in
   * neither Model nor Record, yet they are resolved and passed exactly like the rest.
   */
  private final Provider<DomainHomeFeature> domainHomeFeatureProvider;

  private final Provider<SavedNewSearchModel> savedNewSearchModelProvider;

  private final Provider<HomeOwnersModel> homeOwnersModelProvider;

  private final Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  /**
   * Stores each provider in the field of the same name without calling it. The factory can
   * therefore exist before any model has been created, and building it never triggers model
   * construction. This parameter order is the order in which get() later resolves them.
   */
  public DomainTrackingContextImpl_Factory(
      Provider<AppLaunchRecord> appLaunchRecordProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SharedShortlistModel> sharedShortlistModelProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<EnquiryModel> enquiryModelProvider,
      Provider<InspectionAuctionModel> inspectionAuctionModelProvider,
      Provider<PropertyTravelTimesModel> travelTimesModelProvider,
      Provider<UserNoteModel> userNoteModelProvider,
      Provider<SchoolModel> schoolModelProvider,
      Provider<NavigationResolverModel> navigationResolverModelProvider,
      Provider<DomainInstallIdModel> installIdModelProvider,
      Provider<SearchModel> searchModelForNewPropertiesProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<OffMarketDigestModel> offMarketDigestModelProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<DomainHomeFeature> domainHomeFeatureProvider,
      Provider<SavedNewSearchModel> savedNewSearchModelProvider,
      Provider<HomeOwnersModel> homeOwnersModelProvider,
      Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.appLaunchRecordProvider = appLaunchRecordProvider;
    this.searchModelProvider = searchModelProvider;
    this.savedSearchModelProvider = savedSearchModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.sharedShortlistModelProvider = sharedShortlistModelProvider;
    this.notificationModelProvider = notificationModelProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.enquiryModelProvider = enquiryModelProvider;
    this.inspectionAuctionModelProvider = inspectionAuctionModelProvider;
    this.travelTimesModelProvider = travelTimesModelProvider;
    this.userNoteModelProvider = userNoteModelProvider;
    this.schoolModelProvider = schoolModelProvider;
    this.navigationResolverModelProvider = navigationResolverModelProvider;
    this.installIdModelProvider = installIdModelProvider;
    this.searchModelForNewPropertiesProvider = searchModelForNewPropertiesProvider;
    this.offMarketPropertyModelProvider = offMarketPropertyModelProvider;
    this.offMarketDigestModelProvider = offMarketDigestModelProvider;
    this.selectedSchoolDetailsModelProvider = selectedSchoolDetailsModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.domainHomeFeatureProvider = domainHomeFeatureProvider;
    this.savedNewSearchModelProvider = savedNewSearchModelProvider;
    this.homeOwnersModelProvider = homeOwnersModelProvider;
    this.propertyAlertPreferenceModelProvider = propertyAlertPreferenceModelProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  /**
   * Resolves the providers strictly top to bottom, so the launch record is requested first and the
   * QA release manager last. If one of them throws, the providers after it are never asked and no
   * context is returned. Every call asks all 25 providers again, so whether two contexts share,
   * say, the same ShortlistModel depends on how that model is bound, not on this factory.
   */
  @Override
  public DomainTrackingContextImpl get() {
    return newInstance(
        appLaunchRecordProvider.get(),
        searchModelProvider.get(),
        savedSearchModelProvider.get(),
        shortlistModelProvider.get(),
        sharedShortlistModelProvider.get(),
        notificationModelProvider.get(),
        selectedPropertyModelProvider.get(),
        accountModelProvider.get(),
        enquiryModelProvider.get(),
        inspectionAuctionModelProvider.get(),
        travelTimesModelProvider.get(),
        userNoteModelProvider.get(),
        schoolModelProvider.get(),
        navigationResolverModelProvider.get(),
        installIdModelProvider.get(),
        searchModelForNewPropertiesProvider.get(),
        offMarketPropertyModelProvider.get(),
        offMarketDigestModelProvider.get(),
        selectedSchoolDetailsModelProvider.get(),
        selectedProjectModelProvider.get(),
        domainHomeFeatureProvider.get(),
        savedNewSearchModelProvider.get(),
        homeOwnersModelProvider.get(),
        propertyAlertPreferenceModelProvider.get(),
        qaFeatureReleaseManagerProvider.get());
  }

  /**
   * Returns a new factory around the given providers, in the same order as the constructor. Wiring
   * code that calls this with the two SearchModel providers reversed still compiles, so each call
   * site must match the parameter names, not just the types.
   */
  public static DomainTrackingContextImpl_Factory create(
      Provider<AppLaunchRecord> appLaunchRecordProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SharedShortlistModel> sharedShortlistModelProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<EnquiryModel> enquiryModelProvider,
      Provider<InspectionAuctionModel> inspectionAuctionModelProvider,
      Provider<PropertyTravelTimesModel> travelTimesModelProvider,
      Provider<UserNoteModel> userNoteModelProvider,
      Provider<SchoolModel> schoolModelProvider,
      Provider<NavigationResolverModel> navigationResolverModelProvider,
      Provider<DomainInstallIdModel> installIdModelProvider,
      Provider<SearchModel> searchModelForNewPropertiesProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<OffMarketDigestModel> offMarketDigestModelProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<DomainHomeFeature> domainHomeFeatureProvider,
      Provider<SavedNewSearchModel> savedNewSearchModelProvider,
      Provider<HomeOwnersModel> homeOwnersModelProvider,
      Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new DomainTrackingContextImpl_Factory(
        appLaunchRecordProvider,
        searchModelProvider,
        savedSearchModelProvider,
        shortlistModelProvider,
        sharedShortlistModelProvider,
        notificationModelProvider,
        selectedPropertyModelProvider,
        accountModelProvider,
        enquiryModelProvider,
        inspectionAuctionModelProvider,
        travelTimesModelProvider,
        userNoteModelProvider,
        schoolModelProvider,
        navigationResolverModelProvider,
        installIdModelProvider,
        searchModelForNewPropertiesProvider,
        offMarketPropertyModelProvider,
        offMarketDigestModelProvider,
        selectedSchoolDetailsModelProvider,
        selectedProjectModelProvider,
        domainHomeFeatureProvider,
        savedNewSearchModelProvider,
        homeOwnersModelProvider,
        propertyAlertPreferenceModelProvider,
        qaFeatureReleaseManagerProvider);
  }

  /**
   * Builds a context from objects already in hand, with no providers involved. get() delegates
   * here, so this is the one path every context takes into the constructor below. SearchModel sits
   * at positions two and sixteen, and callers must keep that order.
   */
  public static DomainTrackingContextImpl newInstance(
      AppLaunchRecord appLaunchRecord,
      SearchModel searchModel,
      SavedSearchModel savedSearchModel,
      ShortlistModel shortlistModel,
      SharedShortlistModel sharedShortlistModel,
      NotificationModel notificationModel,
      SelectedPropertyModel selectedPropertyModel,
      DomainAccountModel accountModel,
      EnquiryModel enquiryModel,
      InspectionAuctionModel inspectionAuctionModel,
      PropertyTravelTimesModel travelTimesModel,
      UserNoteModel userNoteModel,
      SchoolModel schoolModel,
      NavigationResolverModel navigationResolverModel,
      DomainInstallIdModel installIdModel,
      SearchModel searchModelForNewProperties,
      OffMarketPropertyModel offMarketPropertyModel,
      OffMarketDigestModel offMarketDigestModel,
      SelectedSchoolDetailsModel selectedSchoolDetailsModel,
      SelectedProjectModel selectedProjectModel,
      DomainHomeFeature domainHomeFeature,
      SavedNewSearchModel savedNewSearchModel,
      HomeOwnersModel homeOwnersModel,
      PropertyAlertPreferenceModel propertyAlertPreferenceModel,
      QaFeatureReleaseManager qaFeatureReleaseManager) {
    // Arguments pass through unchanged in declaration order, and the DomainTrackingContextImpl
    // constructor must accept the same 25 types in the same order. If its two SearchModel
    // parameters are ever reordered, this call will keep compiling while pairing them the wrong
    // way.
    return new DomainTrackingContextImpl(
        appLaunchRecord,
        searchModel,
        savedSearchModel,
        shortlistModel,
        sharedShortlistModel,
        notificationModel,
        selectedPropertyModel,
        accountModel,
        enquiryModel,
        inspectionAuctionModel,
        travelTimesModel,
        userNoteModel,
        schoolModel,
        navigationResolverModel,
        installIdModel,
        searchModelForNewProperties,
        offMarketPropertyModel,
        offMarketDigestModel,
        selectedSchoolDetailsModel,
        selectedProjectModel,
        domainHomeFeature,
        savedNewSearchModel,
        homeOwnersModel,
        propertyAlertPreferenceModel,
        qaFeatureReleaseManager);
  }
}
