/*
 * Describes a full project page as a Listing and declares addressInfo and mediaInfo again without
 * a getter, so each implementation must supply them instead of taking Listing's null defaults.
 */
package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation

/** The full details of a new development project (members whose types are declared). */
interface ProjectDetails : Listing {
    val fullAddress: String?
    val displayAddress: String?
    val description: String?
    override val addressInfo: AddressInfo?
    val geoLocation: GeoLocation?
    val agencyInfo: AgencyInfo?
    override val mediaInfo: MediaInfo?
    val inspections: List<Inspection>?
    val isInspectionByAppointmentOnly: Boolean
    /**
     * brochureUrl and masterPlanPdf are plain strings, and nothing here checks that they hold a
     * link.
     */
    val brochureUrl: String?
    val masterPlanPdf: String?
    val additionalFeatures: List<String>?
    val trackingMetadata: Map<String, Any>?
    val statementOfInformation: StatementOfInformation?
    val projectInfo: ProjectInfo
}
