/*
 * Produces LocationSearchFragmentViewDelegatorImpl objects for Dagger from providers of an Android
 * View, the fragment's view interactions, a QaFeatureReleaseManager, a MessageComponentHelper and
 * the location search logger. get() resolves each provider once and hands the five values to
 * newInstance, which calls the delegator constructor. create() wraps the providers in a new
 * factory.
 */
package au.com.obtedex.feature.locationsearch.view;

import android.view.View;

import au.com.obtedex.common.view.MessageComponentHelper;
import au.com.obtedex.feature.locationsearch.LocationSearchLogger;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchFragmentViewInteractions;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the delegator is unscoped and all five dependencies, the
 * View included, are matched by type only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSearchFragmentViewDelegatorImpl_Factory implements Factory<LocationSearchFragmentViewDelegatorImpl> {
  private final Provider<View> viewProvider;

  private final Provider<LocationSearchFragmentViewInteractions> interactionsProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<MessageComponentHelper> messageComponentHelperProvider;

  private final Provider<LocationSearchLogger> loggerProvider;

  /**
   * The View provider is stored rather than called, so the View is looked up only when a delegator
   * is requested, not when the factory is built.
   */
  public LocationSearchFragmentViewDelegatorImpl_Factory(Provider<View> viewProvider,
      Provider<LocationSearchFragmentViewInteractions> interactionsProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<MessageComponentHelper> messageComponentHelperProvider,
      Provider<LocationSearchLogger> loggerProvider) {
    this.viewProvider = viewProvider;
    this.interactionsProvider = interactionsProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.messageComponentHelperProvider = messageComponentHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationSearchFragmentViewDelegatorImpl get() {
    // The View is resolved first, then the other four in parameter order. A new delegator is made
    // on every call, bound to whatever View the provider supplies at that moment. The factory
    // keeps no reference to an earlier View or delegator.
    return newInstance(viewProvider.get(), interactionsProvider.get(), qaFeatureReleaseManagerProvider.get(), messageComponentHelperProvider.get(), loggerProvider.get());
  }

  public static LocationSearchFragmentViewDelegatorImpl_Factory create(
      Provider<View> viewProvider,
      Provider<LocationSearchFragmentViewInteractions> interactionsProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<MessageComponentHelper> messageComponentHelperProvider,
      Provider<LocationSearchLogger> loggerProvider) {
    return new LocationSearchFragmentViewDelegatorImpl_Factory(viewProvider, interactionsProvider, qaFeatureReleaseManagerProvider, messageComponentHelperProvider, loggerProvider);
  }

  /**
   * Takes the View and its helpers as plain values and forwards them unchanged, in the same order,
   * to the constructor.
   */
  public static LocationSearchFragmentViewDelegatorImpl newInstance(View view,
      LocationSearchFragmentViewInteractions interactions,
      QaFeatureReleaseManager qaFeatureReleaseManager,
      MessageComponentHelper messageComponentHelper, LocationSearchLogger logger) {
    return new LocationSearchFragmentViewDelegatorImpl(view, interactions, qaFeatureReleaseManager, messageComponentHelper, logger);
  }
}
