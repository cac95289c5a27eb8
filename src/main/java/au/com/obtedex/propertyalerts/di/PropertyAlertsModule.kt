package au.com.obtedex.propertyalerts.di

import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelperImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** Binds the property alerts' tracking event helper; one instance serves the whole component. */
@Module
abstract class PropertyAlertsModule {

    @Binds
    @Singleton
    abstract fun bindsTrackingEventHelper(impl: TrackingEventHelperImpl): TrackingEventHelper
}
