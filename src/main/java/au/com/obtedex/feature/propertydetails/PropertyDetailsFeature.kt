package au.com.obtedex.feature.propertydetails

/**
 * The switches of the property details screen, as its injector provides them. No caller reads one
 * yet.
 */
interface PropertyDetailsFeature
