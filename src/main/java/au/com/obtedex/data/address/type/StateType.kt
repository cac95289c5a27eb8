package au.com.obtedex.data.address.type

/** The Australian states and territories an address can be in. */
enum class StateType { NSW, VIC, QLD, SA, WA, TAS, NT, ACT }
