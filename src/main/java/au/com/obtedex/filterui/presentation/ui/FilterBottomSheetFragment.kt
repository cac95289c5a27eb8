/*
 * Shows the filter UI as a Material bottom sheet whose content is the Compose FiltersScreen. It
 * shares the SearchViewModel owned by the parent fragment, so the sheet and the search screen work
 * on the same state. onCreate gets the component from the application context, injects the factory
 * and resolves the view model before onCreateView hands it to the Compose content. onViewCreated
 * then listens to the view model's effects and closes the sheet when asked.
 */
package au.com.obtedex.filterui.presentation.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.filterui.presentation.screens.individual.FiltersScreen
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.di.SearchComponent
import au.com.obtedex.searchui.di.SearchComponentProvider
import au.com.obtedex.searchui.presentation.state.SearchScreenEffect
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class FilterBottomSheetFragment: BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var searchViewModel: SearchViewModel
    lateinit var searchComponent: SearchComponent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // This runs once the dialog is shown, when the fragment's view sits inside the sheet
            // container. Clearing the container's background lets the Compose content draw its own
            // surface.
            val bottomSheet = view?.parent as ViewGroup
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchComponent =
            (requireActivity().applicationContext as SearchComponentProvider).provideSearchComponent()
        searchComponent.inject(this)
        // The view model comes from the parent fragment's store, so this sheet must be shown from
        // a parent fragment; otherwise requireParentFragment throws.
        searchViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[SearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is released as soon as the ComposeView leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            DomainTheme {
                FiltersScreen(
                    viewModel = searchViewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED, restarts when it returns, and
            // ends with the view lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.effect.collect { effect ->
                    when(effect) {
                        is SearchScreenEffect.DismissIndividualFilterScreen -> onDismiss()
                        else -> {}
                    }
                }
            }
        }
    }

    private fun onDismiss() {
        dismiss()
    }

    companion object {

    }
}
