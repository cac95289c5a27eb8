package au.com.obtedex.trackingv2

/** Where a flow was started from, kept in the tracking context until its result is tracked. */
enum class EventSourceType {
    CUSTOM_LOGIN,
    REGISTRATION,
    REGISTRATION_PROVIDER,
    VIEW_HOME_SCREEN,
    VIEW_MY_SEARCHES,
    VIEW_NEW_PROPERTIES,
    VIEW_SEARCH_RESULT
}
