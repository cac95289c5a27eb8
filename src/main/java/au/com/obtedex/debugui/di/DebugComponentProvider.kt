/*
 * Exposes a DebugComponent to code that needs to inject the debug settings.
 */
package au.com.obtedex.debugui.di

interface DebugComponentProvider {
    fun provideDebugComponent(): DebugComponent
}
