package au.com.obtedex.searchclient.businesslogic.entities

/** The outcome of a property alert (saved search) action. */
enum class PropertyAlertType {
    CREATED,
    UPDATED,
    DELETED,
    NO_ACTION,
    NOT_LOGGED_IN,
    ERROR,
}
