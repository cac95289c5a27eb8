/*
 * Hands out OffMarketPropertyDetailsView.Mediator, the set of calls the presenter uses to drive
 * the screen. It takes an OffMarketPropertyDetailsViewMediatorImpl from its provider and passes it
 * through the module's binding method. The factory holds only the provider, so each get() yields
 * whatever that provider returns for that call.
 */
package au.com.obtedex.feature.offmarketlisting;

import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsView;
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsViewMediatorImpl;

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
public final class OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewMediator$DomainNew_prodReleaseFactory implements Factory<OffMarketPropertyDetailsView.Mediator> {
  private final Provider<OffMarketPropertyDetailsViewMediatorImpl> mediatorProvider;

  public OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewMediator$DomainNew_prodReleaseFactory(Provider<OffMarketPropertyDetailsViewMediatorImpl> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public OffMarketPropertyDetailsView.Mediator get() {
    // Each call goes back to the provider, so two injection sites get the same mediator only if
    // that provider is scoped to give one.
    return offMarketPropertyDetailsViewMediator$DomainNew_prodRelease(mediatorProvider.get());
  }

  public static OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewMediator$DomainNew_prodReleaseFactory create(Provider<OffMarketPropertyDetailsViewMediatorImpl> mediatorProvider) {
    return new OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewMediator$DomainNew_prodReleaseFactory(mediatorProvider);
  }

  public static OffMarketPropertyDetailsView.Mediator offMarketPropertyDetailsViewMediator$DomainNew_prodRelease(OffMarketPropertyDetailsViewMediatorImpl mediator) {
    // Throws a NullPointerException if the module method ever returns null, which keeps null out
    // of the graph.
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsModule.offMarketPropertyDetailsViewMediator$DomainNew_prodRelease(mediator));
  }
}
