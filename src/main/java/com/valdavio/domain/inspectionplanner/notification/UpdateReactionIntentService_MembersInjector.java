/*
 * Sets three fields of an UpdateReactionIntentService through Dagger's MembersInjector: the
 * inspection service, the account interface and the tracking manager. create stores one provider
 * for each field. injectMembers asks each provider for a value once per call and passes it to the
 * matching static inject method. Each static method writes one field and can also be called on its
 * own with a ready value.
 */
package com.valdavio.domain.inspectionplanner.notification;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.inspectionplanner.AccountInterface;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpdateReactionIntentService_MembersInjector implements MembersInjector<UpdateReactionIntentService> {
  private final Provider<InspectionService> inspectionServiceProvider;

  private final Provider<AccountInterface> accountInterfaceProvider;

  private final Provider<DomainTrackingManager> trackingManagerProvider;

  private UpdateReactionIntentService_MembersInjector(Provider<InspectionService> inspectionServiceProvider,
      Provider<AccountInterface> accountInterfaceProvider,
      Provider<DomainTrackingManager> trackingManagerProvider) {
    this.inspectionServiceProvider = inspectionServiceProvider;
    this.accountInterfaceProvider = accountInterfaceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(UpdateReactionIntentService instance) {
    // Providers are asked in this fixed order, service, then account, then tracking. If one of
    // them throws, the fields after it stay unset on the instance.
    injectInspectionService(instance, inspectionServiceProvider.get());
    injectAccountInterface(instance, accountInterfaceProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static MembersInjector<UpdateReactionIntentService> create(Provider<InspectionService> inspectionServiceProvider,
      Provider<AccountInterface> accountInterfaceProvider,
      Provider<DomainTrackingManager> trackingManagerProvider) {
    return new UpdateReactionIntentService_MembersInjector(inspectionServiceProvider, accountInterfaceProvider, trackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.inspectionplanner.notification.UpdateReactionIntentService.inspectionService")
  public static void injectInspectionService(UpdateReactionIntentService instance, InspectionService inspectionService) {
    // Like the other two setters, this assigns the field from a class in the same package, so the
    // field cannot be private.
    instance.inspectionService = inspectionService;
  }

  @InjectedFieldSignature("com.valdavio.domain.inspectionplanner.notification.UpdateReactionIntentService.accountInterface")
  public static void injectAccountInterface(UpdateReactionIntentService instance, AccountInterface accountInterface) {
    instance.accountInterface = accountInterface;
  }

  @InjectedFieldSignature("com.valdavio.domain.inspectionplanner.notification.UpdateReactionIntentService.trackingManager")
  public static void injectTrackingManager(UpdateReactionIntentService instance, DomainTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
