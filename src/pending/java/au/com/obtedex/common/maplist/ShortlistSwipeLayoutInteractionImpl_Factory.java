/*
 * Assembles ShortlistSwipeLayoutInteractionImpl from a ShortlistModel, a SharedShortlistModel and
 * a DomainTrackingContext. The factory stores one provider for each, and get() draws a value from
 * every provider and passes them to newInstance, which invokes the constructor. Nothing is cached,
 * so each call returns a separate interaction.
 */
package au.com.obtedex.common.maplist;

import au.com.obtedex.common.model.shortlist.SharedShortlistModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope annotation leaves this binding unscoped, so every request constructs a new
 * interaction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortlistSwipeLayoutInteractionImpl_Factory
    implements Factory<ShortlistSwipeLayoutInteractionImpl> {
  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<SharedShortlistModel> sharedShortlistModelProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  public ShortlistSwipeLayoutInteractionImpl_Factory(
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SharedShortlistModel> sharedShortlistModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider) {
    this.shortlistModelProvider = shortlistModelProvider;
    this.sharedShortlistModelProvider = sharedShortlistModelProvider;
    this.trackingContextProvider = trackingContextProvider;
  }

  @Override
  public ShortlistSwipeLayoutInteractionImpl get() {
    // The providers are asked in argument order, shortlist model first. A failure in an earlier
    // provider means the later ones are never called and no interaction is built.
    return newInstance(
        shortlistModelProvider.get(),
        sharedShortlistModelProvider.get(),
        trackingContextProvider.get());
  }

  public static ShortlistSwipeLayoutInteractionImpl_Factory create(
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SharedShortlistModel> sharedShortlistModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider) {
    return new ShortlistSwipeLayoutInteractionImpl_Factory(
        shortlistModelProvider, sharedShortlistModelProvider, trackingContextProvider);
  }

  /**
   * newInstance builds the interaction directly from values already in hand, for callers that do
   * not go through the providers.
   */
  public static ShortlistSwipeLayoutInteractionImpl newInstance(
      ShortlistModel shortlistModel,
      SharedShortlistModel sharedShortlistModel,
      DomainTrackingContext trackingContext) {
    return new ShortlistSwipeLayoutInteractionImpl(
        shortlistModel, sharedShortlistModel, trackingContext);
  }
}
