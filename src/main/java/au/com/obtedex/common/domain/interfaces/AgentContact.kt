package au.com.obtedex.common.domain.interfaces

/** One agent of a listing's agency. */
interface AgentContact {
    val id: Long?
    val fullname: String?
    val imageUrl: String?
}
