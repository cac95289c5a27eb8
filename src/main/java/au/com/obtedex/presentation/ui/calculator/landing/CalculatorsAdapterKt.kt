package au.com.obtedex.presentation.ui.calculator.landing

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.util.ImageLoadHelper

import com.valdavio.domain.databinding.ItemCalculatorBinding

/**
 * Create a default view holder.
 * @param inflater Inflater.
 * @param onCalculatorClicked Listener for the item click.
 * @param imageLoadHelper Domain's utility to load images.
 */
internal fun createViewHolderDefault(
    inflater: LayoutInflater,
    onCalculatorClicked: (LocalCalculator) -> Unit,
    imageLoadHelper: ImageLoadHelper
): RecyclerView.ViewHolder {
    // Inflated without a parent, so the item root's XML layout params are not applied and
    // RecyclerView gives the row default params.
    val binding = ItemCalculatorBinding.inflate(inflater)
    return CalculatorsAdapter.ViewHolderDefault(
        binding,
        onCalculatorClicked,
        imageLoadHelper
    )
}
