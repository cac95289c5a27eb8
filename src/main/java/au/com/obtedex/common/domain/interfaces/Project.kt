package au.com.obtedex.common.domain.interfaces

/** A new development project shown as one listing: its name, agency and the properties in it. */
interface Project : Listing {
    val projectInfo: ProjectInfo
    val agencyInfo: AgencyInfo?
    val propertyList: List<PropertyInProject>?
}
