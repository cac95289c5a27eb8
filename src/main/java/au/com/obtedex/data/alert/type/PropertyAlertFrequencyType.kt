package au.com.obtedex.data.alert.type

/** How often property alerts for a saved search are sent. */
enum class PropertyAlertFrequencyType { IMMEDIATE, DAILY, NEVER }
