/*
 * Gives access to the tracking-V3 loader; its Factory interface creates the component.
 */
package au.com.obtedex.tracking.di

import au.com.obtedex.tracking.context.TrackingLoaderV3

interface TrackingSubComponent {
    fun trackingLoader(): TrackingLoaderV3

    interface Factory {
        fun create(): TrackingSubComponent
    }
}
