/*
 * Provides the GA4TrackingHelper binding by building a GA4TrackingHelperImpl with its no-argument
 * constructor and passing it through UtilsModule.provideGA4TrackingHelper.
 */
package au.com.obtedex.util;

import au.com.obtedex.trackingv2.GA4TrackingHelper;
import au.com.obtedex.trackingv2.GA4TrackingHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UtilsModule_ProvideGA4TrackingHelperFactory implements Factory<GA4TrackingHelper> {
  @Override
  public GA4TrackingHelper get() {
    // No provider field is involved, so each get() call builds a fresh GA4TrackingHelperImpl
    // before handing it to the module.
    return provideGA4TrackingHelper(new GA4TrackingHelperImpl());
  }

  public static GA4TrackingHelper provideGA4TrackingHelper(GA4TrackingHelperImpl impl) {
    // A null result from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideGA4TrackingHelper(impl));
  }
}
