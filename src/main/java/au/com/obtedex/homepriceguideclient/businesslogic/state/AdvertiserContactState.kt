package au.com.obtedex.homepriceguideclient.businesslogic.state

/** The first agent to contact about a listing. */
data class AdvertiserContactState(
    val agencyId: Int,
    val mobile: String? = null,
    val name: String? = null,
    val telephone: String? = null,
    val agentId: String,
)
