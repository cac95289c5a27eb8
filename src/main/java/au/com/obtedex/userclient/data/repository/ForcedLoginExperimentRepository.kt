package au.com.obtedex.userclient.data.repository

/** Whether the forced-login experiment has already shown the sign-in screen on this device. */
interface ForcedLoginExperimentRepository {
    suspend fun isForcedLoginShown(): Boolean
    suspend fun setForcedLoginShown(isShown: Boolean)
}
