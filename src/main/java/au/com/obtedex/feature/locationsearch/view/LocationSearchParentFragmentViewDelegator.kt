package au.com.obtedex.feature.locationsearch.view

/**
 * The view side of the location search when it is hosted in a fragment; it offers what the
 * activity's view delegator offers.
 */
interface LocationSearchParentFragmentViewDelegator : LocationSearchActivityViewDelegator
