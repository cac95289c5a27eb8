/*
 * Supplies PropertyDetailsViewState, the type InjectorV2 exposes as viewState(). It takes a
 * PropertyDetailsViewStateImpl from its provider and returns what the PropertyDetailsModuleV2
 * method makes of it. get() resolves that provider on every call.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState;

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
public final class PropertyDetailsModuleV2_PropertyDetailsViewState$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsViewState> {
  private final Provider<PropertyDetailsViewStateImpl> stateProvider;

  public PropertyDetailsModuleV2_PropertyDetailsViewState$DomainNew_prodReleaseFactory(Provider<PropertyDetailsViewStateImpl> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public PropertyDetailsViewState get() {
    // Holds no instance itself; sharing one state across calls rests on the state provider's
    // binding.
    return propertyDetailsViewState$DomainNew_prodRelease(stateProvider.get());
  }

  public static PropertyDetailsModuleV2_PropertyDetailsViewState$DomainNew_prodReleaseFactory create(Provider<PropertyDetailsViewStateImpl> stateProvider) {
    return new PropertyDetailsModuleV2_PropertyDetailsViewState$DomainNew_prodReleaseFactory(stateProvider);
  }

  public static PropertyDetailsViewState propertyDetailsViewState$DomainNew_prodRelease(PropertyDetailsViewStateImpl state) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.propertyDetailsViewState$DomainNew_prodRelease(state));
  }
}
