package au.com.obtedex.tracking.di

import javax.inject.Qualifier

/** The milliseconds a tracking-V3 tracker waits between two sends of its queue. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackingDelay
