package au.com.obtedex.common.model

/**
 * This device's push messaging token. The screens in the build take it only as a dependency; its
 * members come with the callers that use them.
 */
interface FCMTokenModel
