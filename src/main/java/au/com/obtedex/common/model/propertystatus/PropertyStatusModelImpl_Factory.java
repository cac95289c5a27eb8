/*
 * Dagger factory that builds PropertyStatusModelImpl from providers of the inspection service and
 * the account model. Each get() builds a new model, and every model made this way registers its
 * own sign-in observer in its init. create() wraps the providers, and newInstance() takes values
 * the caller already holds.
 */
package au.com.obtedex.common.model.propertystatus;

import au.com.obtedex.common.model.DomainAccountModel;

import com.valdavio.domain.inspectionplanner.service.InspectionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyStatusModelImpl_Factory implements Factory<PropertyStatusModelImpl> {
  private final Provider<InspectionService> inspectionServiceProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  public PropertyStatusModelImpl_Factory(Provider<InspectionService> inspectionServiceProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    this.inspectionServiceProvider = inspectionServiceProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public PropertyStatusModelImpl get() {
    // Arguments follow constructor order: inspection service, then account model.
    return newInstance(inspectionServiceProvider.get(), accountModelProvider.get());
  }

  public static PropertyStatusModelImpl_Factory create(
      Provider<InspectionService> inspectionServiceProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    return new PropertyStatusModelImpl_Factory(inspectionServiceProvider, accountModelProvider);
  }

  public static PropertyStatusModelImpl newInstance(InspectionService inspectionService,
      DomainAccountModel accountModel) {
    return new PropertyStatusModelImpl(inspectionService, accountModel);
  }
}
