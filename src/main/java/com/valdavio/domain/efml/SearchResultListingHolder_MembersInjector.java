/*
 * Fills the injected fields of a SearchResultListingHolder from six providers held since
 * construction. injectMembers reads each provider and passes the value to a static setter that
 * writes the field directly, so these fields can't be private and the setters must stay in the
 * holder's package. The tracking manager is set twice: first through
 * SearchListingHolder_MembersInjector's setter and then through this class's own, each time with a
 * separate get from the same provider. Instances come only from create, since the constructor is
 * private.
 */
package com.valdavio.domain.efml;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.squareup.otto.Bus;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.search.ui.listings.CallEmailToAgentListener;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchResultListingHolder_MembersInjector implements MembersInjector<SearchResultListingHolder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  /**
   * Both gallery preferences have the type BooleanPreference, so only their argument position in
   * create tells them apart, and swapping the map and photo providers would still compile.
   */
  private final Provider<BooleanPreference> mOnBoardGalleryMapProvider;

  private final Provider<BooleanPreference> mOnBoardGalleryPhotoProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CallEmailToAgentListener> callEmailToAgentListenerProvider;

  /**
   * Callers go through create, which takes the same six providers in the same order.
   */
  private SearchResultListingHolder_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<BooleanPreference> mOnBoardGalleryMapProvider,
      Provider<BooleanPreference> mOnBoardGalleryPhotoProvider,
      Provider<AbTestManager> mAbTestManagerProvider, Provider<Bus> mBusProvider,
      Provider<CallEmailToAgentListener> callEmailToAgentListenerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mOnBoardGalleryMapProvider = mOnBoardGalleryMapProvider;
    this.mOnBoardGalleryPhotoProvider = mOnBoardGalleryPhotoProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
    this.mBusProvider = mBusProvider;
    this.callEmailToAgentListenerProvider = callEmailToAgentListenerProvider;
  }

  /**
   * The SearchListingHolder_MembersInjector setter runs first, and the rest follow the
   * constructor's argument order.
   */
  @Override
  public void injectMembers(SearchResultListingHolder instance) {
    // The get here and the later one for injectMTrackingManager are separate calls, so both writes
    // hold the same object only when the provider returns the same one each time.
    SearchListingHolder_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMOnBoardGalleryMap(instance, mOnBoardGalleryMapProvider.get());
    injectMOnBoardGalleryPhoto(instance, mOnBoardGalleryPhotoProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectCallEmailToAgentListener(instance, callEmailToAgentListenerProvider.get());
  }

  /**
   * No argument is checked, so a null provider fails only later, when injectMembers calls get on
   * it.
   */
  public static MembersInjector<SearchResultListingHolder> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<BooleanPreference> mOnBoardGalleryMapProvider,
      Provider<BooleanPreference> mOnBoardGalleryPhotoProvider,
      Provider<AbTestManager> mAbTestManagerProvider, Provider<Bus> mBusProvider,
      Provider<CallEmailToAgentListener> callEmailToAgentListenerProvider) {
    return new SearchResultListingHolder_MembersInjector(mTrackingManagerProvider, mOnBoardGalleryMapProvider, mOnBoardGalleryPhotoProvider, mAbTestManagerProvider, mBusProvider, callEmailToAgentListenerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.efml.SearchResultListingHolder.mOnBoardGalleryMap")
  public static void injectMOnBoardGalleryMap(SearchResultListingHolder instance,
      BooleanPreference mOnBoardGalleryMap) {
    instance.mOnBoardGalleryMap = mOnBoardGalleryMap;
  }

  @InjectedFieldSignature("com.valdavio.domain.efml.SearchResultListingHolder.mOnBoardGalleryPhoto")
  public static void injectMOnBoardGalleryPhoto(SearchResultListingHolder instance,
      BooleanPreference mOnBoardGalleryPhoto) {
    instance.mOnBoardGalleryPhoto = mOnBoardGalleryPhoto;
  }

  /**
   * The annotation ties this setter to SearchResultListingHolder.mTrackingManager, which is the
   * second of the two tracking-manager writes in injectMembers.
   */
  @InjectedFieldSignature("com.valdavio.domain.efml.SearchResultListingHolder.mTrackingManager")
  public static void injectMTrackingManager(SearchResultListingHolder instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.efml.SearchResultListingHolder.mAbTestManager")
  public static void injectMAbTestManager(SearchResultListingHolder instance,
      AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.efml.SearchResultListingHolder.mBus")
  public static void injectMBus(SearchResultListingHolder instance, Bus mBus) {
    instance.mBus = mBus;
  }

  /**
   * This is the last write in injectMembers, so callEmailToAgentListener is still unset while the
   * earlier setters run.
   */
  @InjectedFieldSignature("com.valdavio.domain.efml.SearchResultListingHolder.callEmailToAgentListener")
  public static void injectCallEmailToAgentListener(SearchResultListingHolder instance,
      CallEmailToAgentListener callEmailToAgentListener) {
    instance.callEmailToAgentListener = callEmailToAgentListener;
  }
}
