package au.com.obtedex.feature.projectdetails

/**
 * The cards of the project details screen. The screen keys its view models by card, in the order
 * the presenter adds them.
 */
enum class ProjectDetailsCard {
    GALLERY,
    ADVERTISER_BANNER,
    SUMMARY,
    INFORMATION,
    HIGHLIGHTS,
    DESCRIPTION,
    MASTER_PLAN_BROCHURE,
    MAP,
    SCHOOL_CATCHMENT,
    PROPERTIES,
    PROJECT_LOCATIONS,
    INSPECTION_MAKE_APPOINTMENT,
    ENQUIRY_FORM,
    ENQUIRY_PRIVACY,
    ENQUIRY_SUCCESS,
    POST_ENQUIRY,
    REPORT_LISTING,
    ERROR_STATE
}
