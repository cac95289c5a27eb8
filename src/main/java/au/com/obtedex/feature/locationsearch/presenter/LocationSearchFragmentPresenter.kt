package au.com.obtedex.feature.locationsearch.presenter

/** The location search list's presenter, driven by the fragment's lifecycle. */
interface LocationSearchFragmentPresenter {
    fun onViewCreated()
    fun onResume()
    fun onPause()
    fun onDestroyView()
}
