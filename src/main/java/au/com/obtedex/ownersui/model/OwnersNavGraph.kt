package au.com.obtedex.ownersui.model

/**
 * Holds the route names for the landing and dashboard navigation graphs.
 */
sealed class OwnersNavGraph(val route: String) {
    object Landing : OwnersNavGraph("graphLanding")
    object Dashboard : OwnersNavGraph("graphDashboard")
}
