/*
 * Declares the one value a utility component exposes: its dispatcher provider.
 */
package au.com.obtedex.businesslogic.di

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider

interface UtilityComponent {
    fun dispatcherProvider(): DispatcherProvider
}
