/*
 * Adds two bindings for tracking V3: the submit delay in milliseconds, under the TrackingDelay
 * qualifier, and the tracking-status repository built on the injected Retrofit.
 */
package au.com.obtedex.tracking.di

import au.com.obtedex.tracking.data.TrackingRepository
import au.com.obtedex.tracking.data.TrackingRepositoryImpl
import au.com.obtedex.tracking.data.TrackingService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object TrackingModuleV3 {
    /** The queued tracking-V3 events are sent every five seconds. */
    private const val TRACKING_SUBMIT_DELAY_MILLIS = 5_000L

    /**
     * The qualifier keeps this Long apart from any other Long in the graph.
     */
    @Provides
    @TrackingDelay
    fun provideTrackingSubmitDelay(): Long = TRACKING_SUBMIT_DELAY_MILLIS

    @Provides
    fun providesTrackingRepository(retrofit: Retrofit): TrackingRepository =
        TrackingRepositoryImpl(retrofit.create(TrackingService::class.java))
}
