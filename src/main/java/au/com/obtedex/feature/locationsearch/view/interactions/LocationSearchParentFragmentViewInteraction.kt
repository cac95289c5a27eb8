package au.com.obtedex.feature.locationsearch.view.interactions

/**
 * The interactions of the location search when it is hosted in a fragment. They are the same as
 * the activity's, so the fragment's view delegator handles the same taps and text changes.
 */
interface LocationSearchParentFragmentViewInteraction : LocationSearchActivityViewInteraction
