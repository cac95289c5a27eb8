package au.com.obtedex.feature.searchresult.newproperties

import javax.inject.Qualifier

/**
 * Marks the search model instance that belongs to the new listings of a saved search, apart from
 * the main search's one.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SavedNewSearchInstanceModule
