package au.com.obtedex.common.model.schooldetailsv2

/**
 * Holds the school whose details are open. The screens and trackers in the build take it only as
 * a dependency; its members come with the callers that use them.
 */
interface SelectedSchoolDetailsModel
