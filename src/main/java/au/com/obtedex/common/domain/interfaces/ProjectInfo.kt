package au.com.obtedex.common.domain.interfaces

/** What a project is called. */
interface ProjectInfo {
    val name: String
}
