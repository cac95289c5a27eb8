/*
 * Hosts one list of the location search screen and wires up its presenter. onViewCreated builds a
 * fragment component on top of the activity's component, takes the presenter from it and calls the
 * presenter's onViewCreated. Resume and pause are then forwarded until onDestroyView drops the
 * presenter. The host must be a LocationSearchActivity that built its component. newInstance
 * stores the search type in the arguments.
 */
package au.com.obtedex.feature.locationsearch

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.obtedex.feature.locationsearch.inject.LocationSearchParentFragmentComponent
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchFragmentPresenter
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

/**
 * The list part of the location search screen: suggestions for the typed text, or the recent
 * searches while nothing is typed. The screen swaps one in per search type (suburb or address).
 */
class LocationSearchFragment : Fragment() {

    /**
     * Component for one list. Its builder binds the view, the application, the weakly held
     * activity and the context, and the parent component supplies the rest of the presenter's
     * dependencies.
     */
    @Component(dependencies = [LocationSearchParentFragmentComponent::class])
    interface LocationSearchFragmentComponent {
        val searchPresenter: LocationSearchFragmentPresenter

        @Component.Builder
        interface Builder {
            @BindsInstance fun view(view: View): Builder
            @BindsInstance fun application(appComponent: DomainApplication): Builder
            @BindsInstance fun weakActivity(activity: WeakReference<Activity>): Builder
            @BindsInstance fun context(context: Context): Builder
            /**
             * The parent is the activity's component; Dagger's build() throws if any bound value
             * or this dependency was not set.
             */
            fun locationSearchActivityComponent(componentParent: LocationSearchParentFragmentComponent): Builder
            fun build(): LocationSearchFragmentComponent
        }
    }

    /**
     * Null before onViewCreated and after onDestroyView, so lifecycle calls outside that window
     * are skipped.
     */
    private var presenter: LocationSearchFragmentPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.locationsearch_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException under any other activity. Reading activity.component also
        // throws when the activity returned before building it, which it does when it shows the
        // type-ahead instead.
        val activity = requireActivity() as LocationSearchActivity
        // A new component and presenter are built per created view, so a recreated view gets a
        // fresh presenter. The presenter's onViewCreated runs before the field is set.
        presenter = DaggerLocationSearchFragment_LocationSearchFragmentComponent.builder()
            .view(view)
            .application(activity.application as DomainApplication)
            .weakActivity(WeakReference(activity))
            .context(requireContext())
            .locationSearchActivityComponent(activity.component)
            .build()
            .searchPresenter
            .also { it.onViewCreated() }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onPause() {
        presenter?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter?.onDestroyView()
        // Cleared so the old presenter is not called again once its view is gone.
        presenter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Key of the search type in the fragment's arguments, which the framework keeps when it
         * recreates the fragment.
         */
        private const val ARG_SEARCH_TYPE = "searchType"

        /** A list for the search type named [searchType] (a SearchType name). */
        fun newInstance(searchType: String): LocationSearchFragment = LocationSearchFragment().apply {
            arguments = Bundle().apply { putString(ARG_SEARCH_TYPE, searchType) }
        }
    }
}
