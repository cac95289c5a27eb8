/*
 * Supplies PropertyDetailsViewState as PropertyDetailsViewStateImpl by reading its provider on
 * each get() and passing the result through the module's binding method. This factory keeps no
 * instance, so whether screens share one state object depends on the provider's scope.
 */
package au.com.obtedex.feature.offmarketlisting;

import au.com.obtedex.feature.propertydetails.PropertyDetailsViewStateImpl;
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
public final class OffMarketPropertyDetailsModule_PropertyDetailsViewState$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsViewState> {
  private final Provider<PropertyDetailsViewStateImpl> stateProvider;

  public OffMarketPropertyDetailsModule_PropertyDetailsViewState$DomainNew_prodReleaseFactory(Provider<PropertyDetailsViewStateImpl> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public PropertyDetailsViewState get() {
    // The state object is fetched only when asked for, not when the factory is made.
    return propertyDetailsViewState$DomainNew_prodRelease(stateProvider.get());
  }

  public static OffMarketPropertyDetailsModule_PropertyDetailsViewState$DomainNew_prodReleaseFactory create(Provider<PropertyDetailsViewStateImpl> stateProvider) {
    return new OffMarketPropertyDetailsModule_PropertyDetailsViewState$DomainNew_prodReleaseFactory(stateProvider);
  }

  public static PropertyDetailsViewState propertyDetailsViewState$DomainNew_prodRelease(PropertyDetailsViewStateImpl state) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsModule.propertyDetailsViewState$DomainNew_prodRelease(state));
  }
}
