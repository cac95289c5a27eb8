package au.com.obtedex.common.domain.interfaces

/** The agency that lists a property, with its branding and its agents. */
interface AgencyInfo {
    val id: Long?
    val name: String?
    val logoUrl: String?
    val preferredColor: String?
    val profileUrl: String?
    val contacts: List<AgentContact>?
}
