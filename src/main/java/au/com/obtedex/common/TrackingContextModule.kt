package au.com.obtedex.common

import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.DomainTrackingContextImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** The one tracking context that every tracker reads the app's screens and events from. */
@Module
abstract class TrackingContextModule {

    @Binds
    @Singleton
    abstract fun bindTrackingContext(impl: DomainTrackingContextImpl): DomainTrackingContext
}
