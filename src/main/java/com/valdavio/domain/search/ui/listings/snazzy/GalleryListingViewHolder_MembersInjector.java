/*
 * Fills the five injected fields of a GalleryListingViewHolder for Dagger. The three
 * BooleanPreference providers are told apart only by the qualifiers on the holder's fields, so the
 * order of the constructor and create parameters is what ties each provider to its field.
 * injectMembers gets a value from every provider on each call. It sets the inherited tracking
 * manager through SearchListingHolder's injector before the gallery's own fields.
 */
package com.valdavio.domain.search.ui.listings.snazzy;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.search.ui.listings.CallEmailToAgentListener;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * These qualifiers name the three preferences; all three have the BooleanPreference type, so
 * without them the map, photo and showcase flags could not be told apart.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.valdavio.domain.features.PreferenceOnboardGalleryMap",
    "com.valdavio.domain.features.PreferenceOnboardGalleryPhoto",
    "com.valdavio.domain.features.PreferenceRollingShareShowcase"
})
public final class GalleryListingViewHolder_MembersInjector implements MembersInjector<GalleryListingViewHolder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  // Supplies mOnBoardGalleryMap, which onGalleryPageShown clears when page 0, the map, is reached.
  private final Provider<BooleanPreference> mOnBoardGalleryMapProvider;

  // Supplies mOnBoardGalleryPhoto, which onGalleryPageShown clears for any page other than 0.
  private final Provider<BooleanPreference> mOnBoardGalleryPhotoProvider;

  private final Provider<BooleanPreference> mRollingShareShowcaseProvider;

  private final Provider<CallEmailToAgentListener> mCallEmailToAgentListenerProvider;

  private GalleryListingViewHolder_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<BooleanPreference> mOnBoardGalleryMapProvider,
      Provider<BooleanPreference> mOnBoardGalleryPhotoProvider,
      Provider<BooleanPreference> mRollingShareShowcaseProvider,
      Provider<CallEmailToAgentListener> mCallEmailToAgentListenerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mOnBoardGalleryMapProvider = mOnBoardGalleryMapProvider;
    this.mOnBoardGalleryPhotoProvider = mOnBoardGalleryPhotoProvider;
    this.mRollingShareShowcaseProvider = mRollingShareShowcaseProvider;
    this.mCallEmailToAgentListenerProvider = mCallEmailToAgentListenerProvider;
  }

  @Override
  public void injectMembers(GalleryListingViewHolder instance) {
    // The tracking manager lives on SearchListingHolder, so its setter there is reused; bindEntry
    // skips click tracking while the field is null.
    SearchListingHolder_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMOnBoardGalleryMap(instance, mOnBoardGalleryMapProvider.get());
    injectMOnBoardGalleryPhoto(instance, mOnBoardGalleryPhotoProvider.get());
    injectMRollingShareShowcase(instance, mRollingShareShowcaseProvider.get());
    // The call and email handler set here is the one that onViewDetached cancels.
    injectMCallEmailToAgentListener(instance, mCallEmailToAgentListenerProvider.get());
  }

  // Parameters must come in this order: three providers of the same type follow one another, and
  // swapping two would put one preference into another's field without any type error.
  public static MembersInjector<GalleryListingViewHolder> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<BooleanPreference> mOnBoardGalleryMapProvider,
      Provider<BooleanPreference> mOnBoardGalleryPhotoProvider,
      Provider<BooleanPreference> mRollingShareShowcaseProvider,
      Provider<CallEmailToAgentListener> mCallEmailToAgentListenerProvider) {
    return new GalleryListingViewHolder_MembersInjector(mTrackingManagerProvider, mOnBoardGalleryMapProvider, mOnBoardGalleryPhotoProvider, mRollingShareShowcaseProvider, mCallEmailToAgentListenerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.search.ui.listings.snazzy.GalleryListingViewHolder.mOnBoardGalleryMap")
  public static void injectMOnBoardGalleryMap(GalleryListingViewHolder instance, BooleanPreference mOnBoardGalleryMap) {
    instance.mOnBoardGalleryMap = mOnBoardGalleryMap;
  }

  @InjectedFieldSignature("com.valdavio.domain.search.ui.listings.snazzy.GalleryListingViewHolder.mOnBoardGalleryPhoto")
  public static void injectMOnBoardGalleryPhoto(GalleryListingViewHolder instance, BooleanPreference mOnBoardGalleryPhoto) {
    instance.mOnBoardGalleryPhoto = mOnBoardGalleryPhoto;
  }

  @InjectedFieldSignature("com.valdavio.domain.search.ui.listings.snazzy.GalleryListingViewHolder.mRollingShareShowcase")
  public static void injectMRollingShareShowcase(GalleryListingViewHolder instance, BooleanPreference mRollingShareShowcase) {
    instance.mRollingShareShowcase = mRollingShareShowcase;
  }

  @InjectedFieldSignature("com.valdavio.domain.search.ui.listings.snazzy.GalleryListingViewHolder.mCallEmailToAgentListener")
  public static void injectMCallEmailToAgentListener(GalleryListingViewHolder instance, CallEmailToAgentListener mCallEmailToAgentListener) {
    instance.mCallEmailToAgentListener = mCallEmailToAgentListener;
  }
}
