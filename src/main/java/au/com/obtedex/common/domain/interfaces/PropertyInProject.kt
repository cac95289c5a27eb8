package au.com.obtedex.common.domain.interfaces

/** A property listed as part of a new development project. */
interface PropertyInProject : Property {
    val project: Project
}
