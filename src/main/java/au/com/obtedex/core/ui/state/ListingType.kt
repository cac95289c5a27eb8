package au.com.obtedex.core.ui.state

/** Whether a listing card stands for a single property or a project. */
enum class ListingType { PROPERTY_LISTING, PROJECT_LISTING }
