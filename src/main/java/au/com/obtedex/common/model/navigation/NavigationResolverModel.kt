package au.com.obtedex.common.model.navigation

/**
 * Works out where a link into the app leads. The screens and trackers in the build take it only
 * as a dependency; its members come with the callers that use them.
 */
interface NavigationResolverModel
