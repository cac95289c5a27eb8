/*
 * Hosts the shared bottom sheet dialog. Once its view exists it builds a Dagger component from
 * that view, the dialog, weak references to itself and its child fragment manager, and the app's
 * models component, keeping only the presenter. The presenter runs between onResume and onPause,
 * and every dismissal of the dialog sets the display model's show flag to false.
 */
package au.com.obtedex.feature.bottomsheet.bottomsheetcontainer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.module.BottomSheetContainerModule
import au.com.obtedex.feature.home.DIComponents
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

/**
 * The shared bottom sheet. It shows the page of the content that BottomSheetDisplayContentModel
 * names; closing it tells the model the sheet is closed.
 */
class BottomSheetContainerFragment : BottomSheetDialogFragment() {

    /**
     * Null until onViewCreated, and the safe calls make start and stop do nothing before then.
     */
    private var presenter: BottomSheetContainerPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireDialog throws when there is no dialog; the cast holds because
        // BottomSheetDialogFragment creates a BottomSheetDialog unless onCreateDialog is
        // overridden, which this class does not do.
        presenter = DaggerBottomSheetContainerFragment_BottomSheetContainerComponent.builder()
            .view(view)
            .bottomSheetDialog(requireDialog() as BottomSheetDialog)
            .weakFragment(WeakReference(this))
            .weakFragmentManager(WeakReference(childFragmentManager))
            .modelsComponent(DIComponents.modelsComponent)
            .build()
            .getPresenter()
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    override fun onPause() {
        presenter?.stop()
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DIComponents.modelsComponent.bottomSheetDisplayModel().showBottomSheet = false
    }

    @Component(modules = [BottomSheetContainerModule::class], dependencies = [ModelsComponentV2::class])
    interface BottomSheetContainerComponent {
        fun getPresenter(): BottomSheetContainerPresenter

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: View): Builder

            @BindsInstance
            fun bottomSheetDialog(bottomSheetDialog: BottomSheetDialog): Builder

            @BindsInstance
            fun weakFragment(weakFragment: WeakReference<Fragment>): Builder

            @BindsInstance
            fun weakFragmentManager(weakFragmentManager: WeakReference<FragmentManager>): Builder

            /**
             * A component dependency rather than an instance: the graph may use the provision
             * methods it exposes.
             */
            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder

            fun build(): BottomSheetContainerComponent
        }
    }
}
