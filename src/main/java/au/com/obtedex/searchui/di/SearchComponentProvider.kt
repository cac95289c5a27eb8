/*
 * Hands out a SearchComponent through one method; implementers decide how it is built or kept.
 */
package au.com.obtedex.searchui.di

interface SearchComponentProvider {
    fun provideSearchComponent(): SearchComponent
}
