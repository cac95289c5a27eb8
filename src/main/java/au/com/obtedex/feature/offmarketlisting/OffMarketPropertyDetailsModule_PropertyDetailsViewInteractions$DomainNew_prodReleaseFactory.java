/*
 * Supplies the shared PropertyDetailsView.Interactions type from PropertyDetailsInteractionsImpl,
 * so shared property-details code that asks for the interface gets that class in this graph. get()
 * reads the provider each time and passes the result through the module's static binding method.
 * The factory stores nothing but the provider.
 */
package au.com.obtedex.feature.offmarketlisting;

import au.com.obtedex.feature.propertydetails.view.PropertyDetailsInteractionsImpl;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView;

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
public final class OffMarketPropertyDetailsModule_PropertyDetailsViewInteractions$DomainNew_prodReleaseFactory implements Factory<PropertyDetailsView.Interactions> {
  private final Provider<PropertyDetailsInteractionsImpl> interactionsProvider;

  public OffMarketPropertyDetailsModule_PropertyDetailsViewInteractions$DomainNew_prodReleaseFactory(Provider<PropertyDetailsInteractionsImpl> interactionsProvider) {
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public PropertyDetailsView.Interactions get() {
    return propertyDetailsViewInteractions$DomainNew_prodRelease(interactionsProvider.get());
  }

  // create() and the constructor do the same thing. Neither calls the provider, so no interactions
  // object exists until get() runs.
  public static OffMarketPropertyDetailsModule_PropertyDetailsViewInteractions$DomainNew_prodReleaseFactory create(Provider<PropertyDetailsInteractionsImpl> interactionsProvider) {
    return new OffMarketPropertyDetailsModule_PropertyDetailsViewInteractions$DomainNew_prodReleaseFactory(interactionsProvider);
  }

  public static PropertyDetailsView.Interactions propertyDetailsViewInteractions$DomainNew_prodRelease(PropertyDetailsInteractionsImpl interactions) {
    // A null returned by the module method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsModule.propertyDetailsViewInteractions$DomainNew_prodRelease(interactions));
  }
}
