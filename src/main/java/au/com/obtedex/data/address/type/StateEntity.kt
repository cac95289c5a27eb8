package au.com.obtedex.data.address.type

/** The Australian states and territories, as the entity layer names them. */
enum class StateEntity { NSW, VIC, QLD, SA, WA, TAS, NT, ACT }
