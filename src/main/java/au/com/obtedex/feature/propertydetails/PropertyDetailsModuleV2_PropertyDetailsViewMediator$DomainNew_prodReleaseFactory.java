/*
 * Supplies PropertyDetailsView.Delegation, the type InjectorV2 exposes as mediator(). It hands a
 * PropertyDetailsViewMediator from its provider to the matching PropertyDetailsModuleV2 method.
 * get() resolves the mediator provider afresh each time, and create only stores that provider.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsViewMediator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PropertyDetailsModuleV2_PropertyDetailsViewMediator$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsView.Delegation> {
  private final Provider<PropertyDetailsViewMediator> mediatorProvider;

  public PropertyDetailsModuleV2_PropertyDetailsViewMediator$DomainNew_prodReleaseFactory(Provider<PropertyDetailsViewMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public PropertyDetailsView.Delegation get() {
    // Whether each call yields a new mediator or a shared one depends on how the mediator provider
    // is bound.
    return propertyDetailsViewMediator$DomainNew_prodRelease(mediatorProvider.get());
  }

  public static PropertyDetailsModuleV2_PropertyDetailsViewMediator$DomainNew_prodReleaseFactory create(Provider<PropertyDetailsViewMediator> mediatorProvider) {
    return new PropertyDetailsModuleV2_PropertyDetailsViewMediator$DomainNew_prodReleaseFactory(mediatorProvider);
  }

  public static PropertyDetailsView.Delegation propertyDetailsViewMediator$DomainNew_prodRelease(PropertyDetailsViewMediator mediator) {
    // A null from the module method fails here with NullPointerException rather than reaching the
    // view.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.propertyDetailsViewMediator$DomainNew_prodRelease(mediator));
  }
}
