/*
 * Hands out the HomeUIComponent to whoever holds the provider.
 */
package au.com.obtedex.homeui.di

interface HomeUIComponentProvider {
    fun provideHomeUIComponent(): HomeUIComponent
}
