/*
 * Hands out the ShortlistComponent that the shortlist screens use for injection.
 */
package au.com.obtedex.shortlistui.di

interface ShortlistComponentProvider {
    fun provideShortlistComponent(): ShortlistComponent
}
