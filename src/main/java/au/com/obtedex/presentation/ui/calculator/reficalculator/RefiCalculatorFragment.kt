/*
 * Shows the refinance calculator screen. It inflates a data-bound layout, gives it a view model
 * shared with the host activity, wires the toolbar to the navigation controller and opens links
 * the view model emits. onCreateView must run before onViewCreated, because the toolbar setup and
 * the effect collector both read the binding assigned there.
 */
package au.com.obtedex.presentation.ui.calculator.reficalculator

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import androidx.lifecycle.lifecycleScope
import au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorEffect
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel
import au.com.obtedex.presentation.commons.ActivityNavigation
import kotlinx.coroutines.launch
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.databinding.FragmentRefinanceCalculatorBinding
import dagger.BindsInstance

class RefiCalculatorFragment : Fragment() {

    private lateinit var binding: FragmentRefinanceCalculatorBinding

    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with
     * other fragments of that activity asking for the same type. The factory comes from the
     * app-wide models component.
     */
    private val fragmentViewModel: RefiCalculatorViewModel by activityViewModels {
        DIComponents.modelsComponent.viewModelsFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRefinanceCalculatorBinding.inflate(inflater, container, false)
        binding.setViewModel(fragmentViewModel)
        // The result card follows the view model's live data only with an owner.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildDaggerGraph(requireActivity())
        setupToolbar()
        // A tap on the result card comes back from the view model as the link to open.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed
            // and starts again with each new view. Effects other than the Chrome tab one are
            // ignored.
            fragmentViewModel.effect.collect {
                if (it is RefiCalculatorEffect.NavigateToChromeTab) ActivityNavigation.ChromeWebNavigation(it.url).navigateFrom(this@RefiCalculatorFragment)
            }
        }
    }

    private fun setupToolbar() {
        // An empty set of top-level destinations makes every destination non-top-level, so the
        // toolbar always shows an up arrow. A fallback returning false adds no up handling of its
        // own.
        binding.toolbar.setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(emptySet())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
        // This is set after setupWithNavController, so it replaces the click handler installed
        // there. Up is then handed to the activity's onSupportNavigateUp.
        binding.toolbar.setNavigationOnClickListener {
            (requireActivity() as AppCompatActivity).onSupportNavigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun buildDaggerGraph(activity: Activity): Injector {
        // The generated builder follows Dagger's naming for a component nested in this class.
        return DaggerRefiCalculatorFragment_Injector.builder()
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .application(activity.application as DomainApplication)
            .build()
    }

    @dagger.Component(
        dependencies = [
            ModelsComponentV2::class,
            TrackingComponentV2::class
        ],
        modules = [
            UtilsModule::class
        ])
    /**
     * Dagger's build() fails if a dependency component or the bound application is left unset, so
     * every Builder method must be called first.
     */
    interface Injector {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Injector

            fun modelsComponent(modelsComponentV2: ModelsComponentV2): Builder

            fun trackingComponent(trackingComponentV2: TrackingComponentV2): Builder

            @BindsInstance
            fun application(appComponent: DomainApplication): Builder
        }
    }

    companion object {
    }
}
