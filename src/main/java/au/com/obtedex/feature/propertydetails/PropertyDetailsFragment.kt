package au.com.obtedex.feature.propertydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.util.Observer
import com.valdavio.domain.R

/**
 * The selected listing's details: its address, price, headline and description, shown once
 * SelectedPropertyModel has them; a progress indicator shows until then.
 */
class PropertyDetailsFragment : Fragment() {

    private val selectedPropertyModel: SelectedPropertyModel
        get() = DIComponents.modelsComponent.selectedPropertyModel()

    private val detailsObserver = Observer<InMarketPropertyDetails?> { details, _, _ ->
        view?.post { show(details) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_property_details_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(selectedPropertyModel.propertyDetails)
        selectedPropertyModel.propertyDetailsObservable.add(detailsObserver)
    }

    override fun onDestroyView() {
        selectedPropertyModel.propertyDetailsObservable.remove(detailsObserver)
        super.onDestroyView()
    }

    private fun show(details: InMarketPropertyDetails?) {
        val root = view ?: return
        root.findViewById<View>(R.id.property_details_loading).visibility = if (details == null) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.property_details_content).visibility = if (details == null) View.GONE else View.VISIBLE
        details ?: return
        root.findViewById<TextView>(R.id.property_details_address).text = details.addressInfo?.fullAddress
        root.findViewById<TextView>(R.id.property_details_price).text = details.price
        root.findViewById<TextView>(R.id.property_details_headline).text = details.headline
        root.findViewById<TextView>(R.id.property_details_description).text = details.description
    }
}
