/*
 * Assembles ShowBottomSheetInteractionImpl from six dependencies: an Android Context, the bottom
 * sheet display content model, the property alert preference model, the saved search model, the
 * discovery content model and a tracking context. The factory stores one Provider per dependency.
 * get requests a value from each in constructor order and hands them to newInstance, the only
 * place the constructor is invoked. create is the static entry that injection code uses to get a
 * factory for a set of providers. No result is cached here, so two get calls produce two separate
 * interaction objects.
 */
package au.com.obtedex.feature.bottomsheet;

import android.content.Context;

import au.com.obtedex.common.model.BottomSheetDisplayContentModel;
import au.com.obtedex.common.model.PropertyAlertPreferenceModel;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowBottomSheetInteractionImpl_Factory implements Factory<ShowBottomSheetInteractionImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider;

  /**
   * Despite its general name, this supplies the PropertyAlertPreferenceModel, which becomes the
   * third constructor argument.
   */
  private final Provider<PropertyAlertPreferenceModel> modelProvider;

  private final Provider<SavedSearchModel> savedSearchModelProvider;

  private final Provider<DiscoveryContentModel> discoveryContentModelProvider;

  /**
   * The tracking context is the last dependency, so it is requested only after all five others
   * have been obtained.
   */
  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  public ShowBottomSheetInteractionImpl_Factory(Provider<Context> contextProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider,
      Provider<PropertyAlertPreferenceModel> modelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<DiscoveryContentModel> discoveryContentModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider) {
    this.contextProvider = contextProvider;
    this.bottomSheetDisplayContentModelProvider = bottomSheetDisplayContentModelProvider;
    this.modelProvider = modelProvider;
    this.savedSearchModelProvider = savedSearchModelProvider;
    this.discoveryContentModelProvider = discoveryContentModelProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
  }

  @Override
  public ShowBottomSheetInteractionImpl get() {
    // Values are obtained left to right; if any provider throws, later providers are not called
    // and no interaction is constructed.
    return newInstance(contextProvider.get(), bottomSheetDisplayContentModelProvider.get(), modelProvider.get(), savedSearchModelProvider.get(), discoveryContentModelProvider.get(), domainTrackingContextProvider.get());
  }

  public static ShowBottomSheetInteractionImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider,
      Provider<PropertyAlertPreferenceModel> modelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<DiscoveryContentModel> discoveryContentModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider) {
    // The providers are stored as given, without null checks, so a null provider shows up only
    // when get is called.
    return new ShowBottomSheetInteractionImpl_Factory(contextProvider, bottomSheetDisplayContentModelProvider, modelProvider, savedSearchModelProvider, discoveryContentModelProvider, domainTrackingContextProvider);
  }

  /**
   * Static so code that already holds all six dependencies can build the interaction without
   * providers; the argument order must match the constructor.
   */
  public static ShowBottomSheetInteractionImpl newInstance(Context context,
      BottomSheetDisplayContentModel bottomSheetDisplayContentModel,
      PropertyAlertPreferenceModel model, SavedSearchModel savedSearchModel,
      DiscoveryContentModel discoveryContentModel,
      DomainTrackingContext domainTrackingContext) {
    return new ShowBottomSheetInteractionImpl(context, bottomSheetDisplayContentModel, model, savedSearchModel, discoveryContentModel, domainTrackingContext);
  }
}
