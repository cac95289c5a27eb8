/*
 * Shows the pre-approval steps through data binding and acts on the view model's navigation to
 * open pages in the browser. The binding gets the view model and the view's lifecycle. A tap on
 * the toolbar's back button closes the whole activity.
 */
package au.com.obtedex.presentation.ui.propertynextsteps.preapproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.databinding.FragmentPnsPreApprovalBinding
import com.google.android.material.appbar.MaterialToolbar
import dagger.BindsInstance
import dagger.Component

/**
 * Property next steps, pre-approval: the steps to a home loan pre-approval; its two buttons open the
 * home loans site and its eligibility check (the binding calls the view model).
 */
class PreApprovalFragmentV2 : Fragment() {

    /**
     * Created lazily on first use, scoped to this fragment, through the app-wide view model
     * factory; the first use is in onCreateView.
     */
    private val viewModel: PreApprovalViewModel by viewModels { DIComponents.modelsComponent.viewModelsFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPnsPreApprovalBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Without a lifecycle owner, LiveData read in layout expressions would not update the
            // views.
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DaggerPreApprovalFragmentV2_Injector.builder()
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .application(requireActivity().application as DomainApplication)
            .build()
        // The toolbar is looked up with a safe call, so a layout without it simply gets no back
        // handler.
        view.findViewById<MaterialToolbar>(com.valdavio.domain.base.R.id.toolbar)
            ?.setNavigationOnClickListener { requireActivity().finish() }
        // After the browser opens, onNavigated clears the value. A recreated view's observer then
        // does not receive the old navigation and open the page again.
        viewModel.navigation.observe(viewLifecycleOwner) { if (it != null) { it.navigateFrom(this); viewModel.onNavigated() } }
    }

    @Component(modules = [UtilsModule::class], dependencies = [ModelsComponentV2::class, TrackingComponentV2::class])
    interface Injector {
        @Component.Builder
        interface Builder {
            fun build(): Injector
            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
            @BindsInstance
            fun application(appComponent: DomainApplication): Builder
        }
    }
}
