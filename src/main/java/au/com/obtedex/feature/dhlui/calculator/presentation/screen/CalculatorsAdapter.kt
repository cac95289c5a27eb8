/*
 * Shows a list of LocalCalculator items in a RecyclerView with one row layout for every position.
 * Callers push a whole new list through setItems, which redraws every row. Each bound row passes
 * taps on its calculator view to the click callback given to the adapter, along with the item that
 * row shows.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.util.ImageLoadHelper
import com.valdavio.domain.databinding.ItemCalculatorBinding

class CalculatorsAdapter(
        private val onCalculatorClicked: (LocalCalculator) -> Unit,
        private val imageLoadHelper: ImageLoadHelper

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list. setItems copies the given items into it, so later changes to the
     * caller's list do not show until setItems is called again.
     */
    private val list = ArrayList<LocalCalculator>()

    fun setItems(items: List<LocalCalculator>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            LayoutInflater.from(parent.context).let { inflater ->
                createViewHolderDefault(inflater, onCalculatorClicked, imageLoadHelper)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            DEFAULT_VIEW -> (holder as ViewHolderDefault).bindViewHolderDefault(list[position])
        }
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        return DEFAULT_VIEW
    }

    class ViewHolderDefault(
            private val binding: ItemCalculatorBinding,
            private val onCalculatorClicked: (LocalCalculator) -> Unit,
            private val imageLoadHelper: ImageLoadHelper
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolderDefault(data: LocalCalculator) {
            binding.item = data
            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now, not the one it first held.
            binding.calculatorView.setOnClickListener {
                onCalculatorClicked.invoke(data)
            }
        }
    }

    companion object {
        const val DEFAULT_VIEW = 0
    }
}
