/*
 * Shows one switch per feature in the view model's state and hands every flip back to the view
 * model. The view model is scoped to the fragment through the app's factory, so it survives a view
 * rebuild. The switch list is redrawn from scratch each time the state changes.
 */
package com.valdavio.domain.ui.domainlabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.R

/** The Labs screen of the More tab: a switch for each feature on offer. */
class DomainLabsFragment : Fragment() {

    private lateinit var viewModel: DomainLabsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, DIComponents.modelsComponent.viewModelsFactory())[DomainLabsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_domain_labs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val features = view.findViewById<LinearLayout>(R.id.domain_labs_features)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            features.removeAllViews()
            state.availableFeatures.forEach { feature ->
                val switch = SwitchCompat(requireContext())
                switch.setText(labelOf(feature.name))
                // Checked before the listener is attached, so setting it does not report a flip.
                switch.isChecked = feature.enabled
                switch.setOnCheckedChangeListener { _, checked -> viewModel.onFeatureSwitched(feature.name, checked) }
                features.addView(switch)
            }
        }
        // Loads only on a first show, or when a restored view model has no features, so a rotation
        // does not track the screen view again.
        if (savedInstanceState == null || viewModel.state.value?.availableFeatures.isNullOrEmpty()) {
            viewModel.onScreenShown()
        }
    }

    /**
     * An exhaustive when, so a new feature name fails to compile until it has a label here.
     */
    private fun labelOf(name: DomainLabsFeatureName): Int = when (name) {
        DomainLabsFeatureName.REINVENT_SEARCH -> R.string.domain_labs_feature_reinvent_search
    }
}
