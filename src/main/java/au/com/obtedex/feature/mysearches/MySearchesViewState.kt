package au.com.obtedex.feature.mysearches

/**
 * The state of the recent searches view on the home screen, shared by its interactions within one
 * home fragment injector.
 */
interface MySearchesViewState
