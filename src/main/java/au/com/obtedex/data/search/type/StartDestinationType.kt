package au.com.obtedex.data.search.type

/** The screen a searches flow starts on. */
enum class StartDestinationType { MY_SEARCHES, NEW_PROPERTIES }
