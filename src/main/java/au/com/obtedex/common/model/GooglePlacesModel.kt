package au.com.obtedex.common.model

/**
 * Looks up places near a property. The screens in the build take it only as a dependency; its
 * members come with the callers that use them.
 */
interface GooglePlacesModel
