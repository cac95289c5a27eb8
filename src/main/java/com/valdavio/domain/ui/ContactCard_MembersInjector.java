/*
 * Dagger's members injector for ContactCard. create wraps the tracking manager's provider. Each
 * injectMembers call takes a value from that provider and assigns it to the card's
 * mTrackingManager through the static injectMTrackingManager, which the component can also call
 * directly.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ContactCard_MembersInjector implements MembersInjector<ContactCard> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private ContactCard_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(ContactCard instance) {
    // get() runs on every injection, so each card receives whatever the binding's scope supplies.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<ContactCard> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new ContactCard_MembersInjector(mTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.ContactCard.mTrackingManager")
  public static void injectMTrackingManager(ContactCard instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
