/*
 * Shows the disclaimer bottom sheet's layout and hands its behaviour to a presenter obtained from
 * a Dagger component. Once the view is inflated, onViewCreated builds the graph from the view, the
 * parent fragment, the parent fragment manager and the shared models component, then keeps the
 * presenter. The presenter is started on resume and stopped on pause, so its subscriptions live
 * only while the fragment is resumed.
 */
package au.com.obtedex.feature.bottomsheet.nbnbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.module.NBNDisclaimerBottomSheetFragmentModule
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

class NBNDisclaimerBottomSheetFragment : Fragment(){
  /**
   * Null until onViewCreated runs; the safe calls in onResume and onPause do nothing before then.
   */
  private var presenter: NBNDisclaimerBottomSheetFragmentPresenter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.property_details_nbn_disclaimer_bottom_sheet, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter = buildDependencyGraph(view).getPresenter()
  }

  override fun onResume() {
    super.onResume()
    presenter?.start()
  }

  override fun onPause() {
    presenter?.stop()
    super.onPause()
  }

  /**
   * requireParentFragment throws when this fragment is not nested in another fragment, so it must
   * be added as a child; the parent and its manager are held weakly.
   */
  private fun buildDependencyGraph(view: View): NBNDisclaimerBottomSheetFragmentComponent =
    DaggerNBNDisclaimerBottomSheetFragment_NBNDisclaimerBottomSheetFragmentComponent.builder()
      .view(view)
      .parentFragment(WeakReference(requireParentFragment()))
      .weakFragmentManager(WeakReference(parentFragmentManager))
      .modelsComponent(DIComponents.modelsComponent)
      .build()

  override fun onDestroyView() {
    super.onDestroyView()
  }

  @Component(
    modules = [NBNDisclaimerBottomSheetFragmentModule::class],
    dependencies = [ModelsComponentV2::class]
  )
  interface NBNDisclaimerBottomSheetFragmentComponent {
    fun getPresenter(): NBNDisclaimerBottomSheetFragmentPresenter

    @Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: View): Builder
      @BindsInstance
      fun weakFragmentManager(weakFragmentManager: WeakReference<FragmentManager>): Builder
      /**
       * Unlike the other setters, this one supplies a component dependency rather than a bound
       * instance, so the objects that component exposes become available to the module.
       */
      fun modelsComponent(modelsComponent: ModelsComponentV2): Builder

      @BindsInstance
      fun parentFragment(
        weakParentFragment: WeakReference<Fragment>
      ): Builder
      fun build(): NBNDisclaimerBottomSheetFragmentComponent
    }
  }
  companion object {
    fun newInstance(): NBNDisclaimerBottomSheetFragment =
      NBNDisclaimerBottomSheetFragment()
  }
}
