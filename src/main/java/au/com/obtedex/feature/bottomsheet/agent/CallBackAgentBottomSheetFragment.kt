/*
 * Inflates the call-back layout and, once the view exists, builds a Dagger component around that
 * view to obtain the presenter. The presenter is started on each resume and stopped on each pause.
 * The parent fragment and the fragment manager enter the graph behind weak references, and the
 * shared models component supplies the rest.
 */
package au.com.obtedex.feature.bottomsheet.agent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.bottomsheet.agent.module.CallBackAgentBottomSheetFragmentModule
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

/**
 * The call-back page of the shared bottom sheet: the user asks the agent of the listing being
 * viewed to call back.
 */
class CallBackAgentBottomSheetFragment : Fragment() {
    private var presenter: CallBackAgentBottomSheetFragmentPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.property_details_call_back_agent_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The component is built in onViewCreated because it binds the inflated view. The fragment
        // must be nested in a parent fragment, since requireParentFragment throws otherwise.
        presenter = DaggerCallBackAgentBottomSheetFragment_CallBackAgentBottomSheetFragmentComponent.builder()
            .view(view)
            .parentFragment(WeakReference(requireParentFragment()))
            .weakFragmentManager(WeakReference(parentFragmentManager))
            .modelsComponent(DIComponents.modelsComponent)
            .build()
            .getPresenter()
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    override fun onPause() {
        // stop runs before super.onPause, mirroring start, which runs after super.onResume.
        presenter?.stop()
        super.onPause()
    }

    @Component(modules = [CallBackAgentBottomSheetFragmentModule::class], dependencies = [ModelsComponentV2::class])
    interface CallBackAgentBottomSheetFragmentComponent {
        fun getPresenter(): CallBackAgentBottomSheetFragmentPresenter

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: View): Builder

            @BindsInstance
            fun parentFragment(parentFragment: WeakReference<Fragment>): Builder

            @BindsInstance
            fun weakFragmentManager(weakFragmentManager: WeakReference<FragmentManager>): Builder

            /**
             * The models component is a component dependency, not a bound instance, so the
             * presenter's graph can use whatever ModelsComponentV2 exposes.
             */
            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder

            fun build(): CallBackAgentBottomSheetFragmentComponent
        }
    }

    companion object {
        fun newInstance(): CallBackAgentBottomSheetFragment = CallBackAgentBottomSheetFragment()
    }
}
