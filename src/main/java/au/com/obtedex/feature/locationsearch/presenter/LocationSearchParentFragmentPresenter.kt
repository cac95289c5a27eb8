package au.com.obtedex.feature.locationsearch.presenter

/**
 * The presenter of the location search when it is hosted in a fragment; it follows the same
 * lifecycle and menu calls as the activity's presenter.
 */
interface LocationSearchParentFragmentPresenter : LocationSearchActivityPresenter
