package au.com.obtedex.common.model

import au.com.obtedex.tracking.di.VersionName
import com.valdavio.domain.BuildConfig
import dagger.Module
import dagger.Provides

/** The build's values for the models graph: the app's version name, which the trackers send. */
@Module
object BuildConfigModule {

    @Provides
    @VersionName
    fun provideVersionName(): String = BuildConfig.VERSION_NAME
}
