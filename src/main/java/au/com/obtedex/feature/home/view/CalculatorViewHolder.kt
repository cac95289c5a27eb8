package au.com.obtedex.feature.home.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.valdavio.domain.R

/**
 * View holder exposing the calculator get-started call-to-action button.
 */
class CalculatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once at construction, so the inflated layout must contain
     * calculate_get_started_cta.
     */
    val calculateNowCta: Button = view.findViewById(R.id.calculate_get_started_cta)
}
