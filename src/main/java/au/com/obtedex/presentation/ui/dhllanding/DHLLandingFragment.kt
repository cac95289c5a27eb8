/*
 * Shows the home loans landing layout and wires its four buttons to the view model. It then
 * carries out each navigation the view model posts, against the fragment's activity. The view
 * model is tied to this fragment, so it outlives individual views of it.
 */
package au.com.obtedex.presentation.ui.dhllanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.R

/** The home-loans landing: refinance, buy, talk to a specialist, or see how it works. */
class DHLLandingFragment : Fragment() {

    private lateinit var viewModel: DHLLandingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed by class in this fragment's store, so a fragment recreated after a configuration
        // change gets the same view model back from the shared factory.
        viewModel = ViewModelProvider(this, DIComponents.modelsComponent.viewModelsFactory())[DHLLandingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dhl_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.dhl_landing_refinance).setOnClickListener { viewModel.navigateToRefinance() }
        view.findViewById<View>(R.id.dhl_landing_buy).setOnClickListener { viewModel.navigateToBuy() }
        view.findViewById<View>(R.id.dhl_landing_book_appointment).setOnClickListener { viewModel.navigateToBookAnAppointment() }
        view.findViewById<View>(R.id.dhl_landing_get_started).setOnClickListener { viewModel.navigateToGetStarted() }
        // Null values are skipped. After each navigation runs, onNavigated reports it back to the
        // view model.
        viewModel.navigation.observe(viewLifecycleOwner) { if (it != null) { it.navigateFrom(this); viewModel.onNavigated() } }
    }
}
