package au.com.obtedex.common.model

/**
 * This device's push messaging token. The screens in the build take it only as a dependency; its
 * members come with the callers that use them.
 */
interface FCMTokenModel {
    /** The last token known, or null while none has come yet (asking starts a fetch). */
    val token: String?
}
