/*
 * Shows LocalCalculator items in a RecyclerView and reports taps through the constructor callback.
 * setItems replaces the adapter's own copy of the list and redraws everything. Every position uses
 * the single calculator view type, so each holder is built by createViewHolderDefault and bound
 * through ViewHolderDefault.
 */
package au.com.obtedex.presentation.ui.calculator.landing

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
     * Owned by the adapter. setItems copies the caller's items into it, so later changes to the
     * caller's list do not show until setItems is called again.
     */
    private val list = ArrayList<LocalCalculator>()

    fun setItems(items: List<LocalCalculator>) {
        list.clear()
        list.addAll(items)
        // Redraws every row, because no per-item change is tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every view type, known or not, gets the same default holder.
        when (viewType) {
            TYPE_CALCULATOR -> return createViewHolderDefault(
                layoutInflater,
                onCalculatorClicked, imageLoadHelper
            )
        }
        return createViewHolderDefault(layoutInflater, onCalculatorClicked, imageLoadHelper)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the calculator type is bound. getItemViewType never returns anything else, so every
        // row is bound and the cast to ViewHolderDefault holds.
        when (holder.itemViewType) {
            TYPE_CALCULATOR -> {
                val viewHolder = holder as ViewHolderDefault
                viewHolder.bindViewHolderDefault(list[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Always returns the one view type, whatever the position.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_CALCULATOR
    }

    companion object {
        /**
         * View type of a calculator item.
         */
        private const val TYPE_CALCULATOR = 0
    }

    class ViewHolderDefault(
        private val binding: ItemCalculatorBinding,
        private val onCalculatorClicked: (LocalCalculator) -> Unit,
        private val imageLoadHelper: ImageLoadHelper
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is replaced on each bind, so a recycled holder reports the item it
         * now shows rather than the one it was first bound to.
         */
        fun bindViewHolderDefault(data: LocalCalculator) {
            binding.item = data
            binding.calculatorView.setOnClickListener {
                onCalculatorClicked(data)
            }
        }
    }
}
