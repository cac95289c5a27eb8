/*
 * Hands out OffMarketPropertyDetailsView.Interactions by taking an
 * OffMarketPropertyDetailsViewInteractionsImpl from its provider and returning it as the interface
 * type through the module's binding method. The factory stores only the provider, not an instance.
 * Repeated calls return whatever the provider gives each time.
 */
package au.com.obtedex.feature.offmarketlisting;

import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsView;
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsViewInteractionsImpl;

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
public final class OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewInteractions$DomainNew_prodReleaseFactory implements Factory<OffMarketPropertyDetailsView.Interactions> {
  private final Provider<OffMarketPropertyDetailsViewInteractionsImpl> interactionsProvider;

  public OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewInteractions$DomainNew_prodReleaseFactory(Provider<OffMarketPropertyDetailsViewInteractionsImpl> interactionsProvider) {
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public OffMarketPropertyDetailsView.Interactions get() {
    // The provider is asked at call time rather than at construction, so building the factory does
    // not build the interactions object.
    return offMarketPropertyDetailsViewInteractions$DomainNew_prodRelease(interactionsProvider.get());
  }

  public static OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewInteractions$DomainNew_prodReleaseFactory create(Provider<OffMarketPropertyDetailsViewInteractionsImpl> interactionsProvider) {
    return new OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewInteractions$DomainNew_prodReleaseFactory(interactionsProvider);
  }

  public static OffMarketPropertyDetailsView.Interactions offMarketPropertyDetailsViewInteractions$DomainNew_prodRelease(OffMarketPropertyDetailsViewInteractionsImpl interactions) {
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsModule.offMarketPropertyDetailsViewInteractions$DomainNew_prodRelease(interactions));
  }
}
