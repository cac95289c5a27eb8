package au.com.obtedex.userrecommendationsclient.businesslogic.entities

/** The kind of a recommended listing's media item, as the server names it. */
enum class RemoteMediaType {
    IMAGE,
    VIDEO,
    FLOORPLAN,
}
