package au.com.obtedex.tracking.di

import javax.inject.Qualifier

/** The coroutine scope the trackers queue and send on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackingCoroutineScope
