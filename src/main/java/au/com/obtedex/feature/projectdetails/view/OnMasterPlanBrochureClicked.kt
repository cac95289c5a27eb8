package au.com.obtedex.feature.projectdetails.view

/** A project's master plan brochure card; the cards of this version call none of its members. */
interface OnMasterPlanBrochureClicked
