package au.com.obtedex.data.recentsearch.type

/** What a saved search's alert is about: new listings, or pre-market (off-market) listings. */
enum class PreferenceStateType { HOME_ALERTS, PREMARKET_LISTINGS }
