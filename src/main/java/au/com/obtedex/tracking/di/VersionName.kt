package au.com.obtedex.tracking.di

import javax.inject.Qualifier

/** The app's version name, as the trackers report it. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VersionName
