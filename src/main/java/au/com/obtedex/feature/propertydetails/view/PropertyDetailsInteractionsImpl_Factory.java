/*
 * Builds PropertyDetailsInteractionsImpl objects for Dagger from twenty-five providers, one per
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get is called. Each get pulls one value from every provider in a fixed order and
 * hands them, in that same order, to newInstance, which calls the PropertyDetailsInteractionsImpl
 * constructor directly. newInstance is static, so other code can build the object from values it
 * already holds, without providers. The only state is the final provider fields, so one factory
 * can serve any number of get calls.
 */
package au.com.obtedex.feature.propertydetails.view;

import android.app.Activity;
import android.content.SharedPreferences;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.FCMTokenModel;
import au.com.obtedex.common.model.GooglePlacesModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction;
import au.com.obtedex.feature.messagedialog.MessageModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.PropertyDetailsFeature;
import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel;
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState;
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.managers.CalendarManager;
import com.valdavio.domain.permissions.PermissionsManager;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means this factory applies no scope of its own, so every get builds a
 * fresh PropertyDetailsInteractionsImpl with new. The QualifierMetadata names the Named and Utils
 * qualifiers that Dagger uses to choose among bindings for some of the parameters.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "au.com.obtedex.util.Utils"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsInteractionsImpl_Factory implements Factory<PropertyDetailsInteractionsImpl> {
  // Each field holds the provider for one constructor parameter of
  // PropertyDetailsInteractionsImpl, in argument order. Adding or removing a dependency means
  // changing the same position in the fields, the constructor, create, get and newInstance, or the
  // arguments go out of step.
  private final Provider<PropertyDetailsViewState> viewStateProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<EnquiryModel> enquiryModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<UserNoteModel> userNoteModelProvider;

  private final Provider<PropertyTravelTimesModel> travelTimeModelProvider;

  private final Provider<GooglePlacesModel> googlePlacesProvider;

  private final Provider<InspectionAuctionModel> inspectionAuctionModelProvider;

  private final Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

  private final Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

  private final Provider<PropertyDetailsFeature> featureProvider;

  private final Provider<IntegerPreference> shareClickTimesProvider;

  private final Provider<StringSetPreference> pnsPromotionDismissedProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PermissionsManager> permissionManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  // The Activity arrives wrapped in a WeakReference, so the built object does not by itself keep
  // the Activity reachable. Code reading it must handle the reference's get returning null once
  // the Activity has been collected.
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<PropertyDetailsLogger> loggerProvider;

  private final Provider<MessageModel> messageModelProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<FCMTokenModel> fcmTokenModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  // PropertyDetailsModuleV2_BindsBottomSheetInteractionFactory is a Provider of this same type, so
  // it can fill this slot. In that case each get here also runs the module binding and its null
  // check.
  private final Provider<ShowBottomSheetInteraction> showBottomSheetInteractionProvider;

  // Stores the providers without calling them, so building the factory never constructs any
  // dependency, even costly ones. A null provider is accepted here because the constructor only
  // assigns fields, and it would only fail when get dereferences it.
  public PropertyDetailsInteractionsImpl_Factory(
      Provider<PropertyDetailsViewState> viewStateProvider,
      Provider<ShortlistModel> shortlistModelProvider, Provider<EnquiryModel> enquiryModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<UserNoteModel> userNoteModelProvider,
      Provider<PropertyTravelTimesModel> travelTimeModelProvider,
      Provider<GooglePlacesModel> googlePlacesProvider,
      Provider<InspectionAuctionModel> inspectionAuctionModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<PropertyDetailsFeature> featureProvider,
      Provider<IntegerPreference> shareClickTimesProvider,
      Provider<StringSetPreference> pnsPromotionDismissedProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PermissionsManager> permissionManagerProvider,
      Provider<CalendarManager> calendarManagerProvider, Provider<Gson> gsonProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<WeakReference<Activity>> contextProvider,
      Provider<PropertyDetailsLogger> loggerProvider, Provider<MessageModel> messageModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<FCMTokenModel> fcmTokenModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<ShowBottomSheetInteraction> showBottomSheetInteractionProvider) {
    this.viewStateProvider = viewStateProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.enquiryModelProvider = enquiryModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.userNoteModelProvider = userNoteModelProvider;
    this.travelTimeModelProvider = travelTimeModelProvider;
    this.googlePlacesProvider = googlePlacesProvider;
    this.inspectionAuctionModelProvider = inspectionAuctionModelProvider;
    this.shortlistMapBoundsModelProvider = shortlistMapBoundsModelProvider;
    this.selectedSchoolDetailsModelProvider = selectedSchoolDetailsModelProvider;
    this.featureProvider = featureProvider;
    this.shareClickTimesProvider = shareClickTimesProvider;
    this.pnsPromotionDismissedProvider = pnsPromotionDismissedProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.gsonProvider = gsonProvider;
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.messageModelProvider = messageModelProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.fcmTokenModelProvider = fcmTokenModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.showBottomSheetInteractionProvider = showBottomSheetInteractionProvider;
  }

  @Override
  public PropertyDetailsInteractionsImpl get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order, and any side effects of an earlier provider happen before those of later ones. If any
    // provider throws, no PropertyDetailsInteractionsImpl is built, the exception propagates to
    // the caller, and values already taken from earlier providers are simply dropped.
    return newInstance(viewStateProvider.get(), shortlistModelProvider.get(), enquiryModelProvider.get(), accountModelProvider.get(), userNoteModelProvider.get(), travelTimeModelProvider.get(), googlePlacesProvider.get(), inspectionAuctionModelProvider.get(), shortlistMapBoundsModelProvider.get(), selectedSchoolDetailsModelProvider.get(), featureProvider.get(), shareClickTimesProvider.get(), pnsPromotionDismissedProvider.get(), sharedPreferencesProvider.get(), permissionManagerProvider.get(), calendarManagerProvider.get(), gsonProvider.get(), domainHomeLoansWebsiteConfigProvider.get(), contextProvider.get(), loggerProvider.get(), messageModelProvider.get(), trackingContextProvider.get(), fcmTokenModelProvider.get(), selectedProjectModelProvider.get(), showBottomSheetInteractionProvider.get());
  }

  // Static entry point used when wiring the graph. It forwards the same twenty-five providers, in
  // the same order, to the constructor and adds no checks, caching or scoping, so calling it twice
  // yields two independent factories.
  public static PropertyDetailsInteractionsImpl_Factory create(
      Provider<PropertyDetailsViewState> viewStateProvider,
      Provider<ShortlistModel> shortlistModelProvider, Provider<EnquiryModel> enquiryModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<UserNoteModel> userNoteModelProvider,
      Provider<PropertyTravelTimesModel> travelTimeModelProvider,
      Provider<GooglePlacesModel> googlePlacesProvider,
      Provider<InspectionAuctionModel> inspectionAuctionModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<PropertyDetailsFeature> featureProvider,
      Provider<IntegerPreference> shareClickTimesProvider,
      Provider<StringSetPreference> pnsPromotionDismissedProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PermissionsManager> permissionManagerProvider,
      Provider<CalendarManager> calendarManagerProvider, Provider<Gson> gsonProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<WeakReference<Activity>> contextProvider,
      Provider<PropertyDetailsLogger> loggerProvider, Provider<MessageModel> messageModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<FCMTokenModel> fcmTokenModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<ShowBottomSheetInteraction> showBottomSheetInteractionProvider) {
    return new PropertyDetailsInteractionsImpl_Factory(viewStateProvider, shortlistModelProvider, enquiryModelProvider, accountModelProvider, userNoteModelProvider, travelTimeModelProvider, googlePlacesProvider, inspectionAuctionModelProvider, shortlistMapBoundsModelProvider, selectedSchoolDetailsModelProvider, featureProvider, shareClickTimesProvider, pnsPromotionDismissedProvider, sharedPreferencesProvider, permissionManagerProvider, calendarManagerProvider, gsonProvider, domainHomeLoansWebsiteConfigProvider, contextProvider, loggerProvider, messageModelProvider, trackingContextProvider, fcmTokenModelProvider, selectedProjectModelProvider, showBottomSheetInteractionProvider);
  }

  // Takes values that are already resolved rather than providers, so it can build the object with
  // no Dagger graph, for example from a test that passes its own fakes. No precondition check is
  // made here, so any null argument reaches the constructor unchanged, unlike the
  // bindsBottomSheetInteraction path, which rejects null.
  public static PropertyDetailsInteractionsImpl newInstance(PropertyDetailsViewState viewState,
      ShortlistModel shortlistModel, EnquiryModel enquiryModel, DomainAccountModel accountModel,
      UserNoteModel userNoteModel, PropertyTravelTimesModel travelTimeModel,
      GooglePlacesModel googlePlaces, InspectionAuctionModel inspectionAuctionModel,
      ShortlistMapBoundsModel shortlistMapBoundsModel,
      SelectedSchoolDetailsModel selectedSchoolDetailsModel, PropertyDetailsFeature feature,
      IntegerPreference shareClickTimes, StringSetPreference pnsPromotionDismissed,
      SharedPreferences sharedPreferences, PermissionsManager permissionManager,
      CalendarManager calendarManager, Gson gson,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig,
      WeakReference<Activity> context, PropertyDetailsLogger logger, MessageModel messageModel,
      DomainTrackingContext trackingContext, FCMTokenModel fcmTokenModel,
      SelectedProjectModel selectedProjectModel, ShowBottomSheetInteraction showBottomSheetInteraction) {
    // Each argument is forwarded once, in the order received, and nothing is wrapped or replaced.
    // The built object therefore works on the same instances the caller or the providers supplied,
    // and any state in them is shared with whatever else holds them.
    return new PropertyDetailsInteractionsImpl(viewState, shortlistModel, enquiryModel, accountModel, userNoteModel, travelTimeModel, googlePlaces, inspectionAuctionModel, shortlistMapBoundsModel, selectedSchoolDetailsModel, feature, shareClickTimes, pnsPromotionDismissed, sharedPreferences, permissionManager, calendarManager, gson, domainHomeLoansWebsiteConfig, context, logger, messageModel, trackingContext, fcmTokenModel, selectedProjectModel, showBottomSheetInteraction);
  }
}
