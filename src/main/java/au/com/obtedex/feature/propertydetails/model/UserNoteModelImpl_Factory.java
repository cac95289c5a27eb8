/*
 * Builds UserNoteModelImpl for Dagger from two providers, one for InspectionAdapterService and one
 * for DomainAccountModel. get() reads both on every call and passes them to newInstance, which
 * calls the constructor directly. create is the static form of the constructor.
 */
package au.com.obtedex.feature.propertydetails.model;

import au.com.obtedex.common.model.DomainAccountModel;

import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserNoteModelImpl_Factory implements Factory<UserNoteModelImpl> {
  private final Provider<InspectionAdapterService> inspectionAdapterServiceProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  public UserNoteModelImpl_Factory(Provider<InspectionAdapterService> inspectionAdapterServiceProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    this.inspectionAdapterServiceProvider = inspectionAdapterServiceProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public UserNoteModelImpl get() {
    // Argument order must match the constructor: the service first, then the account model.
    return newInstance(inspectionAdapterServiceProvider.get(), accountModelProvider.get());
  }

  public static UserNoteModelImpl_Factory create(
      Provider<InspectionAdapterService> inspectionAdapterServiceProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    return new UserNoteModelImpl_Factory(inspectionAdapterServiceProvider, accountModelProvider);
  }

  /**
   * Lets a caller build the model from instances it already holds, without providers.
   */
  public static UserNoteModelImpl newInstance(InspectionAdapterService inspectionAdapterService,
      DomainAccountModel accountModel) {
    return new UserNoteModelImpl(inspectionAdapterService, accountModel);
  }
}
