package au.com.obtedex.common.domain.interfaces

/** One agent of a listing's agency. */
interface AgentContact {
    val fullname: String?
    val imageUrl: String?
}
