/*
 * Lets callers obtain a ContentComponent without knowing who builds it.
 */
package au.com.obtedex.contentui.di

interface ContentComponentProvider {
    fun provideContentComponent(): ContentComponent
}
