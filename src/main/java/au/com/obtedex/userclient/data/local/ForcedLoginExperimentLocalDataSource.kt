/*
 * Device-side storage of whether the forced-login screen was shown.
 */
package au.com.obtedex.userclient.data.local

interface ForcedLoginExperimentLocalDataSource {
    suspend fun isForcedLoginShown(): Boolean
    suspend fun setForcedLoginShown(isShown: Boolean)
}
