/*
 * Dagger's members injector for BaseHistoryViewHolder. It keeps one provider of the tracking
 * manager and writes its value into the holder on each injectMembers call. The class's type
 * parameter is named MashedHistoryEntry; within this class that name is a type variable, not the
 * row class of the same name.
 */
package com.valdavio.domain.ui.profile;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseHistoryViewHolder_MembersInjector<MashedHistoryEntry> implements MembersInjector<BaseHistoryViewHolder<MashedHistoryEntry>> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private BaseHistoryViewHolder_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(BaseHistoryViewHolder<MashedHistoryEntry> instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static <MashedHistoryEntry> MembersInjector<BaseHistoryViewHolder<MashedHistoryEntry>> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new BaseHistoryViewHolder_MembersInjector<MashedHistoryEntry>(mTrackingManagerProvider);
  }

  /**
   * This setter is static and declares its own type variable, so it can be called without an
   * injector instance.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.profile.BaseHistoryViewHolder.mTrackingManager")
  public static <MashedHistoryEntry> void injectMTrackingManager(BaseHistoryViewHolder<MashedHistoryEntry> instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
