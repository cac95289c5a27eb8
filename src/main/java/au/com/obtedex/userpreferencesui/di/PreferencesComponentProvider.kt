/*
 * Implemented by whatever owns the PreferencesComponent, so that screens can get it without
 * building it.
 */
package au.com.obtedex.userpreferencesui.di

interface PreferencesComponentProvider {
    fun providePreferencesComponent(): PreferencesComponent
}
