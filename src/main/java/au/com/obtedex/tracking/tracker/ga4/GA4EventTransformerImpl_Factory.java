/*
 * Builds GA4EventTransformerImpl for Dagger by fetching a GA4EventsHelper and a
 * GA4ScreenEventsHelper from its providers and handing both to the constructor through
 * newInstance.
 */
package au.com.obtedex.tracking.tracker.ga4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope listed here is metadata only; get itself keeps no instance and constructs a
 * new transformer on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GA4EventTransformerImpl_Factory implements Factory<GA4EventTransformerImpl> {
  private final Provider<GA4EventsHelper> ga4EventsHelperProvider;

  private final Provider<GA4ScreenEventsHelper> gA4ScreenEventsHelperProvider;

  private GA4EventTransformerImpl_Factory(Provider<GA4EventsHelper> ga4EventsHelperProvider,
      Provider<GA4ScreenEventsHelper> gA4ScreenEventsHelperProvider) {
    this.ga4EventsHelperProvider = ga4EventsHelperProvider;
    this.gA4ScreenEventsHelperProvider = gA4ScreenEventsHelperProvider;
  }

  @Override
  public GA4EventTransformerImpl get() {
    return newInstance(ga4EventsHelperProvider.get(), gA4ScreenEventsHelperProvider.get());
  }

  // create only stores the two providers, and neither is queried until get runs, so the factory
  // can be built before either helper exists.
  public static GA4EventTransformerImpl_Factory create(
      Provider<GA4EventsHelper> ga4EventsHelperProvider,
      Provider<GA4ScreenEventsHelper> gA4ScreenEventsHelperProvider) {
    return new GA4EventTransformerImpl_Factory(ga4EventsHelperProvider, gA4ScreenEventsHelperProvider);
  }

  public static GA4EventTransformerImpl newInstance(GA4EventsHelper ga4EventsHelper,
      GA4ScreenEventsHelper gA4ScreenEventsHelper) {
    return new GA4EventTransformerImpl(ga4EventsHelper, gA4ScreenEventsHelper);
  }
}
