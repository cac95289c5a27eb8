package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.util.ImageLoadHelper
import com.valdavio.domain.databinding.ItemCalculatorBinding

/** A calculator row of the calculators list: the item view, reporting taps on it. */
internal fun createViewHolderDefault(
    inflater: LayoutInflater,
    onCalculatorClicked: (LocalCalculator) -> Unit,
    imageLoadHelper: ImageLoadHelper
): RecyclerView.ViewHolder =
    CalculatorsAdapter.ViewHolderDefault(ItemCalculatorBinding.inflate(inflater), onCalculatorClicked, imageLoadHelper)
