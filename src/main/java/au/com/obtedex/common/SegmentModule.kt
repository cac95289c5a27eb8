/*
 * Builds the app's Segment analytics client as a singleton from the application and a fixed write
 * key.
 */
package au.com.obtedex.common

import android.app.Application
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import com.segment.analytics.Analytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** The Segment analytics client under the app's write key. */
@Module
class SegmentModule {

    /**
     * Singleton so the component builds one Analytics client rather than one per request.
     */
    @Provides
    @Singleton
    fun provideSegmentAnalytics(
        application: Application,
        @Suppress("UNUSED_PARAMETER") qaFeatureReleaseManager: QaFeatureReleaseManager,
    ): Analytics = Analytics.Builder(application, SEGMENT_WRITE_KEY).build()

    private companion object {
        const val SEGMENT_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"
    }
}
