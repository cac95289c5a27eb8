package au.com.obtedex.debugui.screen.preference

/** Matches the environments to the positions of their URLs in the option lists. */
object PreferenceHelper {

    /** The environment whose URL in [currentEnvironment] is [apiUrl]; PRODUCTION when none is. */
    fun determineCurrentEnvironment(apiUrl: String, currentEnvironment: List<String>): EnvironmentType =
        EnvironmentType.entries.getOrNull(currentEnvironment.indexOf(apiUrl)) ?: EnvironmentType.PRODUCTION

    /** The position of [environmentType]'s URLs in the option lists. */
    fun getPositionForEnvironment(environmentType: EnvironmentType): Int = environmentType.ordinal
}
