package au.com.obtedex.feature.schooldetails

/** The school details screen: what the user does on it. */
interface SchoolDetailsView {

    interface Interactions
}
